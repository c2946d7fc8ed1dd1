package com.chinamobile.watchassistant.ui.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Sport records of one mode for the bound watch: the latest one and the list, newest first. The
 * screens read result only when code is 0.
 */
public class SportData {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public LastSportBean last_sport;
        public List<SportListBean> sport_list;

        /**
         * Summary of the latest record, shown at the top of the sport screen.
         */
        public static class LastSportBean {

            public int steps;
            public float calorie;
            public float distance;
            public int time_length;
        }

        /**
         * One record. Parcelable, because the chart fragments get the list through their
         * arguments.
         */
        public static class SportListBean implements Parcelable {

            public int s_id;
            public long start_time;
            public long end_time;
            public int time_length;
            public int steps;
            public float calorie;
            public float distance;
            public float altitude_drop;
            public float max_altitude;
            public float min_altitude;
            public int average_heart_rate;

            public SportListBean() {
            }

            protected SportListBean(Parcel in) {
                s_id = in.readInt();
                start_time = in.readLong();
                end_time = in.readLong();
                time_length = in.readInt();
                steps = in.readInt();
                calorie = in.readFloat();
                distance = in.readFloat();
                altitude_drop = in.readFloat();
                max_altitude = in.readFloat();
                min_altitude = in.readFloat();
                average_heart_rate = in.readInt();
            }

            /**
             * Same order as the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(s_id);
                dest.writeLong(start_time);
                dest.writeLong(end_time);
                dest.writeInt(time_length);
                dest.writeInt(steps);
                dest.writeFloat(calorie);
                dest.writeFloat(distance);
                dest.writeFloat(altitude_drop);
                dest.writeFloat(max_altitude);
                dest.writeFloat(min_altitude);
                dest.writeInt(average_heart_rate);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SportListBean> CREATOR = new Creator<SportListBean>() {
                @Override
                public SportListBean createFromParcel(Parcel in) {
                    return new SportListBean(in);
                }

                @Override
                public SportListBean[] newArray(int size) {
                    return new SportListBean[size];
                }
            };
        }
    }
}

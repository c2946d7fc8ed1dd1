/*
 * Holds a server reply made of a status code and a device result with birthday, height, sex and
 * weight. Both levels print themselves as JSON through Gson, and the result can also be passed
 * between components as a Parcelable.
 */
package com.chinamobile.watchassistant.ui.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class DeviceInfo {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean implements Parcelable{

        public int birthday;
        public int height;
        public int sex;
        public int weight;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

         public ResultBean() {

        }

        /**
         * Reads the fields in the same order that writeToParcel writes them: birthday, height,
         * sex, weight. If one order changes and the other does not, the values shift, for example
         * the height value would land in birthday.
         */
        public ResultBean(Parcel in) {
            birthday = in.readInt();
            height = in.readInt();
            sex = in.readInt();
            weight = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(birthday);
            dest.writeInt(height);
            dest.writeInt(sex);
            dest.writeInt(weight);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this to rebuild single instances and arrays.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}

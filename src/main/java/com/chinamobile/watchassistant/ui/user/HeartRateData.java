/*
 * Maps a heart-rate reply: a status code, the current and today's resting rate, and a dated list
 * in which the resting rate is a string.
 */
package com.chinamobile.watchassistant.ui.user;

import com.google.gson.Gson;

import java.util.List;

public class HeartRateData {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


    public static class ResultBean {

        public int rate;
        public int today_rest_heart_rate;
        public List<HeartRateDataBean> heart_rate_data;


        public static class HeartRateDataBean {

            public long date;
            public String rest_heart_rate;
        }
    }
}

/*
 * Maps a server reply for step data: a status code, today's steps, calorie, distance and step
 * target, and a list of per-date step and calorie entries. Gson fills each field from the JSON key
 * of the same name.
 */
package com.chinamobile.watchassistant.ui.user;

import com.google.gson.Gson;

import java.util.List;

public class HealthBean {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public TodayHealthStepDataBean today_health_step_data;
        public List<YearHealthStepDataBean> year_health_step_data;

        public static class TodayHealthStepDataBean {

            public int steps;
            public float calorie;
            public float distance;
            public int step_target;
        }

        public static class YearHealthStepDataBean {

            public long date;
            public int steps;
            public float calorie;
        }
    }
}

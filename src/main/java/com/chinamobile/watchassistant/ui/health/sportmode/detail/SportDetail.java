/*
 * Maps a sport-record response onto public fields for Gson: a status code and a nested result.
 * Several point series arrive as JSON text, and toString turns the whole object back into JSON,
 * which the detail activity logs.
 */
package com.chinamobile.watchassistant.ui.health.sportmode.detail;

import com.google.gson.Gson;

public class SportDetail {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public int s_id;
        public long start_time;
        public long end_time;
        public int time_length;
        public int steps;
        public float calorie;
        public float distance;
        /**
         * Each *_points field holds a JSON array as plain text, which the detail activity parses
         * itself into objects with keys such as lat/lng or time.
         */
        public String locus_points;
        public String altitude_points;
        public float altitude_drop;
        public float max_altitude;
        public float min_altitude;
        public String pace_points;
        public String speed_points;
        public String heart_rate_points;
        public String step_points;
        public int average_heart_rate;
        public int avg_step_frequency;
        public int avg_step_range;
        public int type;

        public String watch_imei;
        public int is_delete;
    }
}

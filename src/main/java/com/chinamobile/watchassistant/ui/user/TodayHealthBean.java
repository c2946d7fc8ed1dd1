package com.chinamobile.watchassistant.ui.user;

import com.google.gson.Gson;

/**
 * Today's totals of the bound watch; the main screen reads result only when code is 0.
 */
public class TodayHealthBean {

    public int code;
    public ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public int steps;
        public int step_target;
        public float calorie;
        public float distance;
        public int max_heart_rate;
        public int min_heart_rate;
        public int rest_heart_rate;

        public int getSteps() {
            return steps;
        }

        public int getStep_target() {
            return step_target;
        }

        public float getCalorie() {
            return calorie;
        }

        public float getDistance() {
            return distance;
        }

        public int getMax_heart_rate() {
            return max_heart_rate;
        }

        public int getMin_heart_rate() {
            return min_heart_rate;
        }

        public int getRest_heart_rate() {
            return rest_heart_rate;
        }
    }
}

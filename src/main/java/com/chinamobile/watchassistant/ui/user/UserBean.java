package com.chinamobile.watchassistant.ui.user;

import com.google.gson.Gson;

/**
 * The signed-in user and the watch bound to it, as the login answers. Its JSON (toString) is what
 * SP "user_info" holds. The watch fields are empty while no watch is bound.
 */
public class UserBean {

    public int code;
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public int user_id;
        public String nick_name;
        public String user_head;
        public String watch_imei;
        public String watch_name;
        public String model;
        public String watch_push_id;
    }
}

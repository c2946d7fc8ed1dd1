/*
 * Gson model of the server's contacts response. result.contacts holds the contact list as a nested
 * JSON string.
 */
package com.chinamobile.watchassistant.ui.contacts;

import com.google.gson.Gson;

public class NetContacts {

    public ResultBean result;
    public int code;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public String contacts;
        public String watch_imei;
        public int contact_id;
    }
}

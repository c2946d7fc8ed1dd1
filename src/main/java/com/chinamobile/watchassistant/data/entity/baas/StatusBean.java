package com.chinamobile.watchassistant.data.entity.baas;

import com.google.gson.Gson;

/**
 * Plain answer of the web API: code 0 is success (31 from version_update means a newer version),
 * result is a message text.
 */
public class StatusBean {

    public int code;
    public String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

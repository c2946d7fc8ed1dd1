package com.chinamobile.watchassistant.data.entity.baas;

import com.google.gson.Gson;

/**
 * Answer of the remote switch: status 200 with switch_status 1 means on.
 */
public class SwitchStatusBean {

    public int status;
    public int switch_status;

    public int getStatus() {
        return status;
    }

    public int getSwitch_status() {
        return switch_status;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

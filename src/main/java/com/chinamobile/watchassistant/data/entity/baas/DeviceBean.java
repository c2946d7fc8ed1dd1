package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端手表资料，按imei区分
 */
public class DeviceBean extends DroiObject {
    public String imei;
    public int sex;
    public float weight;
    public float height;
    public String watchPushId;
    public String mac;
    public String birthday;
    public int targetSteps;
    public String name;
    public String model;
    public String medal;
}

package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端每日健康记录
 */
public class HealthRecordBean extends DroiObject {
    public String watchImei;
    public long date;
    public float calorie;
    public float t_calorie;
    public int t_steps;
    public float distance;
    public int steps;
    public int stepTarget;
    public String restHeartRate;
}

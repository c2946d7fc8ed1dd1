package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端运动记录，时间为秒
 */
public class SportRecordBean extends DroiObject {
    public String watchImei;
    public int type;
    public long startTime;
    public long endTime;
    public long timeLength;
    public float calorie;
    public float distance;
    public int steps;
    public float maxAltitude;
    public float minAltitude;
    public float altitudeDrop;
    public int averageHeartRate;
    public String locusImage;
    public String locusPoints;
    public String stepPoints;
    public String pacePoints;
    public String speedPoints;
    public String heartRatePoints;
    public String altitudePoints;
}

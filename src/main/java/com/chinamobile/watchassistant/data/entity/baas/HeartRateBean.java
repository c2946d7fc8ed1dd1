package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端心率记录，时间为秒
 */
public class HeartRateBean extends DroiObject {
    public String watchImei;
    public int rate;
    public long time;
}

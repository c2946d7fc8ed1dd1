/*
 * Room table of single heart-rate samples from a watch, keyed by the server object id; convert
 * copies rate, time and IMEI from a HeartRateBean.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.HeartRateBean;

@Entity
public class HeartRate {
    //    rate , watchImei, time
    @NonNull
    @PrimaryKey
    public String id;
    public int rate;
    /**
     * getHeartRate uses the newest local value of this column as the start of its server request
     * when called with from = -1.
     */
    public long time;
    public String watchImei;

    public static HeartRate convert(HeartRateBean bean) {
        HeartRate heartRate = new HeartRate();
        heartRate.id = bean.getObjectId();
        heartRate.rate = bean.rate;
        heartRate.time = bean.time;
        heartRate.watchImei = bean.watchImei;
        return heartRate;
    }
}

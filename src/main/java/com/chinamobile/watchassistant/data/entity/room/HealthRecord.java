/*
 * Room table of health summaries per watch, built from a HealthRecordBean. The text key joins the
 * watch IMEI and the date value with no separator.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.HealthRecordBean;

@Entity
public class HealthRecord {
    //    calorie , watchImei, date, t_calorie, t_steps, distance, steps, stepTarget, restHeartRate
    @NonNull
    @PrimaryKey
    public String primaryId;
    public float calorie;
    public long date;
    public float t_calorie;
    public int t_steps;
    public String watchImei;
    public float distance;
    public int steps;
    public int targetSteps;
    public String restHeartRate;
    public String id;

    {
        // The instance initializer runs before any field is assigned, so this key is built from
        // the default values.
        primaryId = watchImei + date;
    }

    public static HealthRecord convert(HealthRecordBean bean) {
        HealthRecord record = new HealthRecord();
        record.calorie = bean.calorie;
        record.date = bean.date;
        record.t_calorie = bean.t_calorie;
        record.t_steps = bean.t_steps;
        record.watchImei = bean.watchImei;
        // Rebuilt here once IMEI and date are set; for example, IMEI "123" with date 20 gives
        // "12320".
        record.primaryId = record.watchImei + record.date;
        record.distance = bean.distance;
        record.steps = bean.steps;
        record.targetSteps = bean.stepTarget;
        record.restHeartRate = bean.restHeartRate;
        return record;
    }
}

/*
 * Room table of workout sessions keyed by server object id. Each row holds totals such as time
 * span, distance, calorie and altitude, plus per-point series stored as strings. convert copies
 * every column from a SportRecordBean. equals and hashCode compare only a subset of the columns.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.SportRecordBean;

import java.util.Objects;

@Entity
public class SportRecord {

    public static final int TYPE_WALKING = 0;
    public static final int TYPE_RUNNING = 1;
    public static final int TYPE_CYCLING = 2;
    public static final int TYPE_MOUNTAIN_CLIMBING = 3;

    //    heartRatePoints", maxAltitude), startTime, csteps, altitudePoints
//    stepPoints", watchImei), id, endTime, calorie, distance
//    locusimg", objectId), averageHeartRate, minAltitude
//    altitudeDrop, type, timeLength
    @PrimaryKey
    @NonNull
    public String id;
    public String heartRatePoints;
    public float maxAltitude;
    public long startTime;
    public int steps;
    public String altitudePoints;
    public String stepPoints;
    public String watchImei;
    public long endTime;
    public float calorie;
    public float distance;
    public String locusImage;
    public int averageHeartRate;
    public float minAltitude;
    public float altitudeDrop;
    public int type;
    public long timeLength;
    public String pacePoints;
    public String speedPoints;
    public String locusPoints;

    public static SportRecord convert(SportRecordBean bean) {
        SportRecord sportRecord = new SportRecord();
        // The server object id becomes the key, so the same server record always maps to the same
        // row id.
        sportRecord.id = bean.getObjectId();
        sportRecord.watchImei = bean.watchImei;
        sportRecord.startTime = bean.startTime;
        sportRecord.endTime = bean.endTime;
        sportRecord.calorie = bean.calorie;
        sportRecord.distance = bean.distance;
        sportRecord.type = bean.type;

        sportRecord.locusImage = bean.locusImage;
        sportRecord.locusPoints = bean.locusPoints;
        sportRecord.timeLength = bean.timeLength;
        sportRecord.steps = bean.steps;
        sportRecord.maxAltitude = bean.maxAltitude;

        sportRecord.stepPoints = bean.stepPoints;
        sportRecord.pacePoints = bean.pacePoints;
        sportRecord.speedPoints = bean.speedPoints;
        sportRecord.heartRatePoints = bean.heartRatePoints;
        sportRecord.altitudePoints = bean.altitudePoints;

        sportRecord.minAltitude = bean.minAltitude;
        sportRecord.altitudeDrop = bean.altitudeDrop;
        sportRecord.averageHeartRate = bean.averageHeartRate;

        return sportRecord;
    }

    /**
     * Two records are equal when id, watch IMEI, start and end time, type, calorie, distance,
     * locus image and locus points all match. Steps, altitudes, heart rate, timeLength and the
     * other point series are ignored, so records that differ only there compare equal.
     * Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportRecord)) return false;
        SportRecord that = (SportRecord) o;
        return startTime == that.startTime &&
                endTime == that.endTime &&
                Float.compare(that.calorie, calorie) == 0 &&
                Float.compare(that.distance, distance) == 0 &&
                type == that.type &&
                Objects.equals(id, that.id) &&
                Objects.equals(watchImei, that.watchImei) &&
                Objects.equals(locusImage, that.locusImage) &&
                Objects.equals(locusPoints, that.locusPoints);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records share a hash code; a field
     * must be added to both methods or to neither.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, watchImei, startTime, endTime, calorie, distance, type,
                locusImage, locusPoints);
    }
}

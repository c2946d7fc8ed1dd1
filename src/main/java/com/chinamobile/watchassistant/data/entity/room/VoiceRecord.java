/*
 * Room table of voice recordings from a watch, keyed by server object id. convert stores the
 * bean's file as its URI string and copies name, IMEI and time.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.RecordFileBean;

@Entity
public class VoiceRecord {
//    file, objectId, name, watchImei, time

    @PrimaryKey
    @NonNull
    public String id;
    public String file;
    public String name;
    public String watchImei;
    public long time;

    public static VoiceRecord convert(RecordFileBean bean) {
        VoiceRecord record = new VoiceRecord();
        // getUri is called on the file directly, so a bean without a file throws here.
        record.file = bean.file.getUri().toString();
        record.id = bean.getObjectId();
        record.name = bean.name;
        record.watchImei = bean.watchImei;
        record.time = bean.time;
        return record;
    }
}

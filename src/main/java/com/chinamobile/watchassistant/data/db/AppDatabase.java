/*
 * Declares the Room database: seven entity classes mapped to tables at schema version 3, the
 * Converts type converters for column values, and one abstract accessor per DAO. AppDatabase_Impl
 * supplies the concrete schema handling and the DAO instances; exportSchema = false means no
 * schema file is written for this database.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.data.entity.room.HealthRecord;
import com.chinamobile.watchassistant.data.entity.room.HeartRate;
import com.chinamobile.watchassistant.data.entity.room.Medal;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;

/**
 * 数据库操作
 */
@Database(entities = {Medal.class, HealthRecord.class, VoiceRecord.class, ContactRoom.class, HeartRate.class
        , SportRecord.class, Device.class}, version = 3, exportSchema = false)
@TypeConverters({Converts.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract MedalDao medalDao();

    public abstract HealthRecordDao healthRecordDao();

    public abstract VoiceRecordDao voiceRecordDao();

    public abstract ContactsDao contactsDao();

    public abstract HeartRateDao heartRateDao();

    public abstract SportRecordDao sportRecordDao();

    public abstract DeviceDao deviceDao();
}

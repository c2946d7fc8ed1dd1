/*
 * Declares the Room access contract for voice records: a batch insert that replaces rows on
 * conflict, a batch delete returning the count removed, and an observable list for one watch
 * ordered oldest first.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface VoiceRecordDao {

    @Insert(onConflict = REPLACE)
    void insertVoiceRecords(List<VoiceRecord> record);

    @Delete
    int deleteVoiceRecords(List<VoiceRecord> record);

    @Query("SELECT * FROM voicerecord WHERE watchImei=:imei ORDER BY time ASC")
    LiveData<List<VoiceRecord>> getVoiceRecords(String imei);
}

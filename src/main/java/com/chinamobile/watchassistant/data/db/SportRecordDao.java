/*
 * Declares Room queries for sport records: a batch insert that replaces conflicting rows and
 * returns their row ids, a LiveData range read by watch and sport type, and two lookups of a
 * watch's latest record by startTime, one returned directly and one observable.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.chinamobile.watchassistant.data.entity.room.SportRecord;

import java.util.List;

@Dao
public interface SportRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> saveSportRecord(List<SportRecord> sportRecordList);

    /**
     * Both startTime bounds are inclusive, and the latest records come first.
     */
    @Query("SELECT * FROM sportrecord WHERE watchImei =:watchImei AND sportType =:sportType AND " +
            "startTime>=:startTime AND startTime <=:endTime ORDER BY startTime DESC")
    LiveData<List<SportRecord>> getSportRecord(String watchImei, int sportType, long startTime, long endTime);

    /**
     * The watch id feeds both the outer filter and the MAX subquery.
     */
    @Query("SELECT * FROM sportrecord  WHERE  watchImei=:watchImei AND  startTime=(SELECT MAX" +
            "(startTime) FROM sportrecord WHERE watchImei=:watchImei )")
    SportRecord localNewestSportRecord(String watchImei);

    /**
     * It overloads getSportRecord by taking only the watch id, and repeats the newest-record query
     * above in an observable form.
     */
    @Query("SELECT * FROM sportrecord  WHERE  watchImei=:watchImei AND  startTime=(SELECT MAX" +
            "(startTime) FROM sportrecord WHERE watchImei=:watchImei )")
    LiveData<SportRecord> getSportRecord(String watchImei);
}

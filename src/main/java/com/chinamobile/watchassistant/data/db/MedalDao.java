/*
 * Declares the medal table's Room queries: a batch insert that replaces conflicting rows, and two
 * LiveData reads sorted by secondType ascending, one filtered by firstType and one over every
 * medal.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.chinamobile.watchassistant.data.entity.room.Medal;

import java.util.List;

@Dao
public interface MedalDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedalList(List<Medal> medals);


    @Query("SELECT * FROM medal WHERE firstType=:firstType ORDER BY secondType ASC")
    LiveData<List<Medal>> getMedalList(int firstType);

    @Query("SELECT * FROM medal ORDER BY secondType ASC")
    LiveData<List<Medal>> getAllMedalList();
}

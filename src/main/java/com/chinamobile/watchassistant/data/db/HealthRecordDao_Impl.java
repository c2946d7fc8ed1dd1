/*
 * Stores and reads HealthRecord rows on a RoomDatabase: a batch insert-or-replace, a live query of
 * one watch's records within an inclusive date range, and a synchronous lookup of a watch's
 * latest-dated record. The insertion adapter is built once in the constructor and reused. Each
 * batch is wrapped in one transaction, so a failure leaves no partial batch committed. The live
 * query keeps its bound statement for the LiveData's lifetime and recomputes whenever the
 * healthrecord table is invalidated.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.chinamobile.watchassistant.data.entity.room.HealthRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HealthRecordDao_Impl implements HealthRecordDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every batch; it binds the eleven HealthRecord columns in the order
   * of its INSERT text.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHealthRecord;

  public HealthRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthRecord = new EntityInsertionAdapter<HealthRecord>(__db) {
      // A row that conflicts on a primary-key or unique constraint is replaced, so re-inserting a
      // record that is already stored overwrites it instead of failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HealthRecord`(`id`,`calorie`,`steps`,`t_calorie`,`t_steps`,`date`,`watchImei`,`primaryId`,`distance`,`restHeartRate`,`targetSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Null strings are bound as SQL NULL. Numeric fields are bound directly; calorie, t_calorie
      // and distance go in as doubles, which the queries read back with getFloat.
      @Override
      public void bind(SupportSQLiteStatement stmt, HealthRecord value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindDouble(2, value.calorie);
        stmt.bindLong(3, value.steps);
        stmt.bindDouble(4, value.t_calorie);
        stmt.bindLong(5, value.t_steps);
        stmt.bindLong(6, value.date);
        if (value.watchImei == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.watchImei);
        }
        if (value.primaryId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.primaryId);
        }
        stmt.bindDouble(9, value.distance);
        if (value.restHeartRate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.restHeartRate);
        }
        stmt.bindLong(11, value.targetSteps);
      }
    };
  }

  /**
   * The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the batch.
   */
  @Override
  public void insertHealthRecords(List<HealthRecord> healthRecords) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthRecord.insert(healthRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Both date bounds are inclusive and rows come back in ascending date order. For example,
   * startDate 100 and endDate 200 return rows dated 100, 150 and 200, in that order. A null
   * watchImei matches nothing.
   */
  @Override
  public LiveData<List<HealthRecord>> getHealthRecord(String watchImei, long startDate,
      long endDate) {
    final String _sql = "SELECT * FROM healthrecord WHERE watchImei=? AND date>=? AND date<=? ORDER BY date ASC  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    return new ComputableLiveData<List<HealthRecord>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HealthRecord> compute() {
        // The observer is registered on the first compute only and held by this field, because the
        // tracker keeps only a weak reference to it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("healthrecord") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to healthrecord, for any watch, triggers a recompute of this range.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfTCalorie = _cursor.getColumnIndexOrThrow("t_calorie");
          final int _cursorIndexOfTSteps = _cursor.getColumnIndexOrThrow("t_steps");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
          final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfRestHeartRate = _cursor.getColumnIndexOrThrow("restHeartRate");
          final int _cursorIndexOfTargetSteps = _cursor.getColumnIndexOrThrow("targetSteps");
          // Presized to the row count; an empty range gives an empty list, never null.
          final List<HealthRecord> _result = new ArrayList<HealthRecord>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is read exactly once.
          while(_cursor.moveToNext()) {
            final HealthRecord _item;
            _item = new HealthRecord();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
            _item.steps = _cursor.getInt(_cursorIndexOfSteps);
            _item.t_calorie = _cursor.getFloat(_cursorIndexOfTCalorie);
            _item.t_steps = _cursor.getInt(_cursorIndexOfTSteps);
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _item.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
            _item.primaryId = _cursor.getString(_cursorIndexOfPrimaryId);
            _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.restHeartRate = _cursor.getString(_cursorIndexOfRestHeartRate);
            _item.targetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this object is finalized, because every recompute reuses the bound
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the record with the largest date for the watch, or null if the watch has none.
   */
  @Override
  public HealthRecord localNewestHealthRecord(String watchImei) {
    // The subquery finds the watch's maximum date. If the watch has no rows, MAX yields NULL and
    // the outer date=NULL matches nothing. If several rows share that date, there is no ORDER BY,
    // so which one moveToFirst returns is not fixed.
    final String _sql = "SELECT * FROM healthrecord WHERE  watchImei=? AND date=(SELECT MAX(date) FROM healthrecord WHERE watchImei=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    // Each ? is a separate parameter, so watchImei must be bound a second time for the subquery.
    _argIndex = 2;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
      final int _cursorIndexOfTCalorie = _cursor.getColumnIndexOrThrow("t_calorie");
      final int _cursorIndexOfTSteps = _cursor.getColumnIndexOrThrow("t_steps");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfRestHeartRate = _cursor.getColumnIndexOrThrow("restHeartRate");
      final int _cursorIndexOfTargetSteps = _cursor.getColumnIndexOrThrow("targetSteps");
      final HealthRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new HealthRecord();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.steps = _cursor.getInt(_cursorIndexOfSteps);
        _result.t_calorie = _cursor.getFloat(_cursorIndexOfTCalorie);
        _result.t_steps = _cursor.getInt(_cursorIndexOfTSteps);
        _result.date = _cursor.getLong(_cursorIndexOfDate);
        _result.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
        _result.primaryId = _cursor.getString(_cursorIndexOfPrimaryId);
        _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.restHeartRate = _cursor.getString(_cursorIndexOfRestHeartRate);
        _result.targetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}

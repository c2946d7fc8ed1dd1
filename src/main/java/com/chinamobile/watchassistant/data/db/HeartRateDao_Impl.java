/*
 * Stores heart-rate readings in SQLite through Room and reads them back. Batch inserts run inside
 * one transaction through a prepared INSERT OR REPLACE adapter built once in the constructor.
 * Reads bind the watch identifier and time bounds into a RoomSQLiteQuery and copy each cursor row,
 * column by column, into a new HeartRate. The ranged read returns LiveData that re-queries
 * whenever the heartrate table is invalidated, while the newest-reading lookup runs once on the
 * calling thread.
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

import com.chinamobile.watchassistant.data.entity.room.HeartRate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HeartRateDao_Impl implements HeartRateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHeartRate;

  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRate = new EntityInsertionAdapter<HeartRate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a stored row on a unique constraint deletes
        // and overwrites it instead of failing. The placeholder order here must match the bind
        // indices 1 to 4 below.
        return "INSERT OR REPLACE INTO `HeartRate`(`id`,`rate`,`time`,`watchImei`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // The two text columns get an explicit bindNull when empty; rate and time are bound
        // without a null check.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.rate);
        stmt.bindLong(3, value.time);
        if (value.watchImei == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.watchImei);
        }
      }
    };
  }

  @Override
  public List<Long> insertHeartRates(List<HeartRate> rates) {
    // One transaction makes the batch all-or-nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      // Holds one SQLite row id per input entity, in the list's order.
      List<Long> _result = __insertionAdapterOfHeartRate.insertAndReturnIdsList(rates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HeartRate>> getHeartRate(String watchImei, long startTime, long endTime) {
    // Both time bounds are inclusive and the newest rows come first. For example, startTime 100
    // and endTime 200 keep readings at 100 and 200, and a start after the end gives an empty list.
    // A null watchImei binds NULL, and watchImei=NULL matches no row in SQL.
    final String _sql = "SELECT * FROM heartrate WHERE watchImei=? AND time>=? AND time<=?  ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // compute reruns this same statement on every invalidation, so it is released only in
    // finalize, not after each query.
    return new ComputableLiveData<List<HeartRate>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HeartRate> compute() {
        // The observer is registered once, on the first compute. It is weak, so the tracker does
        // not keep this LiveData alive, and invalidate schedules a fresh compute after any write
        // to heartrate.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("heartrate") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
          final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeartRate _item;
            _item = new HeartRate();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            _item.rate = _tmpRate;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final String _tmpWatchImei;
            _tmpWatchImei = _cursor.getString(_cursorIndexOfWatchImei);
            _item.watchImei = _tmpWatchImei;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public HeartRate localNewestHeartRate(String watchImei) {
    // The watch id is bound twice, once for the outer filter and once for the MAX subquery. If
    // several readings share the newest time, only the first row the cursor yields is used, and no
    // ORDER BY fixes which one that is.
    final String _sql = "SELECT * FROM heartrate  WHERE  watchImei=? AND  time=(SELECT MAX(time) FROM heartrate WHERE watchImei=? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    _argIndex = 2;
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
      final HeartRate _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRate();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        _result.rate = _tmpRate;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.time = _tmpTime;
        final String _tmpWatchImei;
        _tmpWatchImei = _cursor.getString(_cursorIndexOfWatchImei);
        _result.watchImei = _tmpWatchImei;
      } else {
        // A watch with no readings, or a null watchImei, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot statement is released as soon as its cursor is closed.
      _statement.release();
    }
  }
}

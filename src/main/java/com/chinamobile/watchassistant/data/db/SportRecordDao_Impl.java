/*
 * Persists and reads SportRecord rows through Room's RoomDatabase. One prepared INSERT OR REPLACE
 * adapter writes batches inside a transaction. Two query methods return LiveData that re-run their
 * SELECT whenever the sportrecord table is invalidated, and a third query runs once on the
 * caller's thread. Each read path maps the same twenty columns by name onto a new SportRecord, so
 * the insert's column list, the bind positions and the cursor mappings must all change together.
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

import com.chinamobile.watchassistant.data.entity.room.SportRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SportRecordDao_Impl implements SportRecordDao {
  /**
   * Shared database handle: every method opens transactions, runs queries or registers
   * invalidation observers on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch passed to saveSportRecord.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSportRecord;

  /**
   * Only wires up the adapter against the database; no SQL runs until a DAO method is called.
   */
  public SportRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportRecord = new EntityInsertionAdapter<SportRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is removed and rewritten instead
        // of failing the batch. The twenty placeholders are filled by position in bind below, so
        // their order must match this column list exactly.
        return "INSERT OR REPLACE INTO `SportRecord`(`id`,`watchImei`,`startTime`,`endTime`,`calorie`,`distance`,`locusImage`,`locusPoints`,`heartRatePoints`,`stepPoints`,`pacePoints`,`speedPoints`,`altitudePoints`,`timeLength`,`type`,`steps`,`averageHeartRate`,`maxAltitude`,`minAltitude`,`altitudeDrop`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecord value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.watchImei == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.watchImei);
        }
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        // Bound as a double here but read back with getFloat in the queries below, so stored
        // values come back at float precision.
        stmt.bindDouble(5, value.calorie);
        stmt.bindDouble(6, value.distance);
        if (value.locusImage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.locusImage);
        }
        if (value.locusPoints == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.locusPoints);
        }
        if (value.heartRatePoints == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.heartRatePoints);
        }
        if (value.stepPoints == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.stepPoints);
        }
        if (value.pacePoints == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pacePoints);
        }
        if (value.speedPoints == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.speedPoints);
        }
        if (value.altitudePoints == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.altitudePoints);
        }
        // The int and long fields from timeLength to averageHeartRate all go through bindLong; the
        // three altitude values use bindDouble.
        stmt.bindLong(14, value.timeLength);
        stmt.bindLong(15, value.type);
        stmt.bindLong(16, value.steps);
        stmt.bindLong(17, value.averageHeartRate);
        stmt.bindDouble(18, value.maxAltitude);
        stmt.bindDouble(19, value.minAltitude);
        stmt.bindDouble(20, value.altitudeDrop);
      }
    };
  }

  @Override
  public List<Long> saveSportRecord(List<SportRecord> sportRecordList) {
    // The whole list is written in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      // Returns the SQLite row ids in the same order as the input list; an empty list yields an
      // empty id list.
      List<Long> _result = __insertionAdapterOfSportRecord.insertAndReturnIdsList(sportRecordList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally so the transaction is always closed, committing only when it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SportRecord>> getSportRecord(String imei, final int type, long start,
      long end) {
    // Both bounds are inclusive on startTime and the newest rows come first. For example, with
    // start=1000 and end=2000, rows starting at 1000, 1500 and 2000 are kept and returned as 2000,
    // 1500, 1000.
    final String _sql = "SELECT * FROM sportrecord WHERE type=? AND watchImei=? AND startTime>=? AND startTime<=? ORDER BY startTime DESC";
    // Taken from Room's shared statement pool with four argument slots; it stays bound for the
    // LiveData's lifetime and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null imei binds NULL, and watchImei=NULL is never true in SQL, so the list comes back
    // empty.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
    // compute runs off the main thread when the LiveData becomes active and again after each
    // invalidate call; getLiveData hands back the observable side.
    return new ComputableLiveData<List<SportRecord>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SportRecord> compute() {
        // Created lazily on the first compute so it is registered once per LiveData, however many
        // times the query re-runs.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sportrecord") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to sportrecord marks this result stale, which makes ComputableLiveData
              // schedule another compute.
              invalidate();
            }
          };
          // Weak registration lets the tracker drop the observer once this LiveData is unreachable
          // instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on each run; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfLocusImage = _cursor.getColumnIndexOrThrow("locusImage");
          final int _cursorIndexOfLocusPoints = _cursor.getColumnIndexOrThrow("locusPoints");
          final int _cursorIndexOfHeartRatePoints = _cursor.getColumnIndexOrThrow("heartRatePoints");
          final int _cursorIndexOfStepPoints = _cursor.getColumnIndexOrThrow("stepPoints");
          final int _cursorIndexOfPacePoints = _cursor.getColumnIndexOrThrow("pacePoints");
          final int _cursorIndexOfSpeedPoints = _cursor.getColumnIndexOrThrow("speedPoints");
          final int _cursorIndexOfAltitudePoints = _cursor.getColumnIndexOrThrow("altitudePoints");
          final int _cursorIndexOfTimeLength = _cursor.getColumnIndexOrThrow("timeLength");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
          final int _cursorIndexOfMaxAltitude = _cursor.getColumnIndexOrThrow("maxAltitude");
          final int _cursorIndexOfMinAltitude = _cursor.getColumnIndexOrThrow("minAltitude");
          final int _cursorIndexOfAltitudeDrop = _cursor.getColumnIndexOrThrow("altitudeDrop");
          // Presized to the row count so adding items never reallocates; zero rows gives an empty
          // list, not null.
          final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in ORDER
          // BY order.
          while(_cursor.moveToNext()) {
            final SportRecord _item;
            _item = new SportRecord();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
            _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
            _item.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.locusImage = _cursor.getString(_cursorIndexOfLocusImage);
            _item.locusPoints = _cursor.getString(_cursorIndexOfLocusPoints);
            _item.heartRatePoints = _cursor.getString(_cursorIndexOfHeartRatePoints);
            _item.stepPoints = _cursor.getString(_cursorIndexOfStepPoints);
            _item.pacePoints = _cursor.getString(_cursorIndexOfPacePoints);
            _item.speedPoints = _cursor.getString(_cursorIndexOfSpeedPoints);
            _item.altitudePoints = _cursor.getString(_cursorIndexOfAltitudePoints);
            _item.timeLength = _cursor.getLong(_cursorIndexOfTimeLength);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.steps = _cursor.getInt(_cursorIndexOfSteps);
            _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            _item.maxAltitude = _cursor.getFloat(_cursorIndexOfMaxAltitude);
            _item.minAltitude = _cursor.getFloat(_cursorIndexOfMinAltitude);
            _item.altitudeDrop = _cursor.getFloat(_cursorIndexOfAltitudeDrop);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws. The statement is
          // not released here because later recomputes execute it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this object is garbage collected, since every
        // compute re-executes the same bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<SportRecord> getSportRecord(String id) {
    // LIMIT 1 makes the cursor hold at most one row.
    final String _sql = "SELECT * FROM sportrecord WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Follows the same lazy observe-and-recompute cycle as the list query and watches the same
    // table.
    return new ComputableLiveData<SportRecord>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SportRecord compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sportrecord") {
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
          final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfLocusImage = _cursor.getColumnIndexOrThrow("locusImage");
          final int _cursorIndexOfLocusPoints = _cursor.getColumnIndexOrThrow("locusPoints");
          final int _cursorIndexOfHeartRatePoints = _cursor.getColumnIndexOrThrow("heartRatePoints");
          final int _cursorIndexOfStepPoints = _cursor.getColumnIndexOrThrow("stepPoints");
          final int _cursorIndexOfPacePoints = _cursor.getColumnIndexOrThrow("pacePoints");
          final int _cursorIndexOfSpeedPoints = _cursor.getColumnIndexOrThrow("speedPoints");
          final int _cursorIndexOfAltitudePoints = _cursor.getColumnIndexOrThrow("altitudePoints");
          final int _cursorIndexOfTimeLength = _cursor.getColumnIndexOrThrow("timeLength");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
          final int _cursorIndexOfMaxAltitude = _cursor.getColumnIndexOrThrow("maxAltitude");
          final int _cursorIndexOfMinAltitude = _cursor.getColumnIndexOrThrow("minAltitude");
          final int _cursorIndexOfAltitudeDrop = _cursor.getColumnIndexOrThrow("altitudeDrop");
          final SportRecord _result;
          // When no row has this id, the LiveData emits null rather than an empty SportRecord, so
          // observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new SportRecord();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
            _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
            _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.locusImage = _cursor.getString(_cursorIndexOfLocusImage);
            _result.locusPoints = _cursor.getString(_cursorIndexOfLocusPoints);
            _result.heartRatePoints = _cursor.getString(_cursorIndexOfHeartRatePoints);
            _result.stepPoints = _cursor.getString(_cursorIndexOfStepPoints);
            _result.pacePoints = _cursor.getString(_cursorIndexOfPacePoints);
            _result.speedPoints = _cursor.getString(_cursorIndexOfSpeedPoints);
            _result.altitudePoints = _cursor.getString(_cursorIndexOfAltitudePoints);
            _result.timeLength = _cursor.getLong(_cursorIndexOfTimeLength);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.steps = _cursor.getInt(_cursorIndexOfSteps);
            _result.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            _result.maxAltitude = _cursor.getFloat(_cursorIndexOfMaxAltitude);
            _result.minAltitude = _cursor.getFloat(_cursorIndexOfMinAltitude);
            _result.altitudeDrop = _cursor.getFloat(_cursorIndexOfAltitudeDrop);
          } else {
            _result = null;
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
  public SportRecord localNewestSportRecord(String imei) {
    // The subquery finds the latest startTime for the watch, and the outer query returns the rows
    // at that time. When the watch has no rows, MAX yields NULL, nothing matches and the method
    // returns null.
    final String _sql = "SELECT * FROM sportrecord WHERE    watchImei=? AND   startTime=(SELECT MAX(startTime) FROM sportrecord WHERE watchImei=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The imei fills both placeholders, one for the outer filter and one for the subquery, so both
    // slots must stay in step.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    _argIndex = 2;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    // Runs synchronously on the calling thread and returns a plain object, so no observer is
    // registered and later writes are not reflected.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfLocusImage = _cursor.getColumnIndexOrThrow("locusImage");
      final int _cursorIndexOfLocusPoints = _cursor.getColumnIndexOrThrow("locusPoints");
      final int _cursorIndexOfHeartRatePoints = _cursor.getColumnIndexOrThrow("heartRatePoints");
      final int _cursorIndexOfStepPoints = _cursor.getColumnIndexOrThrow("stepPoints");
      final int _cursorIndexOfPacePoints = _cursor.getColumnIndexOrThrow("pacePoints");
      final int _cursorIndexOfSpeedPoints = _cursor.getColumnIndexOrThrow("speedPoints");
      final int _cursorIndexOfAltitudePoints = _cursor.getColumnIndexOrThrow("altitudePoints");
      final int _cursorIndexOfTimeLength = _cursor.getColumnIndexOrThrow("timeLength");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
      final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
      final int _cursorIndexOfMaxAltitude = _cursor.getColumnIndexOrThrow("maxAltitude");
      final int _cursorIndexOfMinAltitude = _cursor.getColumnIndexOrThrow("minAltitude");
      final int _cursorIndexOfAltitudeDrop = _cursor.getColumnIndexOrThrow("altitudeDrop");
      final SportRecord _result;
      // If several records share the latest startTime, only the first row the cursor yields is
      // mapped; the query imposes no order among them.
      if(_cursor.moveToFirst()) {
        _result = new SportRecord();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.calorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.locusImage = _cursor.getString(_cursorIndexOfLocusImage);
        _result.locusPoints = _cursor.getString(_cursorIndexOfLocusPoints);
        _result.heartRatePoints = _cursor.getString(_cursorIndexOfHeartRatePoints);
        _result.stepPoints = _cursor.getString(_cursorIndexOfStepPoints);
        _result.pacePoints = _cursor.getString(_cursorIndexOfPacePoints);
        _result.speedPoints = _cursor.getString(_cursorIndexOfSpeedPoints);
        _result.altitudePoints = _cursor.getString(_cursorIndexOfAltitudePoints);
        _result.timeLength = _cursor.getLong(_cursorIndexOfTimeLength);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.steps = _cursor.getInt(_cursorIndexOfSteps);
        _result.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        _result.maxAltitude = _cursor.getFloat(_cursorIndexOfMaxAltitude);
        _result.minAltitude = _cursor.getFloat(_cursorIndexOfMinAltitude);
        _result.altitudeDrop = _cursor.getFloat(_cursorIndexOfAltitudeDrop);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because, unlike the LiveData queries, nothing keeps this
      // statement for a later run.
      _statement.release();
    }
  }
}

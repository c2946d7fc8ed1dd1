/*
 * Implements DeviceDao on a RoomDatabase. Writes go through two statement adapters built once in
 * the constructor: one inserts or replaces a full Device row, the other deletes by imei. Each
 * write runs in its own transaction, which is committed only if the adapter call returns without
 * throwing. Reads run the same single-row imei query, either once (returning a Device or null) or
 * as LiveData that re-runs it whenever the invalidation tracker reports a change to the device
 * table. Cursor columns are located by name, so the table must expose every column name listed
 * here.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.chinamobile.watchassistant.data.entity.room.Device;

import java.util.Set;

public class DeviceDao_Impl implements DeviceDao {
  /**
   * Database that supplies the transactions, queries and invalidation tracker used by every method
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by saveDevice; its statement binds all fourteen Device columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDevice;

  /**
   * Built once and reused by delete; it binds only imei, so the other fields of the passed Device
   * have no effect.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      // INSERT OR REPLACE deletes any row that conflicts on a primary-key or unique constraint and
      // inserts the new one, so saving an existing device overwrites it instead of failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Device`(`imei`,`mac`,`watchPushId`,`weight`,`height`,`sex`,`birthday`,`targetSteps`,`name`,`model`,`medal`,`batteryLevel`,`useableMemory`,`totalMemory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions are 1-based and must follow the column order in the INSERT text. Null
      // strings are bound as SQL NULL rather than throwing, while the numeric fields are bound
      // directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.imei == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imei);
        }
        if (value.mac == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mac);
        }
        if (value.watchPushId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.watchPushId);
        }
        // weight and height go in as doubles and are read back with getFloat by both queries
        // below.
        stmt.bindDouble(4, value.weight);
        stmt.bindDouble(5, value.height);
        stmt.bindLong(6, value.sex);
        if (value.birthday == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.birthday);
        }
        stmt.bindLong(8, value.targetSteps);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.model == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.model);
        }
        if (value.medal == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.medal);
        }
        stmt.bindLong(12, value.batteryLevel);
        stmt.bindLong(13, value.useableMemory);
        stmt.bindLong(14, value.totalMemory);
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Device` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // A null imei binds NULL, and imei = NULL is never true in SQL, so such a delete removes
        // no rows.
        if (value.imei == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imei);
        }
      }
    };
  }

  /**
   * Returns the ID the insert reports for the row. setTransactionSuccessful is reached only when
   * the insert returns normally; on an exception, endTransaction in the finally block rolls the
   * write back.
   */
  @Override
  public long saveDevice(Device device) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDevice.insertAndReturnId(device);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle reports how many rows were deleted, but that count is dropped here, so callers cannot
   * tell whether any row matched.
   */
  @Override
  public void delete(Device device) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query and its bound argument are prepared once here and reused on every recompute, because
   * one returned LiveData may run compute many times.
   */
  @Override
  public LiveData<Device> getDevice(String deviceImei) {
    final String _sql = "SELECT * FROM device WHERE imei=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceImei);
    }
    // compute runs off the main thread when the LiveData becomes active, and again after each
    // invalidate().
    return new ComputableLiveData<Device>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Device compute() {
        // The observer is created and registered on the first compute only. The tracker holds it
        // weakly, so this field is what keeps it alive for as long as the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("device") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the device table marks the value stale and schedules compute to run
              // again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the shared statement each time; LIMIT 1 means at most one row comes back.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a listed column is missing
          // from the result.
          final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
          final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
          final int _cursorIndexOfWatchPushId = _cursor.getColumnIndexOrThrow("watchPushId");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfTargetSteps = _cursor.getColumnIndexOrThrow("targetSteps");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfMedal = _cursor.getColumnIndexOrThrow("medal");
          final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
          final int _cursorIndexOfUseableMemory = _cursor.getColumnIndexOrThrow("useableMemory");
          final int _cursorIndexOfTotalMemory = _cursor.getColumnIndexOrThrow("totalMemory");
          final Device _result;
          // An empty result gives a null value, for example when no row has the given imei, or
          // when deviceImei is null, since imei=NULL matches nothing.
          if(_cursor.moveToFirst()) {
            _result = new Device();
            _result.imei = _cursor.getString(_cursorIndexOfImei);
            _result.mac = _cursor.getString(_cursorIndexOfMac);
            _result.watchPushId = _cursor.getString(_cursorIndexOfWatchPushId);
            _result.weight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.height = _cursor.getFloat(_cursorIndexOfHeight);
            _result.sex = _cursor.getInt(_cursorIndexOfSex);
            _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
            _result.targetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.model = _cursor.getString(_cursorIndexOfModel);
            _result.medal = _cursor.getString(_cursorIndexOfMedal);
            _result.batteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            _result.useableMemory = _cursor.getInt(_cursorIndexOfUseableMemory);
            _result.totalMemory = _cursor.getInt(_cursorIndexOfTotalMemory);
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
        // The shared statement is released only when this object is finalized, because any later
        // recompute still needs it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-shot variant: runs the same query synchronously on the calling thread and returns the
   * Device or null.
   */
  @Override
  public Device getDevice2(String deviceImei) {
    final String _sql = "SELECT * FROM device WHERE imei=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceImei);
    }
    // Unlike getDevice, this registers no invalidation observer, so the returned object does not
    // follow later writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfWatchPushId = _cursor.getColumnIndexOrThrow("watchPushId");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfTargetSteps = _cursor.getColumnIndexOrThrow("targetSteps");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfMedal = _cursor.getColumnIndexOrThrow("medal");
      final int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
      final int _cursorIndexOfUseableMemory = _cursor.getColumnIndexOrThrow("useableMemory");
      final int _cursorIndexOfTotalMemory = _cursor.getColumnIndexOrThrow("totalMemory");
      final Device _result;
      if(_cursor.moveToFirst()) {
        _result = new Device();
        _result.imei = _cursor.getString(_cursorIndexOfImei);
        _result.mac = _cursor.getString(_cursorIndexOfMac);
        _result.watchPushId = _cursor.getString(_cursorIndexOfWatchPushId);
        _result.weight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.height = _cursor.getFloat(_cursorIndexOfHeight);
        _result.sex = _cursor.getInt(_cursorIndexOfSex);
        _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.targetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.model = _cursor.getString(_cursorIndexOfModel);
        _result.medal = _cursor.getString(_cursorIndexOfMedal);
        _result.batteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _result.useableMemory = _cursor.getInt(_cursorIndexOfUseableMemory);
        _result.totalMemory = _cursor.getInt(_cursorIndexOfTotalMemory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed in finally, so they are returned even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}

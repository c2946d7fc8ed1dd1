/*
 * Implements VoiceRecordDao on Room. An INSERT OR REPLACE adapter and a DELETE-by-id adapter each
 * run their whole batch inside one transaction, while getVoiceRecords returns LiveData that
 * re-queries the voicerecord table whenever it is invalidated. The insert's column list, the bind
 * positions and the cursor mapping must stay aligned.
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

import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VoiceRecordDao_Impl implements VoiceRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVoiceRecord;

  public VoiceRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceRecord = new EntityInsertionAdapter<VoiceRecord>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column order, with id last, so bind below fills position 5 from
        // id.
        return "INSERT OR REPLACE INTO `VoiceRecord`(`name`,`time`,`file`,`watchImei`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRecord value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.time);
        if (value.file == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.file);
        }
        if (value.watchImei == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.watchImei);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
      }
    };
    this.__deletionAdapterOfVoiceRecord = new EntityDeletionOrUpdateAdapter<VoiceRecord>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed records are ignored. A
        // record whose id is null binds NULL, which matches no row.
        return "DELETE FROM `VoiceRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRecord value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertVoiceRecords(List<VoiceRecord> record) {
    __db.beginTransaction();
    try {
      // Unlike saveSportRecord, no ids are returned. A throw mid-batch skips
      // setTransactionSuccessful, so the whole batch rolls back.
      __insertionAdapterOfVoiceRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVoiceRecords(List<VoiceRecord> record) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per record and sums the affected rows, so records that
      // match nothing add 0 and an empty list returns 0.
      _total += __deletionAdapterOfVoiceRecord.handleMultiple(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VoiceRecord>> getVoiceRecords(String watchImei) {
    // ASC keeps recordings oldest first, the reverse of the sport record list.
    final String _sql = "SELECT * FROM voicerecord WHERE watchImei=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imei binds NULL, which watchImei=? never matches, so the list is empty.
    if (watchImei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, watchImei);
    }
    return new ComputableLiveData<List<VoiceRecord>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VoiceRecord> compute() {
        // Registered once, weakly, on the first compute; any write to voicerecord then triggers
        // another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("voicerecord") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
          final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final List<VoiceRecord> _result = new ArrayList<VoiceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoiceRecord _item;
            _item = new VoiceRecord();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _item.file = _cursor.getString(_cursorIndexOfFile);
            _item.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally even if mapping throws, while the statement stays bound for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this wrapper is garbage collected, because
        // every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}

/*
 * Implements MedalDao against SQLite through Room. The constructor builds one shared INSERT OR
 * REPLACE adapter, and insertMedalList runs it over the whole list inside a single transaction.
 * The two reads differ only in their WHERE clause. Each returns ComputableLiveData that registers
 * a weak table observer on its first compute, reruns the same bound statement whenever the medal
 * table changes, and maps every cursor row into a new Medal. The statements those reads hold stay
 * acquired for the life of the LiveData and are released only when it is finalized.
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

import com.chinamobile.watchassistant.data.entity.room.Medal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class MedalDao_Impl implements MedalDao {
  private final RoomDatabase __db;

  /**
   * Shared by every insertMedalList call; createQuery supplies the SQL once, and bind fills it for
   * each Medal in turn.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMedal;

  public MedalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedal = new EntityInsertionAdapter<Medal>(__db) {
      @Override
      public String createQuery() {
        // index is wrapped in backticks because INDEX is an SQL keyword; without the quoting the
        // statement would not parse. The seven placeholders follow the bind indices below.
        return "INSERT OR REPLACE INTO `Medal`(`id`,`firstType`,`secondType`,`icon`,`index`,`name`,`darkIcon`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medal value) {
        // Text fields id, icon, name and darkIcon each get bindNull when null; the three numeric
        // fields are bound directly as longs.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.firstType);
        stmt.bindLong(3, value.secondType);
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        stmt.bindLong(5, value.index);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.darkIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.darkIcon);
        }
      }
    };
  }

  @Override
  public void insertMedalList(List<Medal> medals) {
    // If any medal fails to insert, the transaction ends without setTransactionSuccessful and none
    // of the list is kept.
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnIdsList, because the interface method returns
      // nothing.
      __insertionAdapterOfMedal.insert(medals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Medal>> getMedalList(int firstType) {
    // Rows sharing a secondType have no defined order among themselves. Only medals whose
    // firstType equals the argument exactly are returned.
    final String _sql = "SELECT * FROM medal WHERE firstType=? ORDER BY secondType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, firstType);
    // The bound statement is captured by this object and reused on every recompute, which is why
    // it is not released after the first query.
    return new ComputableLiveData<List<Medal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Medal> compute() {
        // The observer is created lazily and only once. Because it is weak, the tracker does not
        // keep this LiveData alive, and any write to medal calls invalidate, which runs compute
        // again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("medal") {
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
          final int _cursorIndexOfFirstType = _cursor.getColumnIndexOrThrow("firstType");
          final int _cursorIndexOfSecondType = _cursor.getColumnIndexOrThrow("secondType");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so a
          // schema that lacks index or darkIcon fails here, before any row is read.
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDarkIcon = _cursor.getColumnIndexOrThrow("darkIcon");
          // Sized from the row count so the list does not grow while rows are added; zero rows
          // still produce an empty list, never null.
          final List<Medal> _result = new ArrayList<Medal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Medal _item;
            _item = new Medal();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpFirstType;
            _tmpFirstType = _cursor.getInt(_cursorIndexOfFirstType);
            _item.firstType = _tmpFirstType;
            final int _tmpSecondType;
            _tmpSecondType = _cursor.getInt(_cursorIndexOfSecondType);
            _item.secondType = _tmpSecondType;
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.index = _tmpIndex;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpDarkIcon;
            _tmpDarkIcon = _cursor.getString(_cursorIndexOfDarkIcon);
            _item.darkIcon = _tmpDarkIcon;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not in compute, keeps the statement valid for every later recompute.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Medal>> getAllMedalList() {
    // The same mapping as getMedalList without a filter. Medals of different firstType but equal
    // secondType may interleave; for example, two medals with secondType 1 appear before any with
    // secondType 2, in no fixed order between themselves.
    final String _sql = "SELECT * FROM medal ORDER BY secondType ASC";
    // Zero arguments are declared because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Medal>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Medal> compute() {
        // It registers separately from getMedalList's observer, so each LiveData refreshes on its
        // own when medal changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("medal") {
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
          final int _cursorIndexOfFirstType = _cursor.getColumnIndexOrThrow("firstType");
          final int _cursorIndexOfSecondType = _cursor.getColumnIndexOrThrow("secondType");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDarkIcon = _cursor.getColumnIndexOrThrow("darkIcon");
          final List<Medal> _result = new ArrayList<Medal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Medal _item;
            _item = new Medal();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpFirstType;
            _tmpFirstType = _cursor.getInt(_cursorIndexOfFirstType);
            _item.firstType = _tmpFirstType;
            final int _tmpSecondType;
            _tmpSecondType = _cursor.getInt(_cursorIndexOfSecondType);
            _item.secondType = _tmpSecondType;
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.index = _tmpIndex;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpDarkIcon;
            _tmpDarkIcon = _cursor.getString(_cursorIndexOfDarkIcon);
            _item.darkIcon = _tmpDarkIcon;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getMedalList, the statement lives as long as this LiveData.
        _statement.release();
      }
    }.getLiveData();
  }
}

/*
 * Implements ContactsDao over the lowercase contacts table. The constructor prepares one insertion
 * adapter and one deletion adapter; insertContact and clearAllContacts run them inside a
 * transaction, and getAll maps cursor rows to new ContactRoom objects by column name.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.chinamobile.watchassistant.data.entity.room.ContactRoom;

import java.util.ArrayList;
import java.util.List;

public class ContactsDao_Impl implements ContactsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContactRoom;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContactRoom;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds in the column order of createQuery, watchImei to 1 and contacts to 2; a null watchImei
    // violates the NOT NULL key and the insert fails.
    this.__insertionAdapterOfContactRoom = new EntityInsertionAdapter<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contacts`(`watchImei`,`contacts`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRoom value) {
        if (value.watchImei == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.watchImei);
        }
        if (value.contacts == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contacts);
        }
      }
    };
    // Deletion matches on the key alone, so only watchImei is bound and the contacts value is
    // ignored.
    this.__deletionAdapterOfContactRoom = new EntityDeletionOrUpdateAdapter<ContactRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contacts` WHERE `watchImei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactRoom value) {
        if (value.watchImei == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.watchImei);
        }
      }
    };
  }

  @Override
  public void insertContact(ContactRoom contact) {
    // If insert throws before setTransactionSuccessful, endTransaction in finally rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactRoom.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAllContacts(List<ContactRoom> contactRooms) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the affected rows: two known keys
      // and one unknown return 2.
      _total +=__deletionAdapterOfContactRoom.handleMultiple(contactRooms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactRoom> getAll(String imei) {
    final String _sql = "SELECT * FROM contacts WHERE watchImei=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imei binds NULL, and watchImei=NULL is never true in SQL, so the result is an empty
    // list.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWatchImei = _cursor.getColumnIndexOrThrow("watchImei");
      final int _cursorIndexOfContacts = _cursor.getColumnIndexOrThrow("contacts");
      final List<ContactRoom> _result = new ArrayList<ContactRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRoom _item;
        _item = new ContactRoom();
        _item.watchImei = _cursor.getString(_cursorIndexOfWatchImei);
        _item.contacts = _cursor.getString(_cursorIndexOfContacts);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement from acquire is released even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

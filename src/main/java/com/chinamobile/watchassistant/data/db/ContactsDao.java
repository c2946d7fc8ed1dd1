/*
 * Declares the contacts-table operations for ContactRoom rows: an insert that replaces a row with
 * the same watchImei, a delete by key, and a lookup by watchImei.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.chinamobile.watchassistant.data.entity.room.ContactRoom;

import java.util.List;

/**
 * 联系人接口
 */
@Dao
public interface ContactsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContact(ContactRoom contact);

    @Delete
    int clearAllContacts(List<ContactRoom> contactRooms);

    /**
     * Because watchImei is the table's primary key, the list holds zero or one row.
     */
    @Query("SELECT * FROM contacts WHERE watchImei=:imei")
    List<ContactRoom> getAll(String imei);
}

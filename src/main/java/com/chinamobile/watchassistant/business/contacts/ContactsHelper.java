package com.chinamobile.watchassistant.business.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.ui.contacts.AllContact;
import com.chinamobile.watchassistant.util.JsonHelper;
import com.chinamobile.watchassistant.util.Util;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

public class ContactsHelper {

    /**
     * NEW_TASK lets this start from a non-Activity context; the chooser lets the user pick the
     * contacts app.
     */
    public static void openContacts(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_APP_CONTACTS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(i, "ContactRoom"));
    }

    /**
     * Builds one entry per raw contact id holding all of its numbers; for example, three rows over
     * two raw ids give two entries. Returns null when the provider gives no cursor or no rows.
     * List order follows HashMap iteration and is unspecified.
     */
    public static AllContact queryContact(Context context) {
        AllContact contact = new AllContact();

        int contactIdx;
        String displayName;
        String phoneNumber;
        String rawId;
        String columns[] = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        HashMap<String, AllContact.ContactSingle> maps = new HashMap<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            contactIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int rawIdCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
            displayName = cursor.getString(contactIdx);
            phoneNumber = cursor.getString(phoneCol);
            rawId = cursor.getString(rawIdCol);

            AllContact.ContactSingle single = maps.get(rawId);
            if (single == null) {
                single = new AllContact.ContactSingle();
                // The name comes from the first row seen for this raw id.
                single.name = displayName;
                maps.put(rawId, single);
            }
            if (single.phones == null) {
                single.phones = new ArrayList<>();
            }
            single.phones.add(phoneNumber);
        }
        cursor.close();
        ArrayList<AllContact.ContactSingle> list = new ArrayList<>();
        Set<String> set = maps.keySet();
        for (String s : set) {
            list.add(maps.get(s));
        }
        contact.contactList = list;

        return contact;
    }

    /**
     * Issues two extra queries per aggregate contact. phone and note keep only the last matching
     * row. Dashes and spaces are stripped, so "138-0013 8000" becomes "13800138000".
     */
    public static ArrayList<ContactsBean> getAllContacts(Context context) {
        ArrayList<ContactsBean> contactsBeen = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {

            ContactsBean contactsBean = new ContactsBean();
            //联系人ID
            String contractID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取姓名
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            contactsBean.name = name;

            //电话
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "contact_id=" + contractID, null, null);
            while (phones.moveToNext()) {
                String strPhoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                strPhoneNumber = strPhoneNumber.replace("-", "");
                strPhoneNumber = strPhoneNumber.replace(" ", "");
                contactsBean.phone = strPhoneNumber;
            }

            Cursor nickNames = context.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Nickname.NAME},
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'",
                    new String[]{contractID}, null);
            if (nickNames.moveToFirst()) {
                do {
                    String nikeName = nickNames.getString(nickNames.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                    contactsBean.note = nikeName;
                } while (nickNames.moveToNext());
            }

            contactsBeen.add(contactsBean);
            phones.close();
            nickNames.close();
        }
        cursor.close();
        return contactsBeen;
    }

    /**
     * Groups like queryContact, but each entry carries the raw id as an int. Entries are sorted by
     * that id, ascending, and are also serialized into contacts. count is the number of distinct
     * raw contacts.
     */
    public static ContactRoom queryContactPhoneNumber(Context context) {
        ContactRoom contact = new ContactRoom();

        int contactIdx;
        String displayName;
        String phoneNumber;
        String rawId;
        String columns[] = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

        // contacts grouped by raw contact id
        HashMap<String, ContactRoom.ContactSingle> contactMaps = new HashMap<>();
        Type innerPhoneListType = new TypeToken<ArrayList<ContactRoom.InnerPhone>>() {
        }.getType();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            contactIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int rawIdCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
            displayName = cursor.getString(contactIdx);
            phoneNumber = cursor.getString(phoneCol);
            rawId = cursor.getString(rawIdCol);

            ContactRoom.ContactSingle single = contactMaps.get(rawId);
            if (single == null) {
                single = new ContactRoom.ContactSingle();
                single.nm = displayName;
                single.id = Integer.parseInt(rawId);
                contactMaps.put(rawId, single);
            }
            if (single.ph == null) {
                single.ph = new ArrayList<>();
            }
            // Every number gets whatever type convertType("") yields; the provider's phone type is
            // not read.
            single.ph.add(new ContactRoom.InnerPhone(ContactRoom.InnerPhone.convertType(""), phoneNumber));
        }
        cursor.close();

        contact.watchImei = Util.getWatchImei();
        contact.count = contactMaps.size();
        ArrayList<ContactRoom.ContactSingle> list = new ArrayList<>();
        Set<String> set = contactMaps.keySet();
        for (String s : set) {
            list.add(contactMaps.get(s));
        }
        // Sort by contact id in ascending order.
        Collections.sort(list, new Comparator<ContactRoom.ContactSingle>() {
            @Override
            public int compare(ContactRoom.ContactSingle o1, ContactRoom.ContactSingle o2) {
                return o1.id - o2.id;
            }
        });
        contact.contactList = list;
        // Any field whose name contains "at" is left out of the JSON, in every class serialized
        // here. A field renamed to include those letters silently disappears from the output.
        contact.contacts = JsonHelper.parserList2Json(contact.contactList, innerPhoneListType, new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getName().contains("at");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        return contact;
    }

    /**
     * Reads the DATA column of the first row, so the query must return at least one row.
     */
    private static String getRealPathFromUri(Context context, Uri contentUri) {
        String[] store_files = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(
                contentUri, store_files, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(store_files[0]);
        String imgPath = cursor.getString(columnIndex);
        cursor.close();
        return imgPath;
    }

    /**
     * Matches one Data row by its _ID and returns its photo blob, or null when no row matches.
     */
    public static byte[] getPhoto(ContentResolver resolver, String strId) {
        String columns[] = new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO};
        String selection = ContactsContract.CommonDataKinds.Phone._ID + " = " + strId;
        byte[] photo = null;
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, columns, selection, null, null);
        if (cursor.moveToFirst()) {
            photo = cursor.getBlob(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return photo;
    }
}

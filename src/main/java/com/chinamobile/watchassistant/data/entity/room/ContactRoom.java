/*
 * Room row that stores one watch's whole contact book as a single text column, keyed by the watch
 * IMEI. BusinessRepository.updateContacts reads that text as a list of ContactSingle entries,
 * merges edits into it and writes it back. Each ContactSingle holds its phone numbers as
 * InnerPhone items.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.Contacts;

import java.util.ArrayList;

@Entity
public class ContactRoom {

    @NonNull
    @PrimaryKey
    public String watchImei;

    /**
     * JSON text of the contact list; updateContacts reads and writes it as an ArrayList of
     * ContactSingle, with the at field left out when it writes.
     */
    public String contacts;
    public int count;

    @Ignore
    public ArrayList<ContactSingle> contactList = new ArrayList<>();

    /**
     * Copies only the IMEI and the contacts text; count stays 0 and contactList stays empty.
     */
    public static ContactRoom convert(Contacts contacts) {
        ContactRoom contactRoom = new ContactRoom();
        contactRoom.watchImei = contacts.watchImei;
        contactRoom.contacts = contacts.contacts;
        return contactRoom;
    }

    @Override
    public String toString() {
        return "watchImei:" + watchImei + ",count:" + count;
    }

    public static class ContactSingle {
        public int id;
        public String nm;
        /**
         * Starts at -1. updateContacts treats 1 as a deletion and treats any other value as an
         * addition or change.
         */
        public int at = -1;
        public ArrayList<InnerPhone> ph;

        @Override
        public ContactSingle clone() {
            ContactSingle contactSingle = new ContactSingle();
            contactSingle.id = id;
            contactSingle.nm = nm;
            // The phone list is shared with the original, not copied, so editing its entries
            // changes both objects.
            contactSingle.ph = ph;
            contactSingle.at = at;
            return contactSingle;
        }
    }

    public static class InnerPhone {
        public int tp;
        public String ph;

        public InnerPhone(int type, String phone) {
            tp = type;
            ph = phone;
        }

        public InnerPhone() {
        }

        public static int convertType(String label) {
            return 0;
        }
    }
}

/*
 * Gson-serializable holder for the phone's contacts, in which each entry has a name and a list of
 * phone numbers.
 */
package com.chinamobile.watchassistant.ui.contacts;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AllContact {
    public ArrayList<ContactSingle> contactList = new ArrayList<>();

    public static class ContactSingle {
        public String name;
        public ArrayList<String> phones;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        /**
         * Shallow copy: the copy shares the same phones list, so editing its numbers also changes
         * the original's.
         */
        public ContactSingle clone(){
            ContactSingle contactSingle=new ContactSingle();
            contactSingle.name=this.name;
            contactSingle.phones=this.phones;
            return contactSingle;
        }
    }
}

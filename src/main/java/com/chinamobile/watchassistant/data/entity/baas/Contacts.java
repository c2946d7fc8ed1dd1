package com.chinamobile.watchassistant.data.entity.baas;

import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.ixvirex.sdk.core.DroiObject;

import java.util.ArrayList;

/**
 * 云端通讯录，每块手表一条；contacts为联系人列表的JSON，contactsList只在内存中
 */
public class Contacts extends DroiObject {
    public String watchImei;
    public String contacts;
    public ArrayList<ContactRoom.ContactSingle> contactsList = new ArrayList<>();

    public static Contacts convert(ContactRoom contactRoom) {
        Contacts contacts = new Contacts();
        contacts.watchImei = contactRoom.watchImei;
        contacts.contacts = contactRoom.contacts;
        if (contactRoom.contactList != null) {
            contacts.contactsList = contactRoom.contactList;
        }
        return contacts;
    }
}

package com.chinamobile.watchassistant.business.contacts;

/**
 * One contact from getAllContacts: display name, one phone number, nickname.
 */
public class ContactsBean {
    public String name;
    public String phone;
    public String note;
}

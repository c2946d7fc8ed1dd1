/*
 * Navigation calls a host activity implements; the modify dialog uses only back, falling back to
 * the back stack.
 */
package com.chinamobile.watchassistant.ui.user;

import android.support.v4.app.Fragment;

public interface Navigator {

    void enterModify(Fragment fragment);

    void enterLogin();
    
    void enterQuestions();

    void enterSetting();

    void enterContacts();

    void enterVoiceRecordManage();

    void enterAbout();

    void enterUserProtocol();

    void finishActivity();

    void back();
}

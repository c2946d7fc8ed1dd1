// Stand-in for the SMS SDK's view contract, as SmsPresenter and DroiSmsFragment use it.
package com.ixvirex.sdk.sms;

interface DroiSmsView {
    void back(String countryCode, String phone, boolean success);

    void changeCountdownState(long show);

    String getCode();

    String getCountryCode();

    String getPhoneNum();

    String getStringValue(String name);

    String getTemplateName();

    void hideGetCodeProgress();

    void hideInValidationProgress();

    void showCountdown();

    void showErrorToast(String info);

    void showGetCodeProgress();

    void showGetSMSCodeSuccessToast();

    void showInValidationProgress();

    void showNormalButton();

    void showVerifySMSCodeSuccessToast();
}

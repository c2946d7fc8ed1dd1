package com.ixvirex.sdk.sms;

import android.content.Context;
import android.text.TextUtils;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.sms.util.DroiSmsDefaults;

import java.util.HashMap;

/**
 * Static entry point over the shared DroiSmsImpl. Every call needs initialize first. Without it, a
 * call only logs a warning, and the synchronous calls return an ERROR result.
 */
public class DroiSms {

    /**
     * This stays null until initialize gets a non-null context. SmsConnection also reads the API
     * key through this field.
     */
    protected static DroiSmsImpl impl;

    public static void initialize(Context c, String appKey) {
        // getInstance keeps the first instance it creates, so a later call here does not replace
        // the appKey; use setApiKey to change it.
        impl = DroiSmsImpl.getInstance(c, appKey);
    }

    public static void setApiKey(String apiKey) {
        if (impl != null) {
            impl.setApiKey(apiKey);
        } else {
            DroiSmsLog.warn("DroiSms", "Please initialize DroiSms!");
        }
    }

    /**
     * Request the system to send you a SMS verification code with the default country code.
     * @param phoneNumber Your phone number.
     * @return Error information.
     */
    public static DroiError getSMSCode(String phoneNumber, String templateName) {
        return getSMSCode(DroiSmsDefaults.DEFAULT_COUNTRY_CODE, phoneNumber, templateName);
    }

    /**
     * Request the system to send you a SMS verification code.
     * @param countryCode Your country code.
     * @param phoneNumber Your phone number.
     * @return Error information.
     */
    public static DroiError getSMSCode(String countryCode, String phoneNumber, String templateName) {
        return getSMSCodeWithExtra(countryCode, phoneNumber, templateName, null);
    }

    /**
     * Request the system to send you a SMS verification code with the default country code.
     * @param phoneNumber Your phone number.
     */
    public static void getSMSCodeInBackground(String phoneNumber, String templateName, DroiSmsCallback callback) {
        getSMSCodeInBackground(DroiSmsDefaults.DEFAULT_COUNTRY_CODE, phoneNumber, templateName, callback);
    }

    /**
     * Request the system to send you a SMS verification code.
     * @param countryCode Your country code.
     * @param phoneNumber Your phone number.
     */
    public static void getSMSCodeInBackground(String countryCode, String phoneNumber, String templateName, DroiSmsCallback callback) {
        getSMSCodeWithExtraInBackground(countryCode, phoneNumber, templateName, callback, null);
    }

    /**
     * A null or empty country code falls back to the default, so "" behaves like the overloads
     * without a country code.
     */
    public static DroiError getSMSCodeWithExtra(String countryCode, String phoneNumber, String templateName, HashMap<String, String> params) {
        if (impl != null) {
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = DroiSmsDefaults.DEFAULT_COUNTRY_CODE;
            }
            return impl.getSmsCodeWithExtra(countryCode, phoneNumber, templateName, params);
        } else {
            DroiSmsLog.warn("DroiSms", "Please initialize DroiSms!");
        }
        return new DroiError(DroiSmsError.ERROR, "DroiSms not initialized yet!");
    }

    public static DroiError getSMSCodeWithExtra(String phoneNumber, String templateName, HashMap<String, String> params) {
        return getSMSCodeWithExtra(DroiSmsDefaults.DEFAULT_COUNTRY_CODE, phoneNumber, templateName, params);
    }

    public static void getSMSCodeWithExtraInBackground(String phoneNumber, String templateName, DroiSmsCallback callback, HashMap<String, String> params) {
        getSMSCodeWithExtraInBackground(DroiSmsDefaults.DEFAULT_COUNTRY_CODE ,phoneNumber, templateName, callback, params);
    }

    /**
     * If DroiSms is not initialized, no task is dispatched and the callback is never called, so a
     * caller waiting on it gets no result.
     */
    public static void getSMSCodeWithExtraInBackground(String countryCode,
                                                       final String phoneNumber,
                                                       final String templateName,
                                                       final DroiSmsCallback callback,
                                                       final HashMap<String, String> params) {
        if (impl != null) {
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = DroiSmsDefaults.DEFAULT_COUNTRY_CODE;
            }
            impl.getSmsCodeWithExtraInBackground(countryCode, phoneNumber, templateName, callback, params);
        } else {
            DroiSmsLog.warn("DroiSms", "Please initialize DroiSms!");
        }
    }

    /**
     * Verifies a SMS verification code with the default country code.
     *
     * @param phoneNumber Your phone number.
     * @param code        SMS verification code.
     * @return Error information.
     */
    public static DroiError verifySMSCode(String phoneNumber, String code) {
        return verifySMSCode(DroiSmsDefaults.DEFAULT_COUNTRY_CODE, phoneNumber, code);
    }

    /**
     * Verifies a SMS verification code.
     *
     * @param countryCode Your country code.
     * @param phoneNumber Your phone number.
     * @param code        SMS verification code.
     * @return Error information.
     */
    public static DroiError verifySMSCode(String countryCode, String phoneNumber, String code) {
        if (impl != null) {
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = DroiSmsDefaults.DEFAULT_COUNTRY_CODE;
            }
            return impl.verifySmsCode(countryCode, phoneNumber, code);
        } else {
            DroiSmsLog.warn("DroiSms", "Please initialize DroiSms!");
        }
        return new DroiError(DroiSmsError.ERROR, "DroiSms not initialized yet!");
    }

    /**
     * Verifies a SMS verification code with the default country code.
     *
     * @param phoneNumber Your phone number.
     * @param code        SMS verification code.
     */
    public static void verifySMSCodeInBackground(String phoneNumber, String code, DroiSmsCallback callback) {
        verifySMSCodeInBackground(DroiSmsDefaults.DEFAULT_COUNTRY_CODE, phoneNumber, code, callback);
    }

    /**
     * Verifies a SMS verification code.
     *
     * @param countryCode Your country code.
     * @param phoneNumber Your phone number.
     * @param code        SMS verification code.
     */
    public static void verifySMSCodeInBackground(String countryCode, String phoneNumber, String code, DroiSmsCallback callback) {
        // As with the other background calls, the callback is never invoked when DroiSms is not
        // initialized.
        if (impl != null) {
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = DroiSmsDefaults.DEFAULT_COUNTRY_CODE;
            }
            impl.verifySmsCodeInBackground(countryCode, phoneNumber, code, callback);
        } else {
            DroiSmsLog.warn("DroiSms", "Please initialize DroiSms!");
        }
    }

}

/*
 * Holds the single process-wide SMS client: the application context and API key, checks of the
 * country code and, for code 86, the phone number, and the hand-off to SmsConnection for the
 * network calls. The blocking methods return a DroiError; the background variants run the same
 * method on a background dispatcher thread and post the result to the main-thread dispatcher
 * before calling the callback.
 */
package com.ixvirex.sdk.sms;

import android.content.Context;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiRunnable;
import com.ixvirex.sdk.core.DroiTask;
import com.ixvirex.sdk.core.TaskDispatcher;
import com.ixvirex.sdk.sms.util.PhoneValidator;

import java.util.HashMap;

public class DroiSmsImpl {

    private static DroiSmsImpl instance;

    public String apiKey = "";

    public Context appContext;

    private DroiSmsImpl(Context context, String apiKey) {
        initialize(context, apiKey);
    }

    /**
     * Created lazily under the class lock; once an instance exists, later calls return it
     * unchanged and ignore their context and appKey, so setApiKey is the way to change the key.
     * With no instance and a null context it returns null.
     */
    static DroiSmsImpl getInstance(Context c, String appKey) {
        synchronized (DroiSmsImpl.class) {
            if (instance == null) {
                if (c == null) {
                    DroiSmsLog.warn("DroiSmsImpl", "context is null");
                    return null;
                }
                instance = new DroiSmsImpl(c, appKey);
            }
        }
        return instance;
    }

    private void initialize(Context c, String appKey) {
        DroiSmsLog.info("DroiSmsImpl", "DroiSms initializing:1.1.002");
        // Keeps the application context rather than the caller's, so an Activity passed in isn't
        // held by the singleton.
        this.appContext = c.getApplicationContext();
        this.apiKey = appKey;
    }

    DroiError verifySmsCode(String countryCode, String phoneNumber, String code) {
        // Only country code 86 also gets a number-format check; other codes pass with any number.
        // The phone check comes first, so a bad number with an empty code reports
        // ILLEGAL_PHONE_NO.
        if (!PhoneValidator.isValidCountryCode(countryCode, appContext)
                || (countryCode.equals("86") && !PhoneValidator.isValidPhoneNumber(phoneNumber))) {
            return new DroiError(DroiSmsError.ILLEGAL_PHONE_NO, "illegal phone number");
        } else if (code == null || code.isEmpty()) {
            return new DroiError(DroiSmsError.SMS_CODE_EMPTY, "sms code is empty");
        } else {
            SmsRequest smsRequest = new SmsRequest(countryCode, phoneNumber, code);
            return SmsConnection.verifySmsCode(smsRequest);
        }
    }

    DroiError getSmsCodeWithExtra(String countryCode, String phoneNumber, String templateName, HashMap<String, String> params) {
        if (!PhoneValidator.isValidCountryCode(countryCode, appContext)
                || (countryCode.equals("86") && !PhoneValidator.isValidPhoneNumber(phoneNumber))) {
            return new DroiError(DroiSmsError.ILLEGAL_PHONE_NO, "illegal phone number");
        }
        // The template name and extra params go into the request as given; only the country code
        // and number are checked here.
        SmsRequest smsRequest = new SmsRequest(countryCode, phoneNumber, templateName, params);
        return SmsConnection.requestSmsCode(smsRequest);
    }

    void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    void verifySmsCodeInBackground(final String countryCode, final String phoneNumber, final String code, final DroiSmsCallback callback) {
        // Callers must pass a non-null callback: it is invoked unconditionally once the result is
        // posted to the main-thread dispatcher, where UI updates can run.
        DroiTask droiTask = DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                final DroiError error = verifySmsCode(countryCode, phoneNumber, code);
                TaskDispatcher.getDispatcher("MainThread").enqueueTask(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(error);
                    }
                });
            }
        });
        droiTask.runInBackground("TaskDispatcher_BackgroundThreadName");
    }

    void getSmsCodeWithExtraInBackground(final String countryCode, final String phoneNumber, final String templateName, final DroiSmsCallback callback, final HashMap<String, String> params) {
        // Same threading as the verify variant: the check and network call run on the background
        // thread, the callback on the main-thread dispatcher.
        DroiTask droiTask = DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                final DroiError error = getSmsCodeWithExtra(countryCode, phoneNumber, templateName, params);

                TaskDispatcher.getDispatcher("MainThread").enqueueTask(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(error);
                    }
                });
            }
        });
        droiTask.runInBackground("TaskDispatcher_BackgroundThreadName");
    }

}

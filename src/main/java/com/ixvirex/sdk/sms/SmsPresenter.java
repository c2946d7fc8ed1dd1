/*
 * Runs the fragment's two actions, requesting and verifying a code, and turns each result into UI
 * calls on the DroiSmsView. Each action shows progress, reads its inputs from the view, calls
 * DroiSms in the background and, on the main thread, hides progress and shows either a success
 * toast or a message chosen from the error code. A successful request starts a resend countdown; a
 * successful verification reports back to the host.
 */
package com.ixvirex.sdk.sms;

import android.os.CountDownTimer;

import com.ixvirex.sdk.DroiError;

class SmsPresenter {

    private DroiSmsView view;

    SmsPresenter(DroiSmsView view) {
        this.view = view;
    }

    void sendSmsCode() {
        view.showGetCodeProgress();
        // The view's country code may be empty; DroiSms then substitutes its default.
        DroiSms.getSMSCodeInBackground(view.getCountryCode(), view.getPhoneNum(), view.getTemplateName(), new DroiSmsCallback() {
            @Override
            public void onResult(DroiError error) {
                if (view == null) {
                    return;
                }
                view.hideGetCodeProgress();
                // The error was filled either by SmsConnection from the server reply or, for
                // rejected input, by DroiSmsImpl before any network call.
                if (error.isOk()) {
                    view.showGetSMSCodeSuccessToast();
                    view.showCountdown();
                } else {
                    String tips;
                    // Codes without their own message, including the verification-only ones, show
                    // the generic droi_sms_error text.
                    switch (error.getCode()) {
                        case DroiSmsError.ERROR:
                            tips = view.getStringValue("droi_sms_error");
                            break;
                        case DroiSmsError.ILLEGAL_PHONE_NO:
                            tips = view.getStringValue("droi_sms_error_illegal_phone_num");
                            break;
                        case DroiSmsError.REQ_INTERVAL_TOO_SHORT:
                            tips = view.getStringValue("droi_sms_error_req_interval_to_short");
                            break;
                        case DroiSmsError.OVER_LIMIT:
                            tips = view.getStringValue("droi_sms_error_over_limit");
                            break;
                        default:
                            tips = view.getStringValue("droi_sms_error");
                            break;
                    }
                    view.showErrorToast(tips);
                }
            }
        });
    }

    void verifySmsCode() {
        view.showInValidationProgress();
        DroiSms.verifySMSCodeInBackground(view.getCountryCode(), view.getPhoneNum(), view.getCode(), new DroiSmsCallback() {
            @Override
            public void onResult(DroiError error) {
                if (view == null) {
                    return;
                }
                view.hideInValidationProgress();
                if (error.isOk()) {
                    view.showVerifySMSCodeSuccessToast();
                    // Only success reports back; failures leave the user on the screen with a
                    // toast, so the listener never receives false from here.
                    view.back(view.getCountryCode(), view.getPhoneNum(), true);
                } else {
                    String tips;
                    // Verification-specific codes get their own messages; SMS_CODE_EMPTY comes
                    // from DroiSmsImpl when the pin field is empty.
                    switch (error.getCode()) {
                        case DroiSmsError.ERROR:
                            tips = view.getStringValue("droi_sms_error");
                            break;
                        case DroiSmsError.ILLEGAL_PHONE_NO:
                            tips = view.getStringValue("droi_sms_error_illegal_phone_num");
                            break;
                        case DroiSmsError.SMS_CODE_EMPTY:
                            tips = view.getStringValue("droi_sms_error_code_empty");
                            break;
                        case DroiSmsError.SMS_CODE_NOT_MATCH:
                            tips = view.getStringValue("droi_sms_error_code_not_match");
                            break;
                        case DroiSmsError.SMS_CODE_OVER_TRIES:
                            tips = view.getStringValue("droi_sms_error_code_retry");
                            break;
                        default:
                            tips = view.getStringValue("droi_sms_error");
                            break;
                    }
                    view.showErrorToast(tips);
                }
            }
        });
    }

    void startCountdown() {
        // Counts down 60000 ms in 1000 ms ticks; the button shows the seconds left on each tick
        // until onFinish restores it.
        new SmsCountdown(60 * 1000, 1000).start();
    }

    private class SmsCountdown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        SmsCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (view == null) {
                return;
            }
            view.showNormalButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (view == null) {
                return;
            }
            // Passes raw milliseconds; the view converts them to whole seconds for display.
            view.changeCountdownState(millisUntilFinished);
        }

    }
}

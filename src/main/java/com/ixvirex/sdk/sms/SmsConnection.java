/*
 * Sends the SMS request and verify calls as JSON POSTs through DroiCloud and folds the outcome
 * into one DroiError: transport errors come from the REST call, server results from the response's
 * errorCode.
 */
package com.ixvirex.sdk.sms;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCloud;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsConnection {
    public static DroiError requestSmsCode(SmsRequest smsRequest) {
        DroiError error = new DroiError();
        JSONObject requestJson = smsRequest.toJson();
        postRequest(requestJson, "/api/v2/droisms/1/getsmscode", error);
        return error;
    }

    private static void postRequest(JSONObject requestJson, String urlStr, DroiError outError) {
        // Both public callers pass their own error, which is the one they return; a fresh one made
        // here would not reach them.
        DroiError error = outError == null ? new DroiError() : outError;
        if (requestJson == null) {
            error.setCode(DroiSmsError.ERROR);
            error.setAppendedMessage("input error");
        } else {
            DroiSmsLog.info("DroiSmsConnection", "request:" + requestJson);
            // Reads the API key from DroiSms.impl, so DroiSms must have been initialized first. If
            // the call itself fails, the error it filled in is returned as is.
            String response = DroiCloud.callRestApi(DroiSms.impl.apiKey, urlStr, DroiCloud.Method.POST, requestJson.toString(), error);
            if (error.isOk()) {
                if (response != null) {
                    DroiSmsLog.info("DroiSmsConnection", "result:" + response);
                    try {
                        JSONObject resultObject = new JSONObject(response);
                        // A response without an integer errorCode throws JSONException and is
                        // reported as ERROR; a nonzero code is passed through, e.g. -10001 for a
                        // too-short interval.
                        if (resultObject.getInt("errorCode") == DroiSmsError.OK) {
                            error.setCode(DroiSmsError.OK);
                            error.setAppendedMessage("ok");
                        } else {
                            error.setCode(resultObject.getInt("errorCode"));
                            error.setAppendedMessage(resultObject.optString("errorInfo", "ERROR INFO MISSING"));
                        }
                    } catch (JSONException e) {
                        error.setCode(DroiSmsError.ERROR);
                        error.setAppendedMessage("output json exception");
                    }
                } else {
                    error.setCode(DroiSmsError.ERROR);
                    error.setAppendedMessage("server error");
                }
            }
        }
    }

    public static DroiError verifySmsCode(SmsRequest smsRequest) {
        DroiError error = new DroiError();
        JSONObject requestJson = smsRequest.toJson();
        postRequest(requestJson, "/api/v2/droisms/1/verifysmscode", error);
        return error;
    }
}

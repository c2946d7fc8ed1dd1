// Stand-in for the SMS SDK's request body: {countryCode, phone, template[, params]} or {countryCode, phone, code}.
package com.ixvirex.sdk.sms;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SmsRequest {
    private final String countryCode;
    private final String phone;
    private String code;
    private String templateName;
    private HashMap<String, String> params;

    SmsRequest(String countryCode, String phone, String code) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.code = code;
    }

    SmsRequest(String countryCode, String phone, String templateName, HashMap<String, String> params) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.templateName = templateName;
        this.params = params;
    }

    /** Null when the body can't be built. */
    JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("countryCode", countryCode);
            json.put("phone", phone);
            if (code != null) {
                json.put("code", code);
            } else {
                json.put("template", templateName == null ? "" : templateName);
                if (params != null) {
                    JSONObject p = new JSONObject();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        p.put(entry.getKey(), entry.getValue());
                    }
                    json.put("params", p);
                }
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}

// Stand-in for the analytics SDK's primary event: a count per event id and hour.
package com.ixvirex.sdk.analytics.priv;

import org.json.JSONException;
import org.json.JSONObject;

public class PrimaryEvent extends Event {
    private PrimaryEvent(JSONObject data) throws JSONException {
        super(data);
    }

    public static PrimaryEvent create(JSONObject data) throws JSONException {
        return new PrimaryEvent(data);
    }
}

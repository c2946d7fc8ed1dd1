// Stand-in for the analytics SDK's secondary event: a count per event id and hour, and per value of each attribute in "kv".
package com.ixvirex.sdk.analytics.priv;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondaryEvent extends Event {
    private final JSONObject values = new JSONObject();

    private SecondaryEvent(JSONObject data) throws JSONException {
        super(data);
        addValues(data);
    }

    public static SecondaryEvent create(JSONObject data) throws JSONException {
        return new SecondaryEvent(data);
    }

    private void addValues(JSONObject data) throws JSONException {
        JSONObject kv = data.optJSONObject("kv");
        if (kv == null) {
            return;
        }
        Iterator<String> keys = kv.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject counts = values.optJSONObject(key);
            if (counts == null) {
                counts = new JSONObject();
                values.put(key, counts);
            }
            String value = kv.optString(key);
            counts.put(value, counts.optInt(value) + 1);
        }
    }

    @Override
    public void merge(JSONObject data) {
        super.merge(data);
        try {
            addValues(data);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        if (json != null) {
            try {
                json.put("kv", values);
            } catch (JSONException e) {
                return null;
            }
        }
        return json;
    }
}

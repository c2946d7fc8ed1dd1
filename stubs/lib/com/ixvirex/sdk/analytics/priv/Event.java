// Stand-in for the analytics SDK's event: events of one id in one hour are merged into one.
package com.ixvirex.sdk.analytics.priv;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event {
    protected String eventId;
    protected long time;
    protected int count;

    /** The hour bucket of a time in milliseconds, e.g. "2024010115". */
    public static String timeKey(long timeStamp) {
        return new SimpleDateFormat("yyyyMMddHH", Locale.US).format(new Date(timeStamp));
    }

    protected Event(JSONObject data) throws JSONException {
        eventId = data.getString("eid");
        time = data.getLong("t");
        count = 1;
    }

    public void merge(JSONObject data) {
        count++;
    }

    /** Null when the event can't be written. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("eid", eventId);
            json.put("t", time);
            json.put("hour", timeKey(time));
            json.put("cnt", count);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}

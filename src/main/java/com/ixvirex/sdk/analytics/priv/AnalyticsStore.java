/*
 * Reads analytics rows from a SQLite table, merges them into events grouped by event id and time
 * bucket, and posts them as JSON payloads, deleting the uploaded rows when a post succeeds.
 * buildStatistics counts the stored rows per eid and fills storedCounts. setEventLimits fills
 * eventLimits with a limit per eid. sync uses both maps: it deletes rows where the limit is 0, and
 * loads rows where the limit is positive through loadRange and storeEvent, recording the
 * delay_date span it read. sync then turns the event lists into payloads, which sendAll posts; on
 * success deleteCatalog removes the recorded spans, so the calls are expected in the order
 * statistics, sync, sendAll.
 */
package com.ixvirex.sdk.analytics.priv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCloud;
import com.ixvirex.sdk.internal.DroiLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsStore extends StoreBase {
    public final static String TAG = "AnalyticsModule";

    /**
     * Each constant gives the table plus a primary and a secondary catalog id, and each URL is the
     * fixed path with the catalog id appended, so M5 primary data posts to
     * "/droianalytics/v2/data/m51".
     */
    public enum Catalog {
        M5("m05", "m51", "m52"),
        M11("m11", "m53", "m54");

        public final String tableName;
        public final String primaryCatalog;
        public final String secondaryCatalog;
        public final String primaryUrl;
        public final String secondaryUrl;

        private Catalog(String tableName, String primary, String secondary) {
            this.tableName = tableName;
            this.primaryCatalog = primary;
            this.secondaryCatalog = secondary;
            primaryUrl = "/droianalytics/v2/data/" + primary;
            secondaryUrl = "/droianalytics/v2/data/" + secondary;
        }
    }

    public final static int TYPE_PRIMARY = 1;
    public final static int TYPE_SECONDARY = 2;

    /**
     * Stays null until buildStatistics runs, and the limit-0 branch of sync reads it.
     */
    public Map<String, Integer> storedCounts = null;
    /**
     * Keyed by eid: 0 makes sync delete that eid's counted rows, a positive value makes it load
     * that many of the oldest rows, and sync does nothing with a negative value.
     */
    public Map<String, Integer> eventLimits = new HashMap<>();
    /**
     * Keyed by eid, holding the oldest and newest delay_date read by loadRange, so that
     * deleteCatalog removes exactly the rows that went into a payload.
     */
    public Map<String, Pair<Long, Long>> primaryRanges = new HashMap<>();
    public Map<String, Pair<Long, Long>> secondaryRanges = new HashMap<>();

    /**
     * These header values are taken from the first stored row that supplies them, and buildPayload
     * sends an empty string for any still null.
     */
    private String appKey = null;

    private String deviceId = null;
    private String a03Info = null;
    private String a05Info = null;
    private String serviceName = "";

    JSONObject primaryPayload = null;
    JSONObject secondaryPayload = null;
    /**
     * eid, then time key, then event: rows sharing an eid and a time bucket merge into one Event
     * instead of adding a new entry.
     */
    HashMap<String, HashMap<String, Event>> pendingEvents = new HashMap<>();
    final List<Event> primaryEvents = new ArrayList<>();
    final List<Event> secondaryEvents = new ArrayList<>();

    private Catalog catalogType = null;

    public AnalyticsStore(Catalog catalog) {
        catalogType = catalog;
    }

    public AnalyticsStore(Catalog catalog, String svcName) {
        catalogType = catalog;
        serviceName = svcName;
    }

    /**
     * Returns null for null data, for a missing or empty eid (getString throws and the catch
     * leaves e null) or for an unknown type. Otherwise it appends the event to the list for its
     * type, which is what puts it into a payload.
     */
    private Event createEvent(int type, JSONObject data) {
        Event e = null;
        if (data == null)
            return null;

        try {
            if (TextUtils.isEmpty(data.getString("eid")))
                return null;

            switch (type) {
                case TYPE_PRIMARY:
                    e = com.ixvirex.sdk.analytics.priv.PrimaryEvent.create(data);
                    primaryEvents.add(e);
                    break;
                case TYPE_SECONDARY:
                    e = SecondaryEvent.create(data);
                    secondaryEvents.add(e);
                    break;
                default:
                    break;
            }
        } catch (JSONException ignored) {
        }

        return e;
    }

    /**
     * sBeat is dereferenced, so it must be non-null, and the result is null only when eventData is
     * null.
     */
    private JSONObject buildPayload(JSONArray eventData, final AnalyticsModule.SyncBeat sBeat) {
        if (eventData == null)
            return null;

        JSONObject data = new JSONObject();
        try {
            data.put("os", 1);
            data.put("version", "v2.0.0");
            data.put("ipv6", sBeat.mIPV6);
            data.put("ipv4", sBeat.mIPV4);
            data.put("did", deviceId == null ? "" : deviceId);
            data.put("a03", a03Info == null ? "" : a03Info);
            data.put("a04", appKey == null ? "" : appKey);
            data.put("a05", a05Info == null ? "" : a05Info);
            data.put("datas", eventData);
        } catch (JSONException ignored) {
        }

        return data;
    }

    /**
     * Reads at most limits rows for the eid, oldest delay_date first, feeds each row's content to
     * storeEvent and records the first and last dates. With rows at 10, 20, 30 and 40 and a limit
     * of 3, it loads 10, 20 and 30 and records (10, 30).
     */
    private void loadRange(SQLiteDatabase db, String eventId, int limits) {
        Cursor cursor = null;
        try {
            cursor = db.query(catalogType.tableName, null,
                    "eid = ?", new String[]{eventId},
                    null, null, "delay_date asc", "" + limits);

            if (cursor != null && cursor.getCount() != 0) {
                DroiLog.d(TAG, "send(" + eventId + ":" + cursor.getCount() + ")");
                if (cursor.moveToFirst()) {
                    long headDate = cursor.getLong(cursor.getColumnIndex("delay_date"));
                    // Only the first row's type decides which range map receives the span.
                    int evType = cursor.getInt(cursor.getColumnIndex("ty"));

                    do {
                        storeEvent(cursor.getString(cursor.getColumnIndex("content")));
                    } while (cursor.moveToNext());
                    // The loop exits after moveToNext fails past the end, so this steps back onto
                    // the last row to read the newest date.
                    cursor.moveToPrevious();

                    long tailDate = cursor.getLong(cursor.getColumnIndex("delay_date"));

                    if (evType == TYPE_PRIMARY)
                        primaryRanges.put(eventId, new Pair<>(headDate, tailDate));
                    else if (evType == TYPE_SECONDARY)
                        secondaryRanges.put(eventId, new Pair<>(headDate, tailDate));
                }
            }
        } catch (Exception e) {
            DroiLog.w(TAG, e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes the LIMITS oldest rows of the eid, selected by delay_date in a subquery. Because IN
     * matches values, any other row of that eid sharing one of those dates is removed too.
     */
    private void deleteLimited(SQLiteDatabase db, String tableName, String eventId, int LIMITS) {
        DroiLog.d(TAG, "ignore_event (" + eventId + ":" + LIMITS + ")");
        try {
            db.execSQL("DELETE FROM " + tableName
                            + " WHERE eid = ? AND delay_date IN (SELECT delay_date FROM " + tableName + " WHERE eid = ? ORDER BY delay_date ASC LIMIT " + LIMITS + ")"
                    , new Object[]{eventId, eventId});
        } catch (Exception e) {
            DroiLog.w(TAG, e);
        }
    }

    /**
     * Removes each eid's rows whose delay_date lies in the inclusive span [head, tail]; entries
     * with an empty eid or a null span are skipped. The result is code 1070001 for null arguments
     * and otherwise a fresh DroiError, since failures on single entries are only logged.
     */
    public DroiError deleteRanges(SQLiteDatabase db, final Map<String, Pair<Long, Long>> ranges) {
        if (db == null || ranges == null)
            return new DroiError(1070001, "invalid parameter");
        DroiError error = new DroiError();
        try {
            Iterator<Map.Entry<String, Pair<Long, Long>>> it = ranges.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Pair<Long, Long>> entry = it.next();
                String eventId = entry.getKey();
                Pair<Long, Long> range = entry.getValue();

                if (TextUtils.isEmpty(eventId) || range == null)
                    continue;

                long headDate = range.first;
                long tailDate = range.second;

                try {
                    // The bounds are longs formatted straight into the clause, and the eid is
                    // bound as an argument.
                    String whereClause = String.format("%s = ? AND %s>=%d AND %s<=%d", "eid", "delay_date", headDate, "delay_date", tailDate);
                    db.delete(catalogType.tableName, whereClause, new String[]{eventId});
                } catch (Exception e) {
                    DroiLog.w(TAG, e);
                }
            }
        } catch (Exception e) {
            DroiLog.w(TAG, e);
        }
        return error;
    }

    /**
     * Returns null rather than an empty array when no event produces JSON, and sync relies on that
     * to skip building a payload.
     */
    public JSONArray buildPrimaryArray() {
        JSONArray result = null;
        for (Event event : primaryEvents) {
            if (event == null)
                continue;
            JSONObject put = event.toJson();
            if (put != null) {
                if (result == null)
                    result = new JSONArray();
                result.put(put);
            }
        }
        return result;
    }

    @Override
    public JSONArray buildStatistics(SQLiteDatabase db) {
        Cursor cursor = null;
        JSONArray statArray = new JSONArray();
        // Rebuilt on each call; an eid present under both types ends up holding its secondary
        // count.
        storedCounts = new HashMap<>();

        try {
            cursor = db.rawQuery("SELECT eid, count(eid) from " + catalogType.tableName + " WHERE ty = " + TYPE_PRIMARY + " GROUP BY eid LIMIT " + 100, null);
            if (cursor != null && cursor.getCount() > 0) {
                JSONObject statItem = new JSONObject();
                while (cursor.moveToNext()) {
                    statItem.put(cursor.getString(0), cursor.getInt(1));
                    storedCounts.put(cursor.getString(0), cursor.getInt(1));
                }
                JSONObject statCatalog = new JSONObject();
                statCatalog.put("catalog", catalogType.primaryCatalog);
                statCatalog.put("stored", statItem);
                statArray.put(statCatalog);
            }
        } catch (JSONException e) {
            DroiLog.w(TAG, e);
        } catch (Exception e) {
            DroiLog.w(TAG, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // Same query for secondary rows, reported under the secondary catalog id.
        cursor = null;
        try {
            cursor = db.rawQuery("SELECT eid, count(eid) from " + catalogType.tableName + " WHERE ty = " + TYPE_SECONDARY + " GROUP BY eid LIMIT " + 100, null);
            if (cursor != null && cursor.getCount() > 0) {
                JSONObject statItem = new JSONObject();
                while (cursor.moveToNext()) {
                    statItem.put(cursor.getString(0), cursor.getInt(1));
                    storedCounts.put(cursor.getString(0), cursor.getInt(1));
                }
                JSONObject statCatalog = new JSONObject();
                statCatalog.put("catalog", catalogType.secondaryCatalog);
                statCatalog.put("stored", statItem);
                statArray.put(statCatalog);
            }
        } catch (JSONException e) {
            DroiLog.w(TAG, e);
        } catch (Exception e) {
            DroiLog.w(TAG, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return statArray;
    }

    @Override
    public void sync(SQLiteDatabase db, final AnalyticsModule.SyncBeat sBeat) {
        try {
            Iterator<Map.Entry<String, Integer>> it = eventLimits.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();
                String eventId = entry.getKey();
                int limit = entry.getValue();

                // A limit of 0 drops the stored events, a positive limit loads that many for sending
                if (limit == 0) {
                    // storedCounts comes from buildStatistics. If it is still null, the lookup
                    // throws, the outer catch logs it and returns before any payload is built.
                    // An eid with no entry is skipped.
                    Integer num = storedCounts.get(eventId);
                    if (num != null && num > 0) {
                        deleteLimited(db, catalogType.tableName, eventId, num);
                    }
                    continue;
                }
                if (limit > 0)
                    loadRange(db, eventId, limit);
            }
        } catch (Exception e) {
            DroiLog.w(TAG, e);
            return;
        }

        // Payload fields are assigned only when their array is non-null.
        JSONArray primaryArray = buildPrimaryArray();
        if (primaryArray != null) {
            primaryPayload = buildPayload(primaryArray, sBeat);
        }

        JSONArray secondaryArray = buildSecondaryArray();
        if (secondaryArray != null) {
            secondaryPayload = buildPayload(secondaryArray, sBeat);
        }
    }

    /**
     * Parses one stored row. The row needs eid, t and ty, plus each header key whose field is
     * still null; a missing key throws and the row is silently dropped.
     */
    public void storeEvent(String jEvent) {
        if (TextUtils.isEmpty(jEvent))
            return;

        try {
            JSONObject data = new JSONObject(jEvent);
            String eventId = data.getString("eid");
            long timeStamp = data.getLong("t");
            int type = data.getInt("ty");
            // Rows whose timestamps give the same key share one map slot and are merged.
            String timeString = Event.timeKey(timeStamp);

            if (appKey == null)
                appKey = data.getString("a04");
            if(deviceId == null)
                deviceId = data.getString("did");
            if(a03Info == null)
                a03Info = data.getString("a03");
            if(a05Info == null)
                a05Info = data.getString("a05");

            HashMap<String, Event> events = pendingEvents.get(eventId);
            if (events == null) {
                Event e = createEvent(type, data);
                if (e != null) {
                    HashMap<String, Event> map = new HashMap<>();
                    map.put(timeString, e);
                    pendingEvents.put(eventId, map);
                }
            } else {
                Event event = events.get(timeString);
                if (event == null) {
                    Event e = createEvent(type, data);
                    if(e != null)
                        events.put(timeString, e);
                } else
                    event.merge(data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies each integer value by key, overwriting an earlier limit for the same eid; values that
     * are not integers are skipped.
     */
    @Override
    public void setEventLimits(String catalog, JSONObject eventIdTable) {
        Iterator<String> it = eventIdTable.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                int value = eventIdTable.getInt(key);
                eventLimits.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public boolean deleteCatalog(SQLiteDatabase db, final String catalog) {
        if (db == null || TextUtils.isEmpty(catalog)) {
            DroiLog.d(TAG, "Delete analytics logs failed: invalid parameter");
            return false;
        }

        // The primary id selects primaryRanges, and any other non-empty string selects
        // secondaryRanges.
        DroiError error = deleteRanges(db, catalogType.primaryCatalog.equals(catalog) ? primaryRanges : secondaryRanges);
        DroiLog.d(TAG, "deleteCatalog_" + catalog + ": " + error.toString());

        return error.isOk();
    }

    public JSONArray buildSecondaryArray() {
        JSONArray result = null;
        for (Event event : secondaryEvents) {
            if (event == null)
                continue;
            JSONObject put = event.toJson();
            if (put != null) {
                if (result == null)
                    result = new JSONArray();
                result.put(put);
            }
        }
        return result;
    }

    @Override
    public void sendAll(SQLiteDatabase db) {
        DroiError error;

        // M11 needs a service name to post, while M5 posts even with an empty name.
        if (catalogType == Catalog.M11 && TextUtils.isEmpty(serviceName))
            return;

        if (primaryPayload != null) {
            error = new DroiError();
            String jsonParam = primaryPayload.toString();

            DroiLog.d(TAG, "send " + catalogType.primaryCatalog + ": " + jsonParam);
            String apiUrl = catalogType.primaryUrl;
            DroiCloud.callRestApi(serviceName, apiUrl, DroiCloud.Method.POST, jsonParam, error);

            if (error.isOk())
                deleteCatalog(db, catalogType.primaryCatalog);
            else
                DroiLog.d(TAG, "send " + catalogType.primaryCatalog + " error: " + error.toString());
        }

        if (secondaryPayload != null) {
            error = new DroiError();
            String jsonParam = secondaryPayload.toString();

            DroiLog.d(TAG, "send " + catalogType.secondaryCatalog + ": " + jsonParam);
            String apiUrl = catalogType.secondaryUrl;
            DroiCloud.callRestApi(serviceName, apiUrl, DroiCloud.Method.POST, jsonParam, error);

            if (error.isOk())
                deleteCatalog(db, catalogType.secondaryCatalog);
            else
                DroiLog.d(TAG, "send " + catalogType.secondaryCatalog + " error: " + error.toString());
        }
    }
}

// Stand-in for the analytics SDK's store contract (statistics, sync, limits, sending, deleting sent rows).
package com.ixvirex.sdk.analytics.priv;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StoreBase {
    public abstract JSONArray buildStatistics(SQLiteDatabase db);

    public abstract void sync(SQLiteDatabase db, AnalyticsModule.SyncBeat sBeat);

    public abstract void setEventLimits(String catalog, JSONObject eventIdTable);

    public abstract boolean deleteCatalog(SQLiteDatabase db, String catalog);

    public abstract void sendAll(SQLiteDatabase db);
}

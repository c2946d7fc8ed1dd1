package com.chinamobile.watchassistant.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "WatchAssistant";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}

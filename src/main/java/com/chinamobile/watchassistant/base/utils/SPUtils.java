package com.chinamobile.watchassistant.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings, all in the one private preferences file "watch_assistant".
 * A missing string reads as "", a missing boolean as false.
 */
public class SPUtils {
    public static final String FILE_NAME = "watch_assistant";

    private static SharedPreferences getSp(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }
}

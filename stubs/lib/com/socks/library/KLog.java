// Stand-in for the log library's KLog (com.socks.library): hands log lines on to android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {
    private static final String DEFAULT_TAG = "KLog";

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        StringBuilder sb = new StringBuilder();
        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                if (i > 0) {
                    sb.append('\n');
                }
                sb.append(String.valueOf(objects[i]));
            }
        }
        Log.e(tag == null ? DEFAULT_TAG : tag, sb.toString());
    }
}

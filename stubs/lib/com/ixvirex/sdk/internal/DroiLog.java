// Stand-in for the BaaS SDK's internal logger (writes to android.util.Log).
package com.ixvirex.sdk.internal;

import android.util.Log;

public class DroiLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }
}

// Stand-in for the self-update SDK's logger (writes to android.util.Log).
package com.ixvirex.sdk.selfupdate;

import android.util.Log;

class Logger {
    static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

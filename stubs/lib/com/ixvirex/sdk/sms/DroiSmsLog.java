// Stand-in for the SMS SDK's logger (writes to android.util.Log).
package com.ixvirex.sdk.sms;

import android.util.Log;

public class DroiSmsLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}

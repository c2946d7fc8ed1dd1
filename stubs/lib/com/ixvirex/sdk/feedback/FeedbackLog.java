// Stand-in for the feedback SDK's logger (writes to android.util.Log).
package com.ixvirex.sdk.feedback;

import android.util.Log;

public class FeedbackLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

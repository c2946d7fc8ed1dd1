// Stand-in for the self-update SDK's entry point: keeps the app context and the key its update checks use.
package com.ixvirex.sdk.selfupdate;

import android.content.Context;

public class DroiUpdate {
    public static void initialize(Context context, String apiKey) {
        setApiKey(apiKey);
    }

    public static void setApiKey(String apiKey) {
        UpdateConnection.appId = apiKey == null ? "" : apiKey;
    }
}

// Stand-in for the BaaS SDK's entry point: keeps the app context that the local store and cloud work in.
package com.ixvirex.sdk.core;

import android.content.Context;

import com.ixvirex.sdk.core.priv.CorePriv;

public class Core {
    private static String channelName = "";

    public static void initialize(Context context) {
        CorePriv.setContext(context);
    }

    public static void setChannelName(String name) {
        channelName = name == null ? "" : name;
    }
}

// Stand-in for the BaaS SDK's private core holder: the application context.
package com.ixvirex.sdk.core.priv;

import android.content.Context;

public class CorePriv {
    private static volatile Context context;

    public static void setContext(Context c) {
        context = c == null ? null : (c.getApplicationContext() != null ? c.getApplicationContext() : c);
    }

    /**
     * The context given to Core.initialize, else the running application (the store needs one).
     */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    return (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return context;
    }
}

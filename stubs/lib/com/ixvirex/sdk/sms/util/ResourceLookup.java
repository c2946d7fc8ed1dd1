// Stand-in for the SMS SDK's lookup of its resources by name in the app's package.
package com.ixvirex.sdk.sms.util;

import android.content.Context;

public class ResourceLookup {
    private final Context context;

    private ResourceLookup(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ResourceLookup getInstance(Context context) {
        return new ResourceLookup(context);
    }

    private int get(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getStringId(String name) {
        return get(name, "string");
    }

    public int getLayoutId(String name) {
        return get(name, "layout");
    }

    public int getViewId(String name) {
        return get(name, "id");
    }
}

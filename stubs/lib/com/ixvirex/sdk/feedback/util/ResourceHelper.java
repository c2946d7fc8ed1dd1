// Stand-in for the feedback SDK's lookup of its resources by name in the app's package.
package com.ixvirex.sdk.feedback.util;

import android.content.Context;

public class ResourceHelper {
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    private int get(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getLayoutId(String name) {
        return get(name, "layout");
    }

    public int getId(String name) {
        return get(name, "id");
    }

    public int getStringId(String name) {
        return get(name, "string");
    }

    public int getDrawableId(String name) {
        return get(name, "drawable");
    }

    public int getDimenId(String name) {
        return get(name, "dimen");
    }

    public int getStyleId(String name) {
        return get(name, "style");
    }
}

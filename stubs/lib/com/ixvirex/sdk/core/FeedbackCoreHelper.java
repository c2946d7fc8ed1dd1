// Stand-in for the BaaS SDK's ids for feedback: the app id (package name) and a device id kept per install.
package com.ixvirex.sdk.core;

import android.content.Context;

import com.ixvirex.sdk.core.priv.CorePriv;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

public class FeedbackCoreHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String getAppId() {
        Context context = CorePriv.getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** Made on first use and kept in files/droi/device_id. */
    public static String getDeviceId() {
        synchronized (LocalStore.LOCK) {
            File root = LocalStore.root();
            if (root == null) {
                return "";
            }
            File file = new File(root, "device_id");
            try {
                if (file.isFile()) {
                    return new String(LocalStore.readBytes(file), UTF8).trim();
                }
                String id = UUID.randomUUID().toString();
                LocalStore.writeBytes(file, id.getBytes(UTF8));
                return id;
            } catch (IOException e) {
                return "";
            }
        }
    }
}

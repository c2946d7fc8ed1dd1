// Stand-in for the push SDK's PushManager (com.igexin.sdk): a client id per install, reported to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final String PREFS = "push_sdk_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the install's client id once and reports it (posted to the main thread) to the app's
     * service that extends GTIntentService, as its manifest declares it.
     */
    public void initialize(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = sp.getString(KEY_CLIENT_ID, null);
        if (cid == null || cid.isEmpty()) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_CLIENT_ID, cid).apply();
        }
        final String clientId = cid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GTIntentService service = findIntentService(app);
                if (service != null) {
                    service.deliverClientId(app, clientId);
                }
            }
        });
    }

    /** The install's client id, or null before initialize made one. */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CLIENT_ID, null);
    }

    private static GTIntentService findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo si : info.services) {
                Class<?> cls;
                try {
                    cls = Class.forName(si.name, true, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    return (GTIntentService) cls.newInstance();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "no GTIntentService found", e);
        }
        return null;
    }
}

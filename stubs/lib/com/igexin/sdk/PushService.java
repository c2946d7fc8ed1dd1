// Stand-in for the push SDK's PushService (com.igexin.sdk): a plain Service the app subclasses.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

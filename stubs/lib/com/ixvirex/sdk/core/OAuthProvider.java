// Stand-in for the BaaS SDK's OAuth key fetch: the local cloud needs no keys, so it answers at once.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;

public class OAuthProvider {
    public static void fetchOAUthKeysInBackground(final DroiCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        TaskDispatcher.currentTaskDispatcher().enqueueTask(new Runnable() {
            @Override
            public void run() {
                callback.result(true, new DroiError());
            }
        });
    }
}

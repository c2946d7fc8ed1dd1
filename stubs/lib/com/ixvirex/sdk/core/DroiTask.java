// Stand-in for the BaaS SDK's background task: runs its body, then its callback, on a named dispatcher.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.internal.DroiLog;

public class DroiTask {
    private final DroiRunnable body;
    private DroiRunnable callback;

    private DroiTask(DroiRunnable body) {
        this.body = body;
    }

    public static DroiTask create(DroiRunnable body) {
        return new DroiTask(body);
    }

    public DroiTask callback(DroiRunnable callback) {
        this.callback = callback;
        return this;
    }

    public boolean runInBackground(String dispatcherName) {
        if (body == null) {
            return false;
        }
        TaskDispatcher.getDispatcher(dispatcherName).enqueueTask(new Runnable() {
            @Override
            public void run() {
                try {
                    body.run();
                } catch (RuntimeException e) {
                    DroiLog.w("DroiTask", e);
                }
                if (callback != null) {
                    callback.run();
                }
            }
        });
        return true;
    }
}

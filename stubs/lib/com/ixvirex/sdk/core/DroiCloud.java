// Stand-in for the BaaS SDK's cloud calls: each path the app calls is answered by LocalCloud in the app's own storage; any other path is an error.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;

public class DroiCloud {
    public enum Method {
        POST
    }

    /**
     * The answer's JSON text, or null with the error set.
     */
    public static String callRestApi(String apiKey, String path, Method method, String body, DroiError error) {
        if (error == null) {
            error = new DroiError();
        }
        return LocalCloud.call(path, method, body, error);
    }

    /**
     * Runs on the background dispatcher; the callback runs on the caller's dispatcher.
     */
    public static void callRestApiInBackground(final String apiKey, final String path, final Method method,
                                               final String body, final DroiCallback<String> callback) {
        final TaskDispatcher dispatcher = TaskDispatcher.currentTaskDispatcher();
        DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                final DroiError error = new DroiError();
                final String result = callRestApi(apiKey, path, method, body, error);
                if (callback != null) {
                    dispatcher.enqueueTask(new Runnable() {
                        @Override
                        public void run() {
                            callback.result(result, error);
                        }
                    });
                }
            }
        }).runInBackground(TaskDispatcher.BACKGROUND);
    }
}

/*
 * Dispatches lifecycle events to a BluetoothObserver: ON_CREATE calls bind, ON_DESTROY calls
 * unbind, and every other event does nothing.
 */
package com.chinamobile.watchassistant.business.bluetooth;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BluetoothObserver_LifecycleAdapter implements GeneratedAdapter {

    final BluetoothObserver mReceiver;

    BluetoothObserver_LifecycleAdapter(BluetoothObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass is ignored, so each method runs only from its own specific event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call always runs; with one, approveCall can refuse a repeat
            // call of the same method.
            if (!hasLogger || logger.approveCall("bind", 1)) {
                mReceiver.bind();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("unbind", 1)) {
                mReceiver.unbind();
            }
            return;
        }
    }
}

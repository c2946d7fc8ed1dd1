/*
 * Forwards lifecycle events to a VoicePlayer, calling its release method on ON_DESTROY and
 * ignoring every other event. When a MethodCallsLogger is given, the call happens only if the
 * logger approves it.
 */
package com.chinamobile.watchassistant.business.player;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class VoicePlayer_LifecycleAdapter implements GeneratedAdapter {

    final VoicePlayer mReceiver;

    VoicePlayer_LifecycleAdapter(VoicePlayer receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The player has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("release", 1)) {
                mReceiver.release();
            }
            return;
        }
    }
}

/*
 * Adapts CompoundButton check changes to a shared Listener, forwarding the sourceId fixed at
 * construction so one listener can serve several views and tell them apart.
 */
package com.chinamobile.watchassistant.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        // Passes the button and its new checked state through unchanged.
        mListener._internalCallbackOnCheckedChanged(mSourceId , arg0, arg1);
    }
    public static interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton arg0, boolean arg1);
    }
}

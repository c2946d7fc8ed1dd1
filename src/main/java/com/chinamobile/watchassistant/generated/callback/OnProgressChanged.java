/*
 * Adapts SeekBar progress changes to a shared Listener, adding the sourceId fixed at construction
 * so one listener can handle several seek bars.
 */
package com.chinamobile.watchassistant.generated.callback;

public final class OnProgressChanged implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
        // Forwards the bar, the new progress and whether the user caused the change.
        mListener._internalCallbackOnProgressChanged(mSourceId , arg0, arg1, arg2);
    }
    public static interface Listener {
        public void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar arg0, int arg1, boolean arg2);
    }
}

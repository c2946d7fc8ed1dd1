/*
 * Binds the popup menu's root and two text items and routes clicks on them to
 * MineDeviceActivity.Callback. The pair view from slot 1 gets a listener with id 1, which calls
 * bindNewDevice, and the view from slot 2 gets id 2, which calls unbindDevice. invalidateAll in
 * the constructor sets bit 0x2 so the first executeBindings pass attaches both listeners. Clicks
 * read mCallback when they happen and are dropped while it is null.
 */
package com.chinamobile.watchassistant.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressLint("RestrictedApi")
public class LayoutPopupMenuBindingImpl extends LayoutPopupMenuBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views are found by binding tag, so no id table is used and mapBindings gets 3
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Id 1, set on pair and calling bindNewDevice; mCallback20 (id 2) is set on mboundView1 and
     * calls unbindDevice.
     */
    private final android.view.View.OnClickListener mCallback19;

    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutPopupMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPopupMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0); slot 1 becomes the public pair view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds this item, while slot 1 went to pair above.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        // pair's tag is cleared here because the parent constructor only stores the reference.
        this.pair.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist so the pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: drops the initial -1 and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled; any other id returns false.
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 leads to no view update, because click handling fetches mCallback itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback callback = mCallback;

        // Example: after construction the flags are 0x2 and both listeners are attached; a
        // setCallback alone leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.pair.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback: callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback: callback
        com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback callback = mCallback;



        // Uses the callback copied above, so the null check and the call match; other ids are
        // ignored.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // No callback set means the unbind click is dropped.
                if (callbackJavaLangObjectNull) {





                    callback.unbindDevice();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // No callback set means the pair click is dropped.
                if (callbackJavaLangObjectNull) {




                    callback.bindNewDevice();
                }
                break;
            }
        }
    }
}

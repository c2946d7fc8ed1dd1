/*
 * Binds the birthday layout's root, two buttons and year and month wheel views, and sends button
 * clicks to a ModifyInfoDialog.Callback. The constructor places the mapped views into typed
 * fields, passes both wheels to the parent and creates click listeners with source ids 1 and 2. It
 * then calls invalidateAll so the first executeBindings pass attaches them.
 * _internalCallbackOnClick reads mCallback at click time: id 1 calls cancel and id 2 calls
 * confirm.
 */
package com.chinamobile.watchassistant.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;

@SuppressLint("RestrictedApi")
public class LayoutModifyBirthdayBindingImpl extends LayoutModifyBirthdayBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the year and month views in slots 3 and 4; the root and the two buttons fill slots 0 to
     * 2 from their binding tags, hence the slot count of 5 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year, 3);
        sViewsWithIds.put(R.id.month, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1, set on mboundView1 and leading to cancel; mCallback4 has id 2, sits on
     * mboundView2 and leads to confirm.
     */
    private final android.view.View.OnClickListener mCallback3;

    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutModifyBirthdayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutModifyBirthdayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always returns false; slot 4 (month) is passed before slot 3 (year).
        super(bindingComponent, root, 0
            , (com.bigkoo.pickerview.lib.WheelView) bindings[4]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Must follow the listener setup, because the pass it schedules is the only place the
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 and any 0x1 left by
                // setCallback.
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
        // 15 is the only id this binding accepts; any other id returns false.
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 triggers no view work, because the click handler reads mCallback when the
            // click happens, so a new callback takes effect at once.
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
            // The flags are taken and cleared under the lock, so bits set during this pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback callback = mCallback;

        // Example: after construction the flags are 0x2, so both buttons get listeners; a later
        // setCallback leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback: callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback: callback
        com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback callback = mCallback;



        // The local copy keeps the null check and the call on the same object even if setCallback
        // runs meanwhile; unlisted ids are ignored.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // A click before any callback is set does nothing.
                if (callbackJavaLangObjectNull) {





                    callback.confirm();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.cancel();
                }
                break;
            }
        }
    }
}

/*
 * Binds the about screen: a progress bar shown while the doLoging flag is true, a fixed version
 * label, a back action, and a clickable entry that asks the Callback to check for updates. The
 * dirty bits are 0x1 for doLoging, 0x4 for the callback and 0x8 for a full rebind. Setters and the
 * doLoging observer raise them under the lock, and executeBindings copies, clears and applies
 * them. The checking variable is stored but raises no bit and feeds no view.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold the toolbar, title, logo and app name, found by id; slots 0 to 4 hold
        // the views this binding writes to.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.app_name, 8);
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, which is doLoging.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used on the views written later.
        this.leftAction.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        mCallback2 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks that executeBindings tests (0x9 and 0x8), so the next
                // pass redoes all views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setDoLoging, 1 to setChecking and 15 to setCallback; any other id returns
        // false.
        if (11 == variableId) {
            setDoLoging((android.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setChecking((Boolean) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.user.AboutFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoLoging(android.databinding.ObservableBoolean DoLoging) {
        // Registering before storing moves the observer from any previous flag onto this one, or
        // drops it for null. Later changes to the flag then reach onChangeDoLoging.
        updateRegistration(0, DoLoging);
        this.mDoLoging = DoLoging;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setChecking(Boolean Checking) {
        // Sets no dirty bit and asks for no rebind; nothing in executeBindings reads mChecking.
        this.mChecking = Checking;
    }
    @Override
    public void setCallback(com.chinamobile.watchassistant.ui.user.AboutFragment.Callback Callback) {
        // Bit 0x4 appears in no mask in executeBindings, so no view is redrawn. The click handler
        // reads mCallback when it fires.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoLoging((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoLoging(android.databinding.ObservableBoolean DoLoging, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean doLoging = mDoLoging;
        com.chinamobile.watchassistant.ui.user.AboutFragment.Callback callback = mCallback;
        boolean doLogingGet = false;
        int doLogingViewVISIBLEViewGONE = 0;

        // 0x9 covers a doLoging change (0x1) or a full rebind (0x8); a callback-only change (0x4)
        // skips this block.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null flag reads as false, which hides the progress bar.
            if (doLoging != null) {
                // read doLoging.get()
                doLogingGet = doLoging.get();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(doLogingGet) {
                        // These bits only mark which branch was taken and go into the local copy,
                        // not back into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read doLoging.get() ? View.VISIBLE : View.GONE
            doLogingViewVISIBLEViewGONE = ((doLogingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full rebind, since these values never change. It applies the popBackStack
        // adapter to leftAction with true, writes the literal version text and attaches the click
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.chinamobile.watchassistant.base.BindingAdapters.popBackStack(this.leftAction, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "2.0.4");
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: doLoging.set(true) calls onChangeDoLoging, which sets 0x1. Since 0x1 & 0x9
            // is nonzero, doLogingGet is true and progress becomes VISIBLE; set(false) makes it
            // GONE.
            this.progress.setVisibility(doLogingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.chinamobile.watchassistant.ui.user.AboutFragment.Callback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.checkUpdate();
        }
    }
}

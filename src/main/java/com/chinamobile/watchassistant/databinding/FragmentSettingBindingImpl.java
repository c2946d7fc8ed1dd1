/*
 * Wires four settings controls to SettingFragment.Callback. Three rows and a button each get a
 * click listener carrying a source id, and _internalCallbackOnClick routes that id to clearCache,
 * helpFeedback, about or logout on the current callback. No view shows data, so executeBindings
 * only attaches the listeners, on the first pass after invalidateAll. The callback is read at
 * click time, so replacing it needs no rebinding, and clicks made while it is null are ignored.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all five bound views by tag and puts them in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;

    public FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the callback is a plain variable that is not watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches the listeners, overwriting the
        // all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation, and bit 0x1 for the callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit 0x1, which executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the callback variable id, and any other id returns false. The cast is unchecked,
        // so a wrong type throws ClassCastException.
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.user.SettingFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 15 and schedules a rebind. No block in executeBindings tests
     * that bit, because the listeners read mCallback at click time.
     */
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.user.SettingFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.user.SettingFragment.Callback callback = mCallback;
        // Only full invalidation reaches this block; setting the callback alone does not reattach
        // the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.user.SettingFragment.Callback callback = mCallback;



        // Source ids map to the controls: 1, the first row, calls clearCache; 2, the second row,
        // calls helpFeedback; 3, the third row, calls about; 4, the button, calls logout. A null
        // callback makes any click do nothing, and other ids match no case.
        switch(sourceId) {
            case 2: {
                // callback.helpFeedback()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.helpFeedback();
                }
                break;
            }
            case 4: {
                // callback.logout()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.logout();
                }
                break;
            }
            case 1: {
                // callback.clearCache()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.clearCache();
                }
                break;
            }
            case 3: {
                // callback.about()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.about();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

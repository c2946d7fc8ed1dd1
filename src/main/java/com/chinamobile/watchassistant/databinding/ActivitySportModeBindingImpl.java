/*
 * Finds the six views of the sport mode layout, keeps the data holder and callback the activity
 * sets, and on its binding pass applies the clickToFinishActivity adapter to the back action. No
 * observable fields are tracked, and setting a variable only stores it without scheduling a
 * rebind. executeBindings therefore has work only after invalidateAll.
 */
package com.chinamobile.watchassistant.databinding;

import android.view.View;

import com.chinamobile.watchassistant.R;

public class ActivitySportModeBindingImpl extends ActivitySportModeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map the toolbar, title, tab layout and container to slots 2 to 5. Slots 0 and 1, the
     * root layout and the back action, are found by binding tags and have those tags cleared in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ActivitySportModeBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Six slots, 0 to 5, cover every view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySportModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (com.selvorix.widget.CustomTabLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.support.v7.widget.Toolbar) bindings[2]
                );
        this.leftAction.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests; setting it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 15 and 2 are handled; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Data Data) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and no view here
        // reads the data holder or the callback.
        this.mData = Data;
    }
    @Override
    public void setCallback(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Callback Callback) {
        this.mCallback = Callback;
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
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the back-action adapter is applied once per full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.chinamobile.watchassistant.base.BindingAdapters.clickToFinishActivity(this.leftAction, true);
        }
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the web binding as a view lookup only. mapBindings puts the toolbar, back image,
 * title and WebView, found by id, into slots 1 to 4 and the root LinearLayout into slot 0. No
 * variable or observable feeds any view, so a binding pass only clears the dirty bit.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leftAction, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.web, 4);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 through 4, matching the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x1 is the only flag: invalidateAll sets it and executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag under the lock; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

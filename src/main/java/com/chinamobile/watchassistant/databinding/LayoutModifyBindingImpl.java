/*
 * Binds the layout_modify layout by capturing the root FrameLayout and the card view and taking
 * the dialog callback through setVariable. There are no observables and no view expressions, so a
 * binding pass only clears the dirty flags.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;

public class LayoutModifyBindingImpl extends LayoutModifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card view is looked up by id, at index 1. Index 0 is the root, and mapBindings
        // gets a two-slot array.
        sViewsWithIds.put(R.id.cardview, 1);
    }
    // views
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Index 1 becomes the base class's cardview field.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, but executeBindings reads no bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the callback variable id, the same one ItemVoiceRecordBindingImpl checks. Any
        // other id returns false.
        if (15 == variableId) {
            setCallback((ModifyInfoDialog.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(ModifyInfoDialog.Callback Callback) {
        // Only stores the callback, with no dirty bit, property notice or rebind, since nothing in
        // executeBindings reads it.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * A pass takes and clears the flags and touches no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

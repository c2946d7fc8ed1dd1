/*
 * Implements the heart rate binding, which holds no variables and watches no observables. Its one
 * job is a single adapter call on the left action image during the first binding pass. The
 * constructor maps four views, clears the tags of the root and the left action, and calls
 * invalidateAll to schedule that pass.
 */
package com.chinamobile.watchassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class ActivityHeartRateBindingImpl extends ActivityHeartRateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar and title are found by id into slots 2 and 3. The leftAction in slot 1 is one of
        // the views whose tag is cleared.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeartRateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, leftAction 1, toolbar 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Clearing the tag restores leftAction's tag for other uses once it has been found.
        this.leftAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x1 is what makes executeBindings run the adapter call below.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and stores nothing, since no variables are held.
            return true;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a concurrent invalidateAll produces another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the adapter runs once per full invalidation and
        // not on other passes.
        if ((dirtyFlags & 0x1L) != 0) {

                // Hands leftAction and the constant true to BindingAdapters.clickToFinishActivity.
                com.chinamobile.watchassistant.base.BindingAdapters.clickToFinishActivity(this.leftAction, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

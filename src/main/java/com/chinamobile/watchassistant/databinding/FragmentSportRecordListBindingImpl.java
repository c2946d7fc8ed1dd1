/*
 * Binds the record-list layout, which has no variables and no observables. The only work is
 * putting the divider_card drawable on rv when bindings execute after invalidateAll. The root view
 * is the RecyclerView itself, so a single slot holds it.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindingAdapters;

public class FragmentSportRecordListBindingImpl extends FragmentSportRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentSportRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root at index 0 is rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentSportRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an invalidateAll that arrives during the pass schedules
            // another run.
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll. The divider is therefore applied on the first bind
        // and again after each full invalidation, with the drawable resolved through rv.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setDividerDrawable(this.rv, getDrawableFromResource(this.rv, R.drawable.divider_card));
        }
    }
}

/*
 * Binds the two-label include to two String variables. setValues sets bit 0x1 and setDsps sets
 * 0x2; each notifies its property ID and requests a rebind. executeBindings copies and clears the
 * bits, pairs each with the full-refresh bit 0x4 to choose which label to write, and on a full
 * refresh also sets the value label's typeface.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class IncludeDspValueBindingImpl extends IncludeDspValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root and both labels are located by binding tag in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludeDspValueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeDspValueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dsp.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both text masks (0x5 and 0x6) and gates the typeface, so a full
                // refresh redoes everything.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 4 is values and ID 18 is dsps, the same IDs the average-info binding uses; other IDs
        // return false.
        if (4 == variableId) {
            setValues((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setDsps((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValues(@Nullable String Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDsps(@Nullable String Dsps) {
        this.mDsps = Dsps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter call during binding is picked up
        // by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // real data model field
        java.lang.String values = mValues;
        java.lang.String dsps = mDsps;

        // 0x6 is dsps or full refresh. Example: calling only setValues leaves 0x1, which matches
        // 0x5 but not 0x6 or 0x4, so only the value text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dsp, dsps);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, values);
        }
        // The typeface is set only on a full refresh, never by setValues or setDsps.
        if ((dirtyFlags & 0x4L) != 0) {

            com.chinamobile.watchassistant.base.BindUtils.setCustomTypeface(this.value, "din");
        }
    }
}

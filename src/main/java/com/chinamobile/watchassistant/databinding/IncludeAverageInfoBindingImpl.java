/*
 * Binds the average-info include to three plain variables. Each setter stores its value, sets its
 * own bit (0x1 values, 0x2 icons, 0x4 dsps), notifies listeners of the property and requests a
 * rebind. executeBindings pairs each bit with the full-refresh bit 0x8 to choose which view to
 * update. No observables are tracked, so these setters and invalidateAll are the only ways a
 * rebind is scheduled.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class IncludeAverageInfoBindingImpl extends IncludeAverageInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by its binding tag in slots 0 to 3, not by ID.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public IncludeAverageInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeAverageInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor's parameter order: dsp is slot 3, icon slot 1
        // and value slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dsp.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks (0x9, 0xa, 0xc), so a full refresh rewrites every
                // view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 4, 10 and 18 select values, icons and dsps; any other ID returns false.
        if (4 == variableId) {
            setValues((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setIcons((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setDsps((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The property ID passed to notifyPropertyChanged matches the ID that setVariable routes here:
     * 4 for values, 10 for icons, 18 for dsps.
     */
    public void setValues(@Nullable Integer Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIcons(@Nullable android.graphics.drawable.Drawable Icons) {
        this.mIcons = Icons;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDsps(@Nullable String Dsps) {
        this.mDsps = Dsps;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the bits under the lock, so a setter call during binding sets a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // real data model field
        java.lang.Integer values = mValues;
        android.graphics.drawable.Drawable icons = mIcons;
        java.lang.String dsps = mDsps;
        java.lang.String valuesInt = null;

        // 0x9 is values or full refresh. String concatenation gives "42" for 42 and the text
        // "null" for a null Integer.
        if ((dirtyFlags & 0x9L) != 0) {


            // read ("")+(values)
            valuesInt = ("")+(values);
        }

        // Example: calling only setDsps leaves 0x4, which matches 0xc but not 0xa or 0x9, so only
        // the description label is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dsp, dsps);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for a new icon or a full refresh; the two extra arguments are passed as null
            // drawables.
            com.chinamobile.watchassistant.base.BindUtils.loadImageCompat(this.icon, icons, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, valuesInt);
        }
    }
}

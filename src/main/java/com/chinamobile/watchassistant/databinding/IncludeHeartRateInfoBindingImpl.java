/*
 * Concrete binding that turns the heart-rate inputs into text. Each setter stores its value, sets
 * a bit in mDirtyFlags while holding this object's lock, notifies listeners of the property id and
 * asks for a rebind. executeBindings later takes a copy of the flags, clears them, and rewrites
 * only the TextViews whose inputs changed. Bit 0x1 marks values, bit 0x2 marks dsps, and bit 0x4
 * is the all-views bit set by invalidateAll.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public class IncludeHeartRateInfoBindingImpl extends IncludeHeartRateInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only unit gets an id entry, which puts it in binding slot 3; dsp and value are assigned
        // slots 2 and 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeHeartRateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: the root ConstraintLayout in slot 0 plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHeartRateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[2] is dsp, bindings[3] is unit and bindings[1] is value.
        // Zero local observable fields means onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings read, so these views no longer carry them.
        this.dsp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 passes both the 0x5 and 0x6 masks, so every view is
                // refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 18 are the property ids for values and dsps. Any other id returns false. A
        // variable of the wrong type fails at the cast.
        if (4 == variableId) {
            setValues((java.lang.Float) variable);
        }
        else if (18 == variableId) {
            setDsps((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable java.lang.Float Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDsps(@Nullable java.lang.String Dsps) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float values = mValues;
        java.lang.String valuesJavaLangStringValue = null;
        java.lang.String dsps = mDsps;

        // 0x5 is the values bit or the full-invalidate bit. For example, after only setDsps the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the value string is not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Float into 0, and the int cast truncates, so 72.9 is
            // formatted as 72 in the heart_rate_value string.
            valuesJavaLangStringValue = value.getResources().getString(R.string.heart_rate_value, (int) (ViewDataBinding.safeUnbox(values)));
        }
        // 0x6 is the dsps bit or the full-invalidate bit; a null dsps is passed on to setText as
        // it stands.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dsp, dsps);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.value, valuesJavaLangStringValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 right
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete tab-item binding. Setters store a value, OR a bit into mDirtyFlags while holding the
 * lock, notify the property id and request a rebind. The bits are 0x1 for tabText, 0x2 for pos,
 * 0x4 for callback, 0x8 for selected and 0x10 for the full invalidate. executeBindings applies the
 * label, the text colour and the indicator visibility. A tap on the root goes through the click
 * wrapper with source id 1 into _internalCallbackOnClick, which reads the current pos and callback
 * at that moment.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.generated.callback.OnClickListener;
import com.selvorix.widget.OnTabSelectedListener;

public class IncludeTabItemBindingImpl extends IncludeTabItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all three views are reached through their binding slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    private final View.OnClickListener mCallback1;

    public IncludeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout in 0, weekTab in 1 and the ImageView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.weekTab.setTag(null);
        setRootTag(root);
        // Created once and never replaced, which is why executeBindings attaches it only on the
        // full-invalidate bit.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes every mask used in executeBindings (0x18, 0x10 and 0x11),
                // so the first pass writes all views.
                mDirtyFlags = 0x10L;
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
        // 5, 12, 15 and 22 are the property ids for tabText, pos, callback and selected. Any other
        // id returns false.
        if (5 == variableId) {
            setTabText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setCallback((OnTabSelectedListener) variable);
        }
        else if (22 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabText(@Nullable java.lang.String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable OnTabSelectedListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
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
        java.lang.String tabText = mTabText;
        java.lang.Integer pos = mPos;
        OnTabSelectedListener callback = mCallback;
        java.lang.Boolean selected = mSelected;
        int weekTabTextColor = 0;
        int mboundView2Visibility = 0;

        // 0x18 means selected changed or a full invalidate. Changes to pos or callback alone skip
        // this block, because both are read only when the tab is clicked.
        if ((dirtyFlags & 0x18L) != 0) {
            // a null selection counts as not selected
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            // The colour resource is resolved to an actual colour value against weekTab's context.
            weekTabTextColor = getColorFromResource(weekTab, selectedValue ? R.color.normal_text_color : R.color.gray_text_color);
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab's size does not
            // change when its selection changes.
            mboundView2Visibility = selectedValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only once per full invalidate. Later setter calls never touch it, because
            // the listener object stays the same.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.weekTab.setTextColor(weekTabTextColor);
        }
        // 0x11 means tabText changed or a full invalidate; a null label is passed to setText as it
        // stands.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.weekTab, tabText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        java.lang.Integer pos = mPos;
        OnTabSelectedListener callback = mCallback;

        if (callback != null) {
            callback.selectTab(pos);
        }
    }
    /**
     * All bits set at first, then replaced with 0x10 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

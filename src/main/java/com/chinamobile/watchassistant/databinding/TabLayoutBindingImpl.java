/*
 * Concrete binding for tab_layout: a LinearLayout root holding three included tab-item bindings,
 * labelled week, month and year with positions 0 to 2. Setters record which variable changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those flags
 * under a lock, pushes only the affected values into the three children, then runs the children's
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to
 * all three children so parent and children stay in step.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class TabLayoutBindingImpl extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root, which includes three tab-item layouts that
        // mapBindings places in slots 1, 2 and 3, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_tab_item", "include_tab_item", "include_tab_item"},
            new int[] {1, 2, 3},
            new int[] {com.chinamobile.watchassistant.R.layout.include_tab_item, com.chinamobile.watchassistant.R.layout.include_tab_item,
                    com.chinamobile.watchassistant.R.layout.include_tab_item});
        // No views with ids need fields of their own here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeTabItemBinding mboundView0;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeTabItemBinding mboundView02;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeTabItemBinding mboundView03;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TabLayoutBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes come from sIncludes: 0 is the LinearLayout, and 1 to 3 are the tab items in
     * week, month, year order.
     */
    private TabLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.chinamobile.watchassistant.databinding.IncludeTabItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that binding mapping used to locate the view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.chinamobile.watchassistant.databinding.IncludeTabItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.chinamobile.watchassistant.databinding.IncludeTabItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // Schedules the first pass, which fills in the tab texts and positions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings treats as a full refresh: it re-derives
                // the selection (mask 0x5), rewrites positions and texts (0x4) and reapplies the
                // callback (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child, so a pending change in any tab item
            // also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 20 for selectedPos
        // and 15 for callback. Any other id returns false to signal that the variable was not
        // consumed.
        if (20 == variableId) {
            setSelectedPos((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedPos(@Nullable java.lang.Integer SelectedPos) {
        this.mSelectedPos = SelectedPos;
        synchronized(this) {
            // Bit 0x1 marks selectedPos as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 marks callback as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the same lock the setters use, so a change made during this
        // pass sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedPos = mSelectedPos;
        com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback callback = mCallback;
        boolean selectedPosBoolean1 = false;
        boolean selectedPosBoolean2 = false;
        boolean selectedPosBoolean3 = false;
        int androidDatabindingViewDataBindingSafeUnboxSelectedPos = 0;

        // Example: selectedPos 1 yields false, true, false, so only the month tab is selected. A
        // null selectedPos unboxes to 0 and selects the week tab, and a value outside 0 to 2
        // selects none.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(selectedPos)
                    androidDatabindingViewDataBindingSafeUnboxSelectedPos = ViewDataBinding.safeUnbox(selectedPos);

                    // read selectedPos == 2
                    selectedPosBoolean1 = androidDatabindingViewDataBindingSafeUnboxSelectedPos == (2);

                    // read selectedPos == 1
                    selectedPosBoolean2 = androidDatabindingViewDataBindingSafeUnboxSelectedPos == (1);

                    // read selectedPos == 0
                    selectedPosBoolean3 = androidDatabindingViewDataBindingSafeUnboxSelectedPos == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setSelected(selectedPosBoolean3);
            this.mboundView02.setSelected(selectedPosBoolean2);
            this.mboundView03.setSelected(selectedPosBoolean1);
        }
        // The fixed labels and positions change only on a full invalidation, so ordinary setter
        // calls skip them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setPos(0);
            this.mboundView0.setTabText(getRoot().getResources().getString(R.string.week));
            this.mboundView02.setPos(1);
            this.mboundView02.setTabText(getRoot().getResources().getString(R.string.month));
            this.mboundView03.setPos(2);
            this.mboundView03.setTabText(getRoot().getResources().getString(R.string.year));
        }
        // All three tabs share the same callback; it is resent when callback changes or on a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setCallback(callback);
            this.mboundView02.setCallback(callback);
            this.mboundView03.setCallback(callback);
        }
        // Runs each child's pending bindings after its inputs were set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
}

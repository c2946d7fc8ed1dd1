/*
 * Binds a StepCounterParentFragment Callback and Data to a layout that holds an included tab
 * layout and a container frame. setCallback and setData set dirty bits and request a rebind. The
 * Data's selectedTab observable is registered in slot 1, so changing it marks only its own bit.
 * executeBindings pushes the callback and the selected tab index into the tab layout binding, then
 * runs that binding in the same pass.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentStepCounterParentBindingImpl extends FragmentStepCounterParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root ConstraintLayout, 1 the LinearLayout that holds the
        // include, 2 the tab layout binding and 3 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tab_layout"},
            new int[] {2},
            new int[] {R.layout.tab_layout});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentStepCounterParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStepCounterParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of registration slots, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.chinamobile.watchassistant.databinding.TabLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x10 bit reaches every branch of executeBindings: 0x10 & 0x14 and
                // 0x10 & 0x1a are both non-zero.
                mDirtyFlags = 0x10L;
        }
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the callback and 2 is the data; any other id returns false.
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new callback is re-pushed to the tab layout
            // without re-reading selectedTab.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x1a, so a new Data object re-reads selectedTab and moves
            // the slot 1 registration onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((com.chinamobile.watchassistant.databinding.TabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDataSelectedTab((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(com.chinamobile.watchassistant.databinding.TabLayoutBinding TabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedTab(android.databinding.ObservableInt DataSelectedTab, int fieldId) {
        // fieldId 0 means the ObservableInt's value changed as a whole; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Callback callback = mCallback;
        int dataSelectedTab = 0;
        com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment.Data data = mData;
        android.databinding.ObservableInt dataSelectedTabInt0 = null;

        if ((dirtyFlags & 0x1eL) != 0) {





                if ((dirtyFlags & 0x1aL) != 0) {

                        // With a null data, the registration is cleared and dataSelectedTab stays
                        // 0, so the first tab position is passed on.
                        if (data != null) {
                                // read data.selectedTab
                                dataSelectedTabInt0 = data.selectedTab;
                        }
                        updateRegistration(1, dataSelectedTabInt0);


                        if (dataSelectedTabInt0 != null) {
                                // read data.selectedTab.get()
                                dataSelectedTab = dataSelectedTabInt0.get();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tabLayout.setCallback(callback);
        }
        // For example, a selectedTab change gives 0x2, and 0x2 & 0x1a is non-zero, while 0x2 &
        // 0x14 = 0, so only the position is updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tabLayout.setSelectedPos(dataSelectedTab);
        }
        // Runs the tab layout's own pending bindings now, so the new callback and position take
        // effect in this pass.
        executeBindingsOn(tabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayout
        flag 1 (0x2L): data.selectedTab
        flag 2 (0x4L): callback
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Fills the sport mode screen from three bound variables, tracked with a bit mask of dirty flags.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later
 * snapshots and clears the mask, then updates only the views whose inputs changed: three tab
 * items, the detail labels chosen by mode, and the latest record's distance, calorie, step and
 * time values. Two ObservableInt fields of the data object, selectedPos and mode, are registered
 * as local fields 0 and 1, so changes inside data also mark bits. The three included tab item
 * bindings are invalidated, queried for pending work and executed together with this one.
 */
package com.chinamobile.watchassistant.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindUtils;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeFragment;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeHelper;
import com.chinamobile.watchassistant.ui.user.SportData;

public class FragmentSportModeBindingImpl extends FragmentSportModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots in all. Slot 7 is the tab row, and it includes three include_tab_item
        // layouts that land in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7, 
            new String[] {"include_tab_item", "include_tab_item", "include_tab_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.include_tab_item, R.layout.include_tab_item, R.layout.include_tab_item});
        // Views with ids but no binding expression get slots 11 to 14, so mapBindings can still
        // place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_length_dsp, 11);
        sViewsWithIds.put(R.id.calorie_dsp, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.sport_detail_container, 14);
    }

    private final LinearLayout mboundView7;
    private final IncludeTabItemBinding mboundView71;
    private final IncludeTabItemBinding mboundView72;
    private final IncludeTabItemBinding mboundView73;

    public FragmentSportModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15 slots; the private constructor
        // then reads views out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSportModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for data.selectedPos and slot 1 for data.mode, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        // Clears the tags on views that carry bindings, once mapBindings has located them.
        this.calorieValue.setTag(null);
        this.lastestWalkingDsp.setTag(null);
        this.lastestWalkingValue.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (IncludeTabItemBinding) bindings[8];
        // Registers the included binding as a child of this one so that the two stay linked.
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (IncludeTabItemBinding) bindings[9];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (IncludeTabItemBinding) bindings[10];
        setContainedBinding(this.mboundView73);
        this.nestedScrollview.setTag(null);
        this.stepsDsp.setTag(null);
        this.stepsValue.setTag(null);
        this.timeLengthValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is part of every mask tested in
                // executeBindings, so every branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of the three tabs still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id leaves
        // everything unchanged and returns false.
        if (15 == variableId) {
            setCallback((SportModeFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((SportModeFragment.Data) variable);
        }
        else if (17 == variableId) {
            setLastestSportRecord((SportData.ResultBean.LastSportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable SportModeFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SportModeFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLastestSportRecord(@Nullable SportData.ResultBean.LastSportBean LastestSportRecord) {
        this.mLastestSportRecord = LastestSportRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The tabs get the same owner as this binding, so their bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is selectedPos and 1 is mode.
        // Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedPos((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataMode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedPos(ObservableInt DataSelectedPos, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to trigger a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMode(ObservableInt DataMode, int fieldId) {
        // Same rule as for selectedPos, but this sets bit 0x2, which drives the mode-dependent
        // labels.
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportModeFragment.Callback callback = mCallback;
        SportModeFragment.Data data = mData;
        SportData.ResultBean.LastSportBean lastestSportRecord = mLastestSportRecord;
        ObservableInt dataSelectedPos = null;
        int dataSelectedPosGet = 0;
        boolean dataSelectedPosGet0 = false;
        boolean dataSelectedPosGet1 = false;
        boolean dataSelectedPosGet2 = false;
        ObservableInt dataMode = null;
        int dataModeGet = 0;
        int sportModeHelperGetSportDetailDsp1ForModeDataMode = 0;
        int sportModeHelperGetSportDetailDsp2ForModeDataMode = 0;
        float lastestSportRecordDistance = 0f;
        float lastestSportRecordCalorie = 0f;
        long lastestSportRecordTimeLength = 0L;
        int lastestSportRecordSteps = 0;
        String distanceText = null;
        String calorieText = null;
        String stepsText = null;

        // 0x2b combines selectedPos, mode, data and full rebind. For example, setData alone sets
        // 0x8, which matches both 0x29 and 0x2a, so both observables are looked up again and
        // reregistered.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    dataSelectedPos = data.selectedPos;
                }
                // Registering again on each pass moves the listener to the current data's field.
                // When data or its field is null, a null is registered here.
                updateRegistration(0, dataSelectedPos);
                if (dataSelectedPos != null) {
                    // When data or selectedPos is null, the position stays 0, so the first tab
                    // counts as selected.
                    dataSelectedPosGet = dataSelectedPos.get();
                }
                // Exactly one flag becomes true for a position from 0 to 2; any other value leaves
                // all three tabs unselected.
                dataSelectedPosGet0 = dataSelectedPosGet == 0;
                dataSelectedPosGet2 = dataSelectedPosGet == 2;
                dataSelectedPosGet1 = dataSelectedPosGet == 1;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    dataMode = data.mode;
                }
                updateRegistration(1, dataMode);
                if (dataMode != null) {
                    // A null mode is passed to SportModeHelper as 0.
                    dataModeGet = dataMode.get();
                }
                sportModeHelperGetSportDetailDsp2ForModeDataMode = SportModeHelper.getSportDetailDsp2ForMode(dataModeGet);
                sportModeHelperGetSportDetailDsp1ForModeDataMode = SportModeHelper.getSportDetailDsp1ForMode(dataModeGet);
            }
        }

        // 0x30 is the record bit plus full rebind. With a null record, every value stays 0, so the
        // screen shows zero distance, calorie, steps and time instead of being left stale.
        if ((dirtyFlags & 0x30L) != 0) {
            if (lastestSportRecord != null) {
                lastestSportRecordDistance = lastestSportRecord.distance;
                lastestSportRecordCalorie = lastestSportRecord.calorie;
                lastestSportRecordTimeLength = lastestSportRecord.time_length;
                lastestSportRecordSteps = lastestSportRecord.steps;
            }
            // Distance and calorie are boxed as Float for the format arguments of the string
            // resources, and steps are shown as a plain integer.
            distanceText = lastestWalkingValue.getResources().getString(R.string.distance_value, Float.valueOf(lastestSportRecordDistance));
            calorieText = calorieValue.getResources().getString(R.string.calorie_value, Float.valueOf(lastestSportRecordCalorie));
            stepsText = String.valueOf(lastestSportRecordSteps);

            TextViewBindingAdapter.setText(this.calorieValue, calorieText);
            TextViewBindingAdapter.setText(this.lastestWalkingValue, distanceText);
            TextViewBindingAdapter.setText(this.stepsValue, stepsText);
            TimeUtils.setFormattedTime(this.timeLengthValue, lastestSportRecordTimeLength);
        }
        // Runs only on a full rebind. These values never change, so setting a variable alone does
        // not repeat them.
        if ((dirtyFlags & 0x20L) != 0) {
            BindUtils.setCustomTypeface(this.calorieValue, "din");
            BindUtils.setCustomTypeface(this.lastestWalkingValue, "din");
            // Tab positions 0, 1 and 2 match the values of selectedPos that select each tab below.
            this.mboundView71.setPos(0);
            this.mboundView71.setTabText(getRoot().getResources().getString(R.string.week));
            this.mboundView72.setPos(1);
            this.mboundView72.setTabText(getRoot().getResources().getString(R.string.month));
            this.mboundView73.setPos(2);
            this.mboundView73.setTabText(getRoot().getResources().getString(R.string.year));
            BindUtils.setCustomTypeface(this.stepsValue, "din");
            BindUtils.setCustomTypeface(this.timeLengthValue, "din");
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The two helper results are passed to setText(int), so they are used as string
            // resource ids.
            this.lastestWalkingDsp.setText(sportModeHelperGetSportDetailDsp1ForModeDataMode);
            this.stepsDsp.setText(sportModeHelperGetSportDetailDsp2ForModeDataMode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView71.setCallback(callback);
            this.mboundView72.setCallback(callback);
            this.mboundView73.setCallback(callback);
        }
        // For example, when selectedPos changes from 0 to 1, bit 0x1 matches 0x29; the first tab
        // is deselected and the second is selected.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView71.setSelected(dataSelectedPosGet0);
            this.mboundView72.setSelected(dataSelectedPosGet1);
            this.mboundView73.setSelected(dataSelectedPosGet2);
        }
        // Runs on every pass, whatever the flags, so values just pushed into the tabs and their
        // own pending changes are applied now.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
    }

    // dirty bits: 0x1 data.selectedPos, 0x2 data.mode, 0x4 callback, 0x8 data,
    // 0x10 lastestSportRecord, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

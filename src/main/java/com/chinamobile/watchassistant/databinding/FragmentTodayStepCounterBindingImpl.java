/*
 * Keeps the step-counter layout's four number labels in step with a Data object whose observable
 * fields hold calories, steps, distance and target steps. Changes are recorded as bits in
 * mDirtyFlags: 0x1 to 0x8 for the four observables, 0x10 for a new Data object and 0x20 for a full
 * refresh. setData and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes and clears the bits, re-reads just the affected values, moves its listeners onto the
 * current observables and writes the formatted text.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindUtils;

public class FragmentTodayStepCounterBindingImpl extends FragmentTodayStepCounterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout IDs to slots 6 to 9 of the bindings array, so mapBindings can place these
        // views by ID; slots 0 to 5 hold the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 6);
        sViewsWithIds.put(R.id.today_steps_dsp, 7);
        sViewsWithIds.put(R.id.guide_line2, 8);
        sViewsWithIds.put(R.id.guide_line, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces this with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentTodayStepCounterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 10-slot array; the private constructor then hands
        // the slots to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTodayStepCounterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 3 in onFieldChange and updateRegistration; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.calorieUnit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetSteps.setTag(null);
        this.todayCalValue.setTag(null);
        this.todayDistanceValue.setTag(null);
        this.todayStepsValue.setTag(null);
        // Links this binding to the root view, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind; no text is set until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which is in every mask executeBindings tests, so all four texts
                // and the typefaces are redone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 is the data variable; any other ID returns false so the caller knows this layout
        // does not use it.
        if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.stepcounter.TodayStepCounterFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is in all four field masks (0x31, 0x32, 0x34, 0x38), so a new Data object
     * makes every value re-read and every listener move to its observables.
     */
    public void setData(@Nullable com.chinamobile.watchassistant.ui.health.stepcounter.TodayStepCounterFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 calories, 1
        // steps, 2 distance, 3 target steps.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTodayCal((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeDataTodaySteps((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataTodayDistance((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeDataTargetSteps((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 is the catch-all ID that ObservableFloat and ObservableInt report when their
     * value is set; other IDs return false and cause no rebind.
     */
    private boolean onChangeDataTodayCal(android.databinding.ObservableFloat DataTodayCal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, so the next bind refreshes only the steps label.
     */
    private boolean onChangeDataTodaySteps(android.databinding.ObservableInt DataTodaySteps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, so the next bind refreshes only the distance label.
     */
    private boolean onChangeDataTodayDistance(android.databinding.ObservableFloat DataTodayDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, so the next bind refreshes only the target-steps label.
     */
    private boolean onChangeDataTargetSteps(android.databinding.ObservableInt DataTargetSteps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while binding runs
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTargetStepsJavaLangObjectNullFdatatargetStepsGetR0JavaLangObjectNullFStringDataTargetStepsGetR0 = null;
        java.lang.String dataTodayCalJavaLangObjectNullFdataTodayCalValueResourcesGetStringRStringCalValueParamsDataTodayCalGetR0Fcal_value = null;
        java.lang.String dataTodayDistanceJavaLangObjectNullFdataTodayDistanceValueResourcesGetStringRStringDistanceValueParamsDataTodayDistanceGetR0Fdistance_value = null;
        java.lang.String dataTodayStepsGetInt = null;
        int dataTargetStepsGet = 0;
        com.chinamobile.watchassistant.ui.health.stepcounter.TodayStepCounterFragment.Data data = mData;
        android.databinding.ObservableFloat dataTodayCal = null;
        float dataTodayCalValue = 0f;
        android.databinding.ObservableInt dataTodaySteps = null;
        int dataTodayStepsValue = 0;
        android.databinding.ObservableInt dataTargetSteps = null;
        android.databinding.ObservableFloat dataTodayDistance = null;
        float dataTodayDistanceValue = 0f;

        // 0x3f covers all six bits; the sections below each test one field bit plus 0x10 and 0x20.
        // Example: a steps change leaves only 0x2, which matches 0x32 and none of 0x31, 0x34 or
        // 0x38, so only todayStepsValue is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.todayCal
                            dataTodayCal = data.todayCal;
                        }
                        // Moves the slot 0 listener to whichever todayCal instance is current;
                        // passing null drops the old listener.
                        updateRegistration(0, dataTodayCal);

                        // If data or todayCal is null the value stays 0f, so the label still shows
                        // the cal_value string formatted with 0.
                        if (dataTodayCal != null) {
                            // read data.todayCal.get()
                            dataTodayCalValue = dataTodayCal.get();
                        }
                    // read @{data.todayCal}
                    dataTodayCalJavaLangObjectNullFdataTodayCalValueResourcesGetStringRStringCalValueParamsDataTodayCalGetR0Fcal_value = todayCalValue.getResources().getString(R.string.cal_value, dataTodayCalValue);
                }
                // Steps use 0x32 (0x2, 0x10, 0x20); the int becomes plain text, for example 8500
                // gives "8500", and a missing observable gives "0".
                if ((dirtyFlags & 0x32L) != 0) {

                        if (data != null) {
                            // read data.todaySteps
                            dataTodaySteps = data.todaySteps;
                        }
                        updateRegistration(1, dataTodaySteps);

                        if (dataTodaySteps != null) {
                            // read data.todaySteps.get()
                            dataTodayStepsValue = dataTodaySteps.get();
                        }
                    // read @{data.todaySteps}
                    dataTodayStepsGetInt = String.valueOf(dataTodayStepsValue);
                }
                // Distance uses 0x34; when it is missing, 0f is formatted through the
                // distance_value string.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (data != null) {
                            // read data.todayDistance
                            dataTodayDistance = data.todayDistance;
                        }
                        updateRegistration(2, dataTodayDistance);

                        if (dataTodayDistance != null) {
                            // read data.todayDistance.get()
                            dataTodayDistanceValue = dataTodayDistance.get();
                        }
                    // read @{data.todayDistance}
                    dataTodayDistanceJavaLangObjectNullFdataTodayDistanceValueResourcesGetStringRStringDistanceValueParamsDataTodayDistanceGetR0Fdistance_value = todayDistanceValue.getResources().getString(R.string.distance_value, dataTodayDistanceValue);
                }
                // Target steps use 0x38; when it is missing, 0 is formatted through the
                // target_steps string.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (data != null) {
                            // read data.targetSteps
                            dataTargetSteps = data.targetSteps;
                        }
                        updateRegistration(3, dataTargetSteps);

                        if (dataTargetSteps != null) {
                            // read data.targetSteps.get()
                            dataTargetStepsGet = dataTargetSteps.get();
                        }
                    // read @{data.targetSteps}
                    dataTargetStepsJavaLangObjectNullFdatatargetStepsGetR0JavaLangObjectNullFStringDataTargetStepsGetR0 = targetSteps.getResources().getString(R.string.target_steps, dataTargetStepsGet);
                }
        }
        // Typefaces are set only on a full refresh, so setData or a value change never sets them
        // again.
        if ((dirtyFlags & 0x20L) != 0) {
            BindUtils.setCustomTypeface(this.calorieUnit, "groteskia");
            BindUtils.setCustomTypeface(this.targetSteps, "din");
            BindUtils.setCustomTypeface(this.todayCalValue, "groteskia");
            BindUtils.setCustomTypeface(this.todayDistanceValue, "groteskia");
            BindUtils.setCustomTypeface(this.todayStepsValue, "groteskia");
        }
        // Each label is written only when its own mask matches, so unchanged labels are not
        // touched.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.targetSteps, dataTargetStepsJavaLangObjectNullFdatatargetStepsGetR0JavaLangObjectNullFStringDataTargetStepsGetR0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayCalValue, dataTodayCalJavaLangObjectNullFdataTodayCalValueResourcesGetStringRStringCalValueParamsDataTodayCalGetR0Fcal_value);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayDistanceValue, dataTodayDistanceJavaLangObjectNullFdataTodayDistanceValueResourcesGetStringRStringDistanceValueParamsDataTodayDistanceGetR0Fdistance_value);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayStepsValue, dataTodayStepsGetInt);
        }
    }
}

/*
 * Binds a StepCounterChartFragment.Data object to a layout that holds a line chart, a time label
 * and two included average-info panels. setData and the three observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the observables whose bits are set, pushes the values into the views and
 * then runs the two nested bindings. Registration slots 0, 1 and 2 follow averageSteps, time and
 * averageCal, so a change in one of them marks only its own bit. The invalidateAll bit also drives
 * a one-time setup of the chart's no-data text and the panels' labels and icons.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentStepCounterChartBindingImpl extends FragmentStepCounterChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots, as the constructor reads them: 0 is the root, 1 the time label, 2 the
        // chart, 3 the inner LinearLayout, and 4 and 5 the two included panels.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes of include_average_info sit inside the view in slot 3 and fill slots 4 and
        // 5, in that order.
        sIncludes.setIncludes(3, 
            new String[] {"include_average_info", "include_average_info"},
            new int[] {4, 5},
            new int[] {R.layout.include_average_info,
                R.layout.include_average_info});
        // No views are mapped by id alone, so mapBindings fills the slots only from tagged views
        // and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final IncludeAverageInfoBinding mboundView31;
    @NonNull
    private final IncludeAverageInfoBinding mboundView32;

    public FragmentStepCounterChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStepCounterChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, which matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.chart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (IncludeAverageInfoBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (IncludeAverageInfoBinding) bindings[5];
        setContainedBinding(this.mboundView32);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and runs the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet the single bit still reaches every branch. Each
                // mask in executeBindings contains 0x10: 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c
                // are all non-zero, so all three values are re-read.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated on their
        // own as well.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object or either included panel still has unprocessed
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the data property. Any other id returns false and leaves the state
        // untouched.
        if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new Data object therefore re-reads
            // all three fields and moves each observer registration onto the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. A
        // true result means a dirty bit was set and a rebind is wanted; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAverageSteps((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataAverageCal((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAverageSteps(android.databinding.ObservableInt DataAverageSteps, int fieldId) {
        // fieldId 0 stands for a change to the whole observable value, which is how ObservableInt
        // and ObservableField report a set(). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTime(android.databinding.ObservableField<java.lang.String> DataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAverageCal(android.databinding.ObservableInt DataAverageCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment.Data Data = mData;
        int dataAverageSteps = 0;
        boolean dataTimeInt0Empty = false;
        int dataAverageCal = 0;
        com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment.Data dataJavaLangObjectNull = null;
        android.databinding.ObservableInt dataAverageStepsInt0 = null;
        int dataTimeInt0EmptyViewGONEViewVISIBLE = 0;
        int dataAverageCalInt0Int1 = 0;
        android.databinding.ObservableField<java.lang.String> dataTime1 = null;
        android.databinding.ObservableInt dataAverageCalInt0 = null;

        // 0x1f covers flags 0 to 4, so only a value change, a new Data or invalidateAll leads to
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        dataJavaLangObjectNull = (Data != null) ? Data : null;

                        if ((dirtyFlags & 0x19L) != 0) {
                                dataAverageStepsInt0 = (dataJavaLangObjectNull != null) ? dataJavaLangObjectNull.averageSteps : null;
                                // Moves slot 0's listener to the current averageSteps observable,
                                // or drops it when Data is null. With a null Data,
                                // dataAverageSteps stays 0 and the steps panel shows 0.
                                updateRegistration(0, dataAverageStepsInt0);


                                if (dataAverageStepsInt0 != null) {
                                        // read Data.averageSteps.get()
                                        dataAverageSteps = dataAverageStepsInt0.get();
                                }
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        dataJavaLangObjectNull = (Data != null) ? Data : null;

                        if ((dirtyFlags & 0x1aL) != 0) {
                                dataTime1 = (dataJavaLangObjectNull != null) ? dataJavaLangObjectNull.time : null;
                                updateRegistration(1, dataTime1);


                                if (dataTime1 != null) {
                                        // read Data.time.get()
                                        dataTime = dataTime1.get();
                                }


                                // TextUtils.isEmpty is true for both null and an empty string. For
                                // example, with a null Data or a time of "", the label gets empty
                                // text and becomes GONE.
                                dataTimeInt0Empty = android.text.TextUtils.isEmpty(dataTime);
                                if((dirtyFlags & 0x1aL) != 0) {
                                        if(dataTimeInt0Empty) {
                                                dirtyFlags |= 0x40L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20L;
                                        }
                                }


                                dataTimeInt0EmptyViewGONEViewVISIBLE = dataTimeInt0Empty ? android.view.View.GONE : android.view.View.VISIBLE;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        dataJavaLangObjectNull = (Data != null) ? Data : null;

                        if ((dirtyFlags & 0x1cL) != 0) {
                                dataAverageCalInt0 = (dataJavaLangObjectNull != null) ? dataJavaLangObjectNull.averageCal : null;
                                updateRegistration(2, dataAverageCalInt0);


                                if (dataAverageCalInt0 != null) {
                                        // read Data.averageCal.get()
                                        dataAverageCal = dataAverageCalInt0.get();
                                }
                        }
                }
        }
        // Runs only after invalidateAll, because the chart's no-data text and color and the
        // panels' labels and icons come from fixed resources.
        if ((dirtyFlags & 0x10L) != 0) {

                this.chart.setNoDataText(this.chart.getResources().getString(R.string.no_data_text));
                this.chart.setNoDataTextColor(getColorFromResource(this.chart, R.color.no_data_text_color));
            this.mboundView31.setDsps(getRoot().getResources().getString(R.string.average_steps));
            this.mboundView31.setIcons(getDrawableFromResource(getRoot(), R.drawable.ic_step_counter));
            this.mboundView32.setDsps(getRoot().getResources().getString(R.string.average_cal));
            this.mboundView32.setIcons(getDrawableFromResource(getRoot(), R.drawable.ic_cal));
        }
        // Each view updates only when its own bit, bit 0x8 or bit 0x10 is set. For example, a time
        // change alone gives 0x2, and 0x2 & 0x19 = 0, so the steps panel is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView31.setValues(dataAverageSteps);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView32.setValues(dataAverageCal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTime);
            this.time.setVisibility(dataTimeInt0EmptyViewGONEViewVISIBLE);
        }
        // The nested bindings run after their values were set above, so the panels show the new
        // numbers in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.averageSteps
        flag 1 (0x2L): data.time
        flag 2 (0x4L): data.averageCal
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): data.time is not empty
        flag 6 (0x40L): data.time is empty
    flag mapping end*/
}

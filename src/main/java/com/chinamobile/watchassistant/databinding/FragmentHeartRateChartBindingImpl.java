/*
 * Binds a heart-rate chart screen to a Data object that holds an observable time string and
 * observable average, maximum and minimum rates. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. A full invalidation (bit 0x20) also applies fixed chart
 * styling and row captions. Every pass ends by running the pending bindings of the three included
 * info rows, each of which shows one rate.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentHeartRateChartBindingImpl extends FragmentHeartRateChartBinding  {

    /**
     * Describes an eight-slot view tree in which slot 4 is a layout holding three
     * include_heart_rate_info rows in slots 5, 6 and 7, so each row gets its own
     * IncludeHeartRateInfoBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"include_heart_rate_info", "include_heart_rate_info", "include_heart_rate_info"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_heart_rate_info, R.layout.include_heart_rate_info, R.layout.include_heart_rate_info});
        // No view needs to be found by id alone, so mapBindings locates every bound view by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding mboundView41;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding mboundView42;
    @NonNull
    private final com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding mboundView43;

    /**
     * Maps the inflated tree into an eight-slot array, and the private constructor then picks each
     * view out of that array by slot index.
     */
    public FragmentHeartRateChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observable slots, matching the localFieldId values 0 to 3 used by
        // updateRegistration and onFieldChange; slot 2 becomes the scatter chart and slot 3 the
        // line chart.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            );
        // Clearing the tags removes the markers that were needed only to find these views during
        // mapping.
        this.chart.setTag(null);
        this.lineChart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding) bindings[5];
        // Linking each included row to this binding lets this binding drive the row's bindings and
        // lifecycle owner.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.chinamobile.watchassistant.databinding.IncludeHeartRateInfoBinding) bindings[7];
        setContainedBinding(this.mboundView43);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x20; no view shows data until that bind runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, and every mask tested in executeBindings includes 0x20, so all inputs
     * are treated as dirty; the three rows are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three rows still has work, reading its own flags
     * under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, as the Data object; any other id returns false so the caller can
     * try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.heartrate.HeartRateChartFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which all four data masks (0x31, 0x32, 0x34, 0x38) include, so replacing Data
     * re-reads and re-registers all four observables.
     */
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.health.heartrate.HeartRateChartFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Forwards the owner to the three rows so their own observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Passes a change from the observable registered in slot 0 to 3 to the handler that sets that
     * slot's dirty bit; an unknown slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAverageHeartRate((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeDataTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMaxHeartRate((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeDataMinHeartRate((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAverageHeartRate(android.databinding.ObservableFloat DataAverageHeartRate, int fieldId) {
        // Only field id 0, the whole-value change these observables send, sets bit 0x1; any other
        // id returns false and no rebind follows.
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
    private boolean onChangeDataMaxHeartRate(android.databinding.ObservableFloat DataMaxHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMinHeartRate(android.databinding.ObservableFloat DataMinHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.health.heartrate.HeartRateChartFragment.Data data = mData;
        float dataAverageHeartRateGet = 0f;
        android.databinding.ObservableFloat dataAverageHeartRate = null;
        java.lang.String dataTimeGet = null;
        android.databinding.ObservableField<java.lang.String> dataTime = null;
        float dataMaxHeartRateGet = 0f;
        int dataTimeViewVISIBLEViewGONE = 0;
        float dataMinHeartRateGet = 0f;
        android.databinding.ObservableFloat dataMaxHeartRate = null;
        android.databinding.ObservableFloat dataMinHeartRate = null;

        // Mask 0x3f covers bits 0x1 through 0x20; when none of them is set, all reads are skipped
        // and the locals keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, if only the average rate changed, dirtyFlags is 0x1: 0x1 & 0x31 is
            // non-zero, but 0x1 & 0x32, 0x34 and 0x38 are all zero, so only this block and the
            // first row's setValues run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.averageHeartRate
                    dataAverageHeartRate = data.getAverageHeartRate();
                }
                // Re-registers slot 0 on the current observable, so the average of a newly set
                // Data object is watched from now on; with null Data, null is registered and 0f is
                // shown.
                updateRegistration(0, dataAverageHeartRate);


                if (dataAverageHeartRate != null) {
                    // read data.averageHeartRate.get()
                    dataAverageHeartRateGet = dataAverageHeartRate.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                }
                // Does the same for time in slot 1.
                updateRegistration(1, dataTime);


                // A null Data or a null string leaves dataTimeGet null, and TextUtils.isEmpty
                // treats null and "" alike, so either case hides the time label with GONE while
                // any non-empty text shows it.
                if (dataTime != null) {
                    // read data.time.get()
                    dataTimeGet = dataTime.get();
                }


                // read TextUtils.isEmpty(data.time.get())
                boolean dataTimeEmpty = TextUtils.isEmpty(dataTimeGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataTimeEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(data.time.get()) ? View.GONE : View.VISIBLE
                    dataTimeViewVISIBLEViewGONE = ((dataTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.maxHeartRate
                    dataMaxHeartRate = data.getMaxHeartRate();
                }
                updateRegistration(2, dataMaxHeartRate);


                if (dataMaxHeartRate != null) {
                    // read data.maxHeartRate.get()
                    dataMaxHeartRateGet = dataMaxHeartRate.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (data != null) {
                    // read data.minHeartRate
                    dataMinHeartRate = data.getMinHeartRate();
                }
                updateRegistration(3, dataMinHeartRate);


                if (dataMinHeartRate != null) {
                    // read data.minHeartRate.get()
                    dataMinHeartRateGet = dataMinHeartRate.get();
                }
            }
        }
        // Runs only after invalidateAll and applies settings that never depend on Data: no-data
        // text and colour, zoom and scaling turned off, and x-axis text size 11 with no grid lines
        // and clipping avoidance for both charts, plus the three row captions.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chart.setNoDataText(((chart.getResources().getString(R.string.no_data_text))));
            this.chart.setNoDataTextColor(getColorFromResource(this.chart, R.color.no_data_text_color));
            this.chart.setPinchZoom(false);
            this.chart.setDoubleTapToZoomEnabled(false);
            this.chart.setScaleXEnabled(false);
            this.chart.setScaleYEnabled(false);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.chart, 11);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.chart, false);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.chart, true);
            this.lineChart.setNoDataText(((lineChart.getResources().getString(R.string.no_data_text))));
            this.lineChart.setNoDataTextColor(getColorFromResource(this.lineChart, R.color.no_data_text_color));
            this.lineChart.setPinchZoom(false);
            this.lineChart.setDoubleTapToZoomEnabled(false);
            this.lineChart.setScaleXEnabled(false);
            this.lineChart.setScaleYEnabled(false);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.lineChart, 11);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.lineChart, false);
            com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.lineChart, true);
            this.mboundView41.setDsps(((getRoot().getResources().getString(R.string.average_heart_rate))));
            this.mboundView42.setDsps(((getRoot().getResources().getString(R.string.max_heart_rate))));
            this.mboundView43.setDsps(((getRoot().getResources().getString(R.string.min_heart_rate))));
            // On SDK level 3 or higher, both charts are also marked as scroll containers.
            if(getBuildSdkInt() >= 3) {
                this.chart.setScrollContainer(true);
                this.lineChart.setScrollContainer(true);
            }
        }
        // Sets the text and visibility from the same time value, so the label's content and its
        // visibility stay in step.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTimeGet);
            this.mboundView1.setVisibility(dataTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gives each row one rate (first the average, second the maximum, third the minimum),
            // which is 0f when Data or the observable is null.
            this.mboundView41.setValues(dataAverageHeartRateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView42.setValues(dataMaxHeartRateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView43.setValues(dataMinHeartRateGet);
        }
        // Runs the rows' pending bindings now, so the values set above appear in this same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.averageHeartRate
        flag 1 (0x2L): data.time
        flag 2 (0x4L): data.maxHeartRate
        flag 3 (0x8L): data.minHeartRate
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(data.time) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(data.time) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

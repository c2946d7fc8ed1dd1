/*
 * Binds a SportModeChartFragment.Data object to a layout with a bar chart and several text views,
 * which show a time range, selected calories, distance, duration, a value, and that value's label.
 * Each of the seven observable fields of the data owns one bit in mDirtyFlags, from 0x1 to 0x40.
 * setData adds 0x80 and invalidateAll sets 0x100. Change callbacks routed through onFieldChange
 * only mark bits; executeBindings later takes and clears the mask, recomputes just the marked
 * values, moves listener registrations to the current data's fields, and then writes those values
 * to their views.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindUtils;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeChartFragment;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeHelper;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentSportModeChartBindingImpl extends FragmentSportModeChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 9 and 10 in the array
        // that mapBindings fills, and the constructor casts exactly those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.highlight_time_length_dsp, 9);
        sViewsWithIds.put(R.id.highlight_calorie_dsp, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentSportModeChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots: the root at 0, the bound views at 1 to 8, and the
        // id-only views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSportModeChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the registration ids 0 to 6 used in executeBindings. The order of
        // the casts must follow the superclass constructor's parameter order, or views get
        // swapped.
        super(bindingComponent, root, 7
            , (BarChart) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the bindings array has been built.
        this.chart.setTag(null);
        this.highlightCalorieValue.setTag(null);
        this.highlightDistanceValue.setTag(null);
        this.highlightStepsDsp.setTag(null);
        this.highlightStepsValue.setTag(null);
        this.highlightTimeLengthValue.setTag(null);
        this.highlightTimeRange.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeRange.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is drawn from data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but that loses nothing, because every compute mask
                // below contains 0x100. This bit alone recomputes all seven values and also runs
                // the one-time chart setup.
                mDirtyFlags = 0x100L;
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
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((SportModeChartFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SportModeChartFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is part of every field mask (0x181 through 0x1c0), so a new data object
            // recomputes all seven values and re-registers listeners, but it does not repeat the
            // 0x100 chart setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. For example, a
        // change to data.mode arrives as 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataSelectedCals((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeDataMode((ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataSelectedTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataSelectedTimeLength((ObservableLong) object, fieldId);
            case 5 :
                return onChangeDataSelectedDistance((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeDataSelectedValue2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTime(ObservableField<String> Data, int fieldId) {
        // Observable wrappers report a value change with field id 0. Returning true lets the
        // caller schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedCals(ObservableFloat Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMode(ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedTime(ObservableField<String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedTimeLength(ObservableLong Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedDistance(ObservableFloat Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedValue2(ObservableField<String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one data object even if setData runs meanwhile.
        SportModeChartFragment.Data data = mData;
        String dataTime = null;
        int timeRangeVisibility = 0;
        String calorieText = null;
        int stepsDspRes = 0;
        String highlightTimeRangeText = null;
        int highlightTimeRangeVisibility = 0;
        String timeLengthText = null;
        String distanceText = null;
        String dataSelectedValue2 = null;

        // 0x181 combines the time bit 0x1, the data bit 0x80 and the full-invalidate bit 0x100.
        // The other blocks follow the same pattern with their own field bit.
        if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> timeField = null;
                if (data != null) {
                    timeField = data.time;
                }
                // Passing null when data is null drops the listener left on the previous data's
                // field, so only the current object's fields are watched.
                updateRegistration(0, timeField);
                if (timeField != null) {
                    // read data.time
                    dataTime = timeField.get();
                }

                // read TextUtils.isEmpty(data.time)
                boolean dataTimeEmpty = TextUtils.isEmpty(dataTime);
            if((dirtyFlags & 0x181L) != 0) {
                if(dataTimeEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read TextUtils.isEmpty(data.time) ? View.GONE : View.VISIBLE
                timeRangeVisibility = ((dataTimeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ObservableFloat selectedCalsField = null;
                if (data != null) {
                    selectedCalsField = data.selectedCals;
                }
                updateRegistration(1, selectedCalsField);
                // read data.selectedCals
                float dataSelectedCals = selectedCalsField != null ? selectedCalsField.get() : 0f;

                // read @string/calorie_value
                calorieText = highlightCalorieValue.getResources().getString(R.string.calorie_value, Float.valueOf(dataSelectedCals));
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt modeField = null;
                if (data != null) {
                    modeField = data.mode;
                }
                updateRegistration(2, modeField);

                // read SportModeHelper.getSportDetailDsp2ForMode(data.mode)
                stepsDspRes = SportModeHelper.getSportDetailDsp2ForMode(modeField != null ? modeField.get() : 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> selectedTimeField = null;
                if (data != null) {
                    selectedTimeField = data.selectedTime;
                }
                updateRegistration(3, selectedTimeField);
                // If selectedTime is null, the concatenation below yields "null" followed by the
                // xzlc text, but the empty check sets GONE, so that text is never visible.
                String dataSelectedTime = null;
                if (selectedTimeField != null) {
                    // read data.selectedTime
                    dataSelectedTime = selectedTimeField.get();
                }

                // read TextUtils.isEmpty(data.selectedTime)
                boolean dataSelectedTimeEmpty = TextUtils.isEmpty(dataSelectedTime);

                // read data.selectedTime + @string/xzlc
                highlightTimeRangeText = dataSelectedTime + highlightTimeRange.getResources().getString(R.string.xzlc);
            if((dirtyFlags & 0x188L) != 0) {
                if(dataSelectedTimeEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(data.selectedTime) ? View.GONE : View.VISIBLE
                highlightTimeRangeVisibility = ((dataSelectedTimeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableLong selectedTimeLengthField = null;
                if (data != null) {
                    selectedTimeLengthField = data.selectedTimeLength;
                }
                updateRegistration(4, selectedTimeLengthField);

                // read TimeUtils.formatTimeLength(data.selectedTimeLength)
                timeLengthText = TimeUtils.formatTimeLength(selectedTimeLengthField != null ? selectedTimeLengthField.get() : 0L);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableFloat selectedDistanceField = null;
                if (data != null) {
                    selectedDistanceField = data.selectedDistance;
                }
                updateRegistration(5, selectedDistanceField);
                // read data.selectedDistance
                float dataSelectedDistance = selectedDistanceField != null ? selectedDistanceField.get() : 0f;

                // read @string/distance_value
                distanceText = highlightDistanceValue.getResources().getString(R.string.distance_value, Float.valueOf(dataSelectedDistance));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> selectedValue2Field = null;
                if (data != null) {
                    selectedValue2Field = data.selectedValue2;
                }
                updateRegistration(6, selectedValue2Field);
                if (selectedValue2Field != null) {
                    // read data.selectedValue2
                    dataSelectedValue2 = selectedValue2Field.get();
                }
        }

        // Runs only after invalidateAll: sets the no-data text and color from resources, turns off
        // bar shadows and every zoom gesture, and applies the "din" typeface to the four value
        // views.
        if ((dirtyFlags & 0x100L) != 0) {
            this.chart.setNoDataText(this.chart.getResources().getString(R.string.no_data_text));
            this.chart.setNoDataTextColor(getColorFromResource(chart, R.color.no_data_text_color));
            this.chart.setDrawBarShadow(false);
            this.chart.setPinchZoom(false);
            this.chart.setScaleXEnabled(false);
            this.chart.setScaleYEnabled(false);
            this.chart.setDoubleTapToZoomEnabled(false);
            BindUtils.setCustomTypeface(this.highlightCalorieValue, "din");
            BindUtils.setCustomTypeface(this.highlightDistanceValue, "din");
            BindUtils.setCustomTypeface(this.highlightStepsValue, "din");
            BindUtils.setCustomTypeface(this.highlightTimeLengthValue, "din");
        }
        // Each view write reuses the mask of its compute block, so a view is touched only when its
        // own inputs, the data object, or everything changed.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.highlightCalorieValue, calorieText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.highlightDistanceValue, distanceText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // This is the int overload, so the value is looked up as a string resource, not shown
            // as a number.
            this.highlightStepsDsp.setText(stepsDspRes);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.highlightStepsValue, dataSelectedValue2);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.highlightTimeLengthValue, timeLengthText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.highlightTimeRange, highlightTimeRangeText);
            // The text is set even when the view is hidden, so it is already current when the view
            // becomes visible.
            this.highlightTimeRange.setVisibility(highlightTimeRangeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.timeRange, dataTime);
            this.timeRange.setVisibility(timeRangeVisibility);
        }
    }
}

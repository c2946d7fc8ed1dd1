/*
 * Binds the fragment_heart_rate_chart layout and exposes a scatter chart and a line chart from the
 * MPAndroidChart library as final fields. The single bindable value, the chart fragment's data,
 * has a getter here and an abstract setter, so a concrete subclass stores it and schedules any
 * view updates. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_heart_rate_chart. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.heartrate.HeartRateChartFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;

public abstract class FragmentHeartRateChartBinding extends ViewDataBinding {

    @NonNull
    public final ScatterChart chart;
    @NonNull
    public final LineChart lineChart;

    /**
     * Null until setData stores a value; getData returns it unchanged.
     */
    @Bindable
    protected HeartRateChartFragment.Data mData;

    /**
     * Chart order matters: the scatter chart comes first, then the line chart.
     */
    protected FragmentHeartRateChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ScatterChart chart, LineChart lineChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.lineChart = lineChart;
    }

    public abstract void setData(@Nullable HeartRateChartFragment.Data data);

    @Nullable
    public HeartRateChartFragment.Data getData() {
        return mData;
    }

    @NonNull
    public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. The cast relies on the fixed layout id.
        return (FragmentHeartRateChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the chart layout detached for the caller to add.
        return (FragmentHeartRateChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_chart, null, false, component);
    }

    @NonNull
    public static FragmentHeartRateChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartRateChartBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_heart_rate_chart layout.
        return (FragmentHeartRateChartBinding)bind(component, view, R.layout.fragment_heart_rate_chart);
    }
}

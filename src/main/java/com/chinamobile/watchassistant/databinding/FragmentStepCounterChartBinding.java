/*
 * Declares the binding type for the fragment_step_counter_chart layout, exposing a LineChart and a
 * time TextView and holding the bindable StepCounterChartFragment.Data variable. The concrete
 * implementation supplies setData, which stores the value in mData; getData returns whatever was
 * stored, or null before the first set. The static inflate and bind overloads resolve the layout
 * id through the data binding runtime. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentStepCounterChartBinding extends ViewDataBinding {

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView time;

  /**
   * Protected so the implementation's setData can write it. It may be null, and bindings must
   * handle that case.
   */
  @Nullable
  @Bindable
  protected StepCounterChartFragment.Data mData;

  /**
   * The chart and time views are handed in already cast by the implementation, in this parameter
   * order.
   */
  protected FragmentStepCounterChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.time = time;
  }

  public abstract void setData(@Nullable StepCounterChartFragment.Data data);

  @Nullable
  public StepCounterChartFragment.Data getData() {
    return mData;
  }

  @NonNull
  public static FragmentStepCounterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStepCounterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStepCounterChartBinding)inflateInternal(inflater, R.layout.fragment_step_counter_chart, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentStepCounterChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStepCounterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return (FragmentStepCounterChartBinding)inflateInternal(inflater, R.layout.fragment_step_counter_chart, null, false, component);
  }
  @NonNull
  public static FragmentStepCounterChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStepCounterChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to the step-counter
    // binding to succeed.
    return (FragmentStepCounterChartBinding)bind(component, view, R.layout.fragment_step_counter_chart);
  }

}

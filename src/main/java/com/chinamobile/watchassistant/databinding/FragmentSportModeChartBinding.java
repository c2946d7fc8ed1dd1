/*
 * Gives typed access to the fragment_sport_mode_chart layout: a bar chart, time range labels, and
 * highlight labels for distance, calories, steps and time length. It has one @Bindable variable,
 * the chart screen's data. Its setter is abstract, so a subclass decides how a new value reaches
 * the views, while getData returns the stored reference. Instances come only from the static
 * inflate and bind factories. These pass this layout's resource id to ViewDataBinding and return
 * the result as this type.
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
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeChartFragment;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentSportModeChartBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView highlightCalorieDsp;

  @NonNull
  public final TextView highlightCalorieValue;

  @NonNull
  public final TextView highlightDistanceValue;

  @NonNull
  public final TextView highlightStepsDsp;

  @NonNull
  public final TextView highlightStepsValue;

  @NonNull
  public final TextView highlightTimeLengthDsp;

  @NonNull
  public final TextView highlightTimeLengthValue;

  @NonNull
  public final TextView highlightTimeRange;

  @NonNull
  public final TextView timeRange;

  /**
   * Set only through setData. It is null until then, and getData returns the same reference.
   */
  @Bindable
  protected SportModeChartFragment.Data mData;

  /**
   * The view arguments are stored in declaration order, and each is annotated non-null, so the
   * caller must pass every view already found in the layout.
   */
  protected FragmentSportModeChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, TextView highlightCalorieDsp,
      TextView highlightCalorieValue, TextView highlightDistanceValue,
      TextView highlightStepsDsp, TextView highlightStepsValue, TextView highlightTimeLengthDsp,
      TextView highlightTimeLengthValue, TextView highlightTimeRange, TextView timeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.highlightCalorieDsp = highlightCalorieDsp;
    this.highlightCalorieValue = highlightCalorieValue;
    this.highlightDistanceValue = highlightDistanceValue;
    this.highlightStepsDsp = highlightStepsDsp;
    this.highlightStepsValue = highlightStepsValue;
    this.highlightTimeLengthDsp = highlightTimeLengthDsp;
    this.highlightTimeLengthValue = highlightTimeLengthValue;
    this.highlightTimeRange = highlightTimeRange;
    this.timeRange = timeRange;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind, or getData and the screen
   * will disagree.
   */
  public abstract void setData(@Nullable SportModeChartFragment.Data data);

  @Nullable
  public SportModeChartFragment.Data getData() {
    return mData;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static FragmentSportModeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportModeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportModeChartBinding>inflateInternal(inflater, R.layout.fragment_sport_mode_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSportModeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportModeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportModeChartBinding>inflateInternal(inflater, R.layout.fragment_sport_mode_chart, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_sport_mode_chart and fails if it came
   * from another layout.
   */
  public static FragmentSportModeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportModeChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportModeChartBinding)bind(component, view, R.layout.fragment_sport_mode_chart);
  }
}

/*
 * Declares the binding for the fragment_today_step_counter layout. It exposes nine views of that
 * layout (text views for steps, target, calories and distance, two guidelines and a panel) along
 * with a bindable TodayStepCounterFragment.Data. The constructor only stores the views that the
 * subclass passes in, and setData is left to that subclass. All the static inflate and bind
 * overloads go through the library with this layout's id; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.stepcounter.TodayStepCounterFragment;

public abstract class FragmentTodayStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView targetSteps;

  @NonNull
  public final TextView todayCalValue;

  @NonNull
  public final TextView todayDistanceValue;

  @NonNull
  public final TextView todayStepsDsp;

  @NonNull
  public final TextView todayStepsValue;

  @Bindable
  protected TodayStepCounterFragment.Data mData;

  /**
   * The views are handed in already resolved from the layout, and they are kept in final fields
   * for direct access by callers.
   */
  protected FragmentTodayStepCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calorieUnit, Guideline guideLine, Guideline guideLine2,
      ConstraintLayout panel, TextView targetSteps, TextView todayCalValue,
      TextView todayDistanceValue, TextView todayStepsDsp, TextView todayStepsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieUnit = calorieUnit;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.panel = panel;
    this.targetSteps = targetSteps;
    this.todayCalValue = todayCalValue;
    this.todayDistanceValue = todayDistanceValue;
    this.todayStepsDsp = todayStepsDsp;
    this.todayStepsValue = todayStepsValue;
  }

  /**
   * Implementations store the data, mark it dirty and request a rebind of the views.
   */
  public abstract void setData(@Nullable TodayStepCounterFragment.Data Data);

  @Nullable
  public TodayStepCounterFragment.Data getData() {
    return mData;
  }

  @NonNull
  public static FragmentTodayStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; attachToRoot decides whether the view is added
    // to that parent.
    return ViewDataBinding.<FragmentTodayStepCounterBinding>inflateInternal(inflater, R.layout.fragment_today_step_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<FragmentTodayStepCounterBinding>inflateInternal(inflater, R.layout.fragment_today_step_counter, null, false, component);
  }

  public static FragmentTodayStepCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayStepCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from this layout; the result is cast to this
    // type.
    return (FragmentTodayStepCounterBinding)bind(component, view, R.layout.fragment_today_step_counter);
  }
}

/*
 * Declares the binding for the step counter screen, giving typed access to its container, toolbar,
 * title and left action view. It defines no bindable variables, so any dynamic behaviour lives in
 * the concrete subclass. The static inflate and bind overloads funnel into ViewDataBinding with
 * the activity_step_counter layout id and either the default or a given binding component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class ActivityStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView leftAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in the order container, leftAction, title, toolbar, and the subclass must
   * keep that order when passing them.
   */
  protected ActivityStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView leftAction, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftAction = leftAction;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_counter, null, false, component);
  }

  public static ActivityStepCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStepCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_step_counter; the cast relies on the view coming
    // from that layout.
    return (ActivityStepCounterBinding)bind(component, view, R.layout.activity_step_counter);
  }
}

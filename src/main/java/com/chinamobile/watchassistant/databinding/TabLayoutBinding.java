/*
 * Declares the binding contract for the tab_layout layout. It has two bindable variables, a
 * selected position and a step-counter callback, whose setters the concrete binding implements.
 * Static factories either inflate the layout or bind an existing view, then cast the result to
 * this type. The plain overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment;

public abstract class TabLayoutBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the implementation unboxes a null to 0 when it picks the selected
   * tab.
   */
  @Bindable
  protected Integer mSelectedPos;

  @Bindable
  protected StepCounterParentFragment.Callback mCallback;

  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the getter below
   * only reads the field.
   */
  public abstract void setSelectedPos(@Nullable Integer selectedPos);

  @Nullable
  public Integer getSelectedPos() {
    return mSelectedPos;
  }

  public abstract void setCallback(@Nullable StepCounterParentFragment.Callback callback);

  @Nullable
  public StepCounterParentFragment.Callback getCallback() {
    return mCallback;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabLayoutBinding)ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TabLayoutBinding)ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
  }

  /**
   * Expects a view that was inflated from tab_layout; the result is cast to this type.
   */
  public static TabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabLayoutBinding)bind(component, view, R.layout.tab_layout);
  }
}

/*
 * Declares the binding for the fragment_step_counter_parent layout: the container FrameLayout, the
 * included tab layout binding and two bindable fields, a Callback and a Data. The setters are
 * abstract and left to a subclass, while the getters return the stored fields. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout's id.
 * The overloads without a component pass DataBindingUtil's default component.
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
import android.widget.FrameLayout;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterParentFragment;

public abstract class FragmentStepCounterParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @Bindable
  protected StepCounterParentFragment.Callback mCallback;

  @Bindable
  protected StepCounterParentFragment.Data mData;

  protected FragmentStepCounterParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TabLayoutBinding tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    // Registers the tab layout binding as contained in this one, so the two are tied together.
    setContainedBinding(this.tabLayout);
  }

  /**
   * Implementations store the callback, mark it dirty and request a rebind.
   */
  public abstract void setCallback(@Nullable StepCounterParentFragment.Callback Callback);

  @Nullable
  public StepCounterParentFragment.Callback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable StepCounterParentFragment.Data Data);

  @Nullable
  public StepCounterParentFragment.Data getData() {
    return mData;
  }

  @NonNull
  public static FragmentStepCounterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepCounterParentBinding>inflateInternal(inflater, R.layout.fragment_step_counter_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepCounterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepCounterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentStepCounterParentBinding>inflateInternal(inflater, R.layout.fragment_step_counter_parent, null, false, component);
  }

  public static FragmentStepCounterParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepCounterParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentStepCounterParentBinding)bind(component, view, R.layout.fragment_step_counter_parent);
  }
}

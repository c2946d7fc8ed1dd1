/*
 * Declares the binding for the include_heart_rate_info layout. It holds the three TextViews of
 * that layout and two bindable inputs, a description string and a numeric value, which the
 * concrete subclass renders into those views. The static inflate methods build a new view tree
 * from the layout and return its binding. The bind methods attach a binding to a tree that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class IncludeHeartRateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dsp;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Written only through the subclass's setDsps; getDsps returns the last value stored, which may
   * be null.
   */
  @Bindable
  protected String mDsps;

  /**
   * Boxed Float, so it can be null until a value is set; the getter hands back exactly what was
   * stored.
   */
  @Bindable
  protected Float mValues;

  /**
   * The three TextViews are found in the layout and passed in by the subclass, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected IncludeHeartRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dsp, TextView unit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsp = dsp;
    this.unit = unit;
    this.value = value;
  }

  public abstract void setDsps(@Nullable String Dsps);

  @Nullable
  public String getDsps() {
    return mDsps;
  }

  public abstract void setValues(@Nullable Float Values);

  @Nullable
  public Float getValues() {
    return mValues;
  }

  @NonNull
  public static IncludeHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root may still be used for
    // layout parameters only.
    return ViewDataBinding.<IncludeHeartRateInfoBinding>inflateInternal(inflater, R.layout.include_heart_rate_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<IncludeHeartRateInfoBinding>inflateInternal(inflater, R.layout.include_heart_rate_info, null, false, component);
  }

  @NonNull
  public static IncludeHeartRateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeartRateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an include_heart_rate_info layout.
    return (IncludeHeartRateInfoBinding)bind(component, view, R.layout.include_heart_rate_info);
  }
}

/*
 * Holds the ten views of the activity_mine_device layout and four bindable variables: a WatchBean
 * device, a MineDeviceActivity Callback and Data, and an ObservableBoolean doLoading. The setters
 * are abstract and are left to a subclass. The getters return the protected fields, which stay
 * null until a setter stores a value. The static inflate and bind overloads inflate or wrap
 * R.layout.activity_mine_device, passing DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.MineDeviceActivity;
import com.chinamobile.watchassistant.ui.user.WatchBean;

public abstract class ActivityMineDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconDevice;

  @NonNull
  public final AppCompatImageView leftAction;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WatchBean mDevice;

  @Bindable
  protected MineDeviceActivity.Callback mCallback;

  @Bindable
  protected MineDeviceActivity.Data mData;

  /**
   * Kept as an ObservableBoolean, so a subclass can watch set() calls on it as well as replacement
   * of the field.
   */
  @Bindable
  protected ObservableBoolean mDoLoading;

  /**
   * Each view is assigned once here and never changes. The order of the parameters is the contract
   * a subclass must follow when passing its mapped views.
   */
  protected ActivityMineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryPercent, FrameLayout container, AppCompatImageView iconDevice,
      AppCompatImageView leftAction, TextView model, TextView name, ProgressBar progressBar,
      TextView storage, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryPercent = batteryPercent;
    this.container = container;
    this.iconDevice = iconDevice;
    this.leftAction = leftAction;
    this.model = model;
    this.name = name;
    this.progressBar = progressBar;
    this.storage = storage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the value and request a rebind. The getter only reads what
   * that setter stored.
   */
  public abstract void setDevice(@Nullable WatchBean device);

  @Nullable
  public WatchBean getDevice() {
    return mDevice;
  }

  public abstract void setCallback(@Nullable MineDeviceActivity.Callback callback);

  @Nullable
  public MineDeviceActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable MineDeviceActivity.Data data);

  @Nullable
  public MineDeviceActivity.Data getData() {
    return mData;
  }

  /**
   * A subclass is expected to register this observable so that later value changes cause a rebind.
   */
  public abstract void setDoLoading(@Nullable ObservableBoolean doLoading);

  @Nullable
  public ObservableBoolean getDoLoading() {
    return mDoLoading;
  }

  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mine_device through inflateInternal. When attachToRoot is true,
    // the result is added to root.
    return ViewDataBinding.<ActivityMineDeviceBinding>inflateInternal(inflater, R.layout.activity_mine_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated but not attached to any
    // parent.
    return ViewDataBinding.<ActivityMineDeviceBinding>inflateInternal(inflater, R.layout.activity_mine_device, null, false, component);
  }

  public static ActivityMineDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMineDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_mine_device layout.
    return (ActivityMineDeviceBinding)bind(component, view, R.layout.activity_mine_device);
  }
}

/*
 * Abstract data binding class for the activity_main layout. It holds final references to the
 * layout's views, filled in once by the constructor a subclass calls, and five @Bindable variables
 * (device, callback, data, user and a loading flag) whose setters are left abstract. The static
 * inflate methods build the view tree from R.layout.activity_main and return its binding, while
 * bind wraps a view of that layout that already exists. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.main.MainActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.ui.user.WatchBean;

/**
 * Every view field is final and set only in the constructor, so the references never change for
 * the life of the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final TextView bleStatus;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final CardView deviceName;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView heartRate;

  @NonNull
  public final AppCompatImageView heartRateIcon;

  @NonNull
  public final AppCompatImageView leftAction;

  @NonNull
  public final TextView maxHeartRateTv;

  @NonNull
  public final TextView maxHeartRateUnit;

  @NonNull
  public final TextView maxHeartRateValue;

  @NonNull
  public final CardView medal;

  @NonNull
  public final AppCompatImageView medalIcon;

  @NonNull
  public final TextView minHeartRateTv;

  @NonNull
  public final TextView minHeartRateUnit;

  @NonNull
  public final TextView minHeartRateValue;

  @NonNull
  public final TextView model;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restHeartRateTv;

  @NonNull
  public final TextView restHeartRateUnit;

  @NonNull
  public final TextView restHeartRateValue;

  @NonNull
  public final CardView sportData;

  @NonNull
  public final AppCompatImageView sportDataIcon;

  @NonNull
  public final CardView stepCounter;

  @NonNull
  public final View stepCounterDivider;

  @NonNull
  public final AppCompatImageView stepCounterIcon;

  @NonNull
  public final ProgressBar stepCounterProgress;

  @NonNull
  public final SwipeRefreshLayout swl;

  @NonNull
  public final TextView targetSteps;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayStepsValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView watchBg;

  /**
   * Protected so a subclass's setters can store the value; the getter below returns what was last
   * stored, which is null until then.
   */
  @Bindable
  protected WatchBean mDevice;

  @Bindable
  protected MainActivity.Callback mCallback;

  @Bindable
  protected MainActivity.Data mData;

  @Bindable
  protected UserBean mUser;

  /**
   * Held as an ObservableBoolean, so the flag's value can change through the object itself while
   * this reference stays the same.
   */
  @Bindable
  protected ObservableBoolean mDoLoading;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass can watch;
   * each view argument is stored in the field of the same name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryPercent, TextView bleStatus, TextView brand, TextView calorieUnit,
      CardView deviceName, TextView distanceUnit, View divider, CardView heartRate,
      AppCompatImageView heartRateIcon, AppCompatImageView leftAction, TextView maxHeartRateTv,
      TextView maxHeartRateUnit, TextView maxHeartRateValue, CardView medal,
      AppCompatImageView medalIcon, TextView minHeartRateTv, TextView minHeartRateUnit,
      TextView minHeartRateValue, TextView model, ProgressBar progress, TextView restHeartRateTv,
      TextView restHeartRateUnit, TextView restHeartRateValue, CardView sportData,
      AppCompatImageView sportDataIcon, CardView stepCounter, View stepCounterDivider,
      AppCompatImageView stepCounterIcon, ProgressBar stepCounterProgress, SwipeRefreshLayout swl,
      TextView targetSteps, TextView textView2, TextView textView3, TextView title,
      TextView todayStepsValue, Toolbar toolbar, AppCompatImageView watchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryPercent = batteryPercent;
    this.bleStatus = bleStatus;
    this.brand = brand;
    this.calorieUnit = calorieUnit;
    this.deviceName = deviceName;
    this.distanceUnit = distanceUnit;
    this.divider = divider;
    this.heartRate = heartRate;
    this.heartRateIcon = heartRateIcon;
    this.leftAction = leftAction;
    this.maxHeartRateTv = maxHeartRateTv;
    this.maxHeartRateUnit = maxHeartRateUnit;
    this.maxHeartRateValue = maxHeartRateValue;
    this.medal = medal;
    this.medalIcon = medalIcon;
    this.minHeartRateTv = minHeartRateTv;
    this.minHeartRateUnit = minHeartRateUnit;
    this.minHeartRateValue = minHeartRateValue;
    this.model = model;
    this.progress = progress;
    this.restHeartRateTv = restHeartRateTv;
    this.restHeartRateUnit = restHeartRateUnit;
    this.restHeartRateValue = restHeartRateValue;
    this.sportData = sportData;
    this.sportDataIcon = sportDataIcon;
    this.stepCounter = stepCounter;
    this.stepCounterDivider = stepCounterDivider;
    this.stepCounterIcon = stepCounterIcon;
    this.stepCounterProgress = stepCounterProgress;
    this.swl = swl;
    this.targetSteps = targetSteps;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.todayStepsValue = todayStepsValue;
    this.toolbar = toolbar;
    this.watchBg = watchBg;
  }

  /**
   * Abstract; how the value is stored and whether a rebind follows is up to the subclass.
   */
  public abstract void setDevice(@Nullable WatchBean device);

  @Nullable
  public WatchBean getDevice() {
    // Returns the stored reference as is, null if nothing was set.
    return mDevice;
  }

  public abstract void setCallback(@Nullable MainActivity.Callback callback);

  @Nullable
  public MainActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable MainActivity.Data data);

  @Nullable
  public MainActivity.Data getData() {
    return mData;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setDoLoading(@Nullable ObservableBoolean doLoading);

  @Nullable
  public ObservableBoolean getDoLoading() {
    return mDoLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed as Object here, is passed on unchanged to inflateInternal with the
    // activity_main layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result is never attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false: the tree is built on its own and not attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_main layout; the default component is
   * used.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for that layout id is an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

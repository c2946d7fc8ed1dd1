/*
 * Gives typed access to the fragment_sport_mode layout: eleven view references, fixed at
 * construction, and three @Bindable variables (latest sport record, screen data, callback).
 * Subclasses must implement the three setters, and those setters are what turn a new value into a
 * rebind. Callers get an instance only through the static inflate or bind factories. Both go
 * through ViewDataBinding with this layout's resource id, so the layout and this type must stay in
 * step. After that, callers assign the variables, and the getters return whatever the setters last
 * stored.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.sportmode.SportModeFragment;
import com.chinamobile.watchassistant.ui.user.SportData;

public abstract class FragmentSportModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView calorieDsp;

  @NonNull
  public final TextView calorieValue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView lastestWalkingDsp;

  @NonNull
  public final TextView lastestWalkingValue;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final FrameLayout sportDetailContainer;

  @NonNull
  public final TextView stepsDsp;

  @NonNull
  public final TextView stepsValue;

  @NonNull
  public final TextView timeLengthDsp;

  @NonNull
  public final TextView timeLengthValue;

  /**
   * Set only through setLastestSportRecord. Null is allowed and means no record is bound; the
   * getter hands back the same reference.
   */
  @Bindable
  protected SportData.ResultBean.LastSportBean mLastestSportRecord;

  /**
   * Screen state read by the subclass; the subclass rereads its observable parts whenever this
   * reference or those parts change.
   */
  @Bindable
  protected SportModeFragment.Data mData;

  /**
   * Passed on by the subclass to the tab items so that they can report user actions; null is
   * accepted.
   */
  @Bindable
  protected SportModeFragment.Callback mCallback;

  /**
   * _localFieldCount is how many observable objects the subclass may register for change tracking.
   * The view arguments are stored unchanged, so the subclass must pass them in exactly this order.
   */
  protected FragmentSportModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calorieDsp, TextView calorieValue, LinearLayout container, TextView lastestWalkingDsp,
      TextView lastestWalkingValue, NestedScrollView nestedScrollview, FrameLayout sportDetailContainer,
      TextView stepsDsp, TextView stepsValue, TextView timeLengthDsp, TextView timeLengthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieDsp = calorieDsp;
    this.calorieValue = calorieValue;
    this.container = container;
    this.lastestWalkingDsp = lastestWalkingDsp;
    this.lastestWalkingValue = lastestWalkingValue;
    this.nestedScrollview = nestedScrollview;
    this.sportDetailContainer = sportDetailContainer;
    this.stepsDsp = stepsDsp;
    this.stepsValue = stepsValue;
    this.timeLengthDsp = timeLengthDsp;
    this.timeLengthValue = timeLengthValue;
  }

  /**
   * Implementations must both store the value in mLastestSportRecord and schedule a rebind, or
   * getLastestSportRecord and the screen will disagree.
   */
  public abstract void setLastestSportRecord(@Nullable SportData.ResultBean.LastSportBean lastestSportRecord);

  @Nullable
  public SportData.ResultBean.LastSportBean getLastestSportRecord() {
    return mLastestSportRecord;
  }

  public abstract void setData(@Nullable SportModeFragment.Data data);

  @Nullable
  public SportModeFragment.Data getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable SportModeFragment.Callback callback);

  @Nullable
  public SportModeFragment.Callback getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is implicit in inflateInternal, so inflating any other layout id here would fail at
   * runtime.
   */
  @NonNull
  @Deprecated
  public static FragmentSportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportModeBinding>inflateInternal(inflater, R.layout.fragment_sport_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
   * root view.
   */
  @NonNull
  public static FragmentSportModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportModeBinding>inflateInternal(inflater, R.layout.fragment_sport_mode, null, false, component);
  }

  /**
   * Only valid for a view already inflated from fragment_sport_mode; the cast fails if the view
   * came from another layout.
   */
  public static FragmentSportModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportModeBinding)bind(component, view, R.layout.fragment_sport_mode);
  }
}

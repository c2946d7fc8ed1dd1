/*
 * Abstract binding for the activity_medal layout, holding six view references set once by the
 * constructor and five @Bindable variables: an avatar string, show mode and count as nullable
 * Integers, a MedalActivity.Callback and a loading ObservableBoolean. Setters are abstract, and
 * each getter returns the last stored value. Instances come from the inflate overloads, which
 * build R.layout.activity_medal, or from bind on an existing view of that layout, with
 * DataBindingUtil's default component when none is given.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.medal.MedalActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMedalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final TextView medalCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View whiteLine;

  @Bindable
  protected String mAvatars;

  /**
   * A boxed Integer, so null is distinct from every number; a caller that unboxes the result of
   * getShowMode must handle null.
   */
  @Bindable
  protected Integer mShowMode;

  @Bindable
  protected Integer mNum;

  @Bindable
  protected MedalActivity.Callback mCallback;

  @Bindable
  protected ObservableBoolean mDoLoading;

  /**
   * Stores each view argument in its final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, CircleImageView avatar, FrameLayout containerFl,
      TextView medalCount, ProgressBar progressBar, View whiteLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.avatar = avatar;
    this.containerFl = containerFl;
    this.medalCount = medalCount;
    this.progressBar = progressBar;
    this.whiteLine = whiteLine;
  }

  public abstract void setAvatars(@Nullable String avatars);

  @Nullable
  public String getAvatars() {
    return mAvatars;
  }

  public abstract void setShowMode(@Nullable Integer showMode);

  @Nullable
  public Integer getShowMode() {
    // Returns the stored value unchanged, null until set.
    return mShowMode;
  }

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  public abstract void setCallback(@Nullable MedalActivity.Callback callback);

  @Nullable
  public MedalActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setDoLoading(@Nullable ObservableBoolean doLoading);

  @Nullable
  public ObservableBoolean getDoLoading() {
    return mDoLoading;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the new tree is not added to
    // it.
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root: the tree is built on its own and not attached.
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, null, false, component);
  }

  public static ActivityMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the activity_medal layout id is an
    // ActivityMedalBinding.
    return (ActivityMedalBinding)bind(component, view, R.layout.activity_medal);
  }
}

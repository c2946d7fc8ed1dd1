/*
 * Declares the binding for the voice record screen. It gives typed references to the toolbar,
 * title, left action image, the two select text actions and the RecyclerView, plus two bindable
 * variables holding a callback and screen data. The setters for those variables are abstract and
 * belong to the concrete subclass, while the getters return the protected fields. The inflate and
 * bind overloads all reach ViewDataBinding with the activity_voice_record layout id, using either
 * an explicit component or DataBindingUtil's default one.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity;

public abstract class ActivityVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftAction;

  @NonNull
  public final TextView rightActionAllSelect;

  @NonNull
  public final TextView rightActionSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both variables start null and are assigned only through the subclass's setters; layout
   * expressions read them through this binding.
   */
  @Bindable
  protected VoiceRecordActivity.Callback mCallback;

  @Bindable
  protected VoiceRecordActivity.Data mData;

  /**
   * The subclass must pass the views in this order. The three TextViews can be swapped without any
   * compile error, which would wire the wrong view to a field.
   */
  protected ActivityVoiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftAction, TextView rightActionAllSelect,
      TextView rightActionSelect, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAction = leftAction;
    this.rightActionAllSelect = rightActionAllSelect;
    this.rightActionSelect = rightActionSelect;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so the concrete subclass can store the callback and schedule a rebind;
   * getCallback just returns mCallback.
   */
  public abstract void setCallback(@Nullable VoiceRecordActivity.Callback callback);

  @Nullable
  public VoiceRecordActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable VoiceRecordActivity.Data data);

  @Nullable
  public VoiceRecordActivity.Data getData() {
    return mData;
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root view is returned unattached and without container
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_record, null, false, component);
  }

  public static ActivityVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_voice_record, since the binding is looked up
    // by that layout id and cast to this type.
    return (ActivityVoiceRecordBinding)bind(component, view, R.layout.activity_voice_record);
  }
}

/*
 * Declares the binding for the item_notification_setting layout. It exposes one icon view and two
 * bindable inputs: a NotificationSettingFragment.NotificationSettingItem holding the row's data,
 * and a NotificationSettingFragment.Callback. A concrete subclass implements the abstract setters.
 * The static inflate methods build a new row and the bind methods wrap a tree that already exists.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.NotificationSettingFragment;

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; it is final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The row's data, stored by the subclass's setData; it may be null.
   */
  @Bindable
  protected NotificationSettingFragment.NotificationSettingItem mData;

  /**
   * Stored by the subclass's setCallback; it may be null.
   */
  @Bindable
  protected NotificationSettingFragment.Callback mCallback;

  /**
   * The icon view is supplied by the subclass after it finds it in the layout.
   */
  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setData(@Nullable NotificationSettingFragment.NotificationSettingItem Data);

  @Nullable
  public NotificationSettingFragment.NotificationSettingItem getData() {
    // Returns the last value passed to setData, or null if none was set.
    return mData;
  }

  public abstract void setCallback(@Nullable NotificationSettingFragment.Callback Callback);

  @Nullable
  public NotificationSettingFragment.Callback getCallback() {
    // Returns the last callback passed to setCallback, or null.
    return mCallback;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification_setting and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached until a caller adds it.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, null, false, component);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_notification_setting layout.
    return (ItemNotificationSettingBinding)bind(component, view, R.layout.item_notification_setting);
  }
}

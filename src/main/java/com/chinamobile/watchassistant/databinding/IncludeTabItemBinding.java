/*
 * Declares the binding for the include_tab_item layout: one tab TextView plus four bindable
 * inputs, namely a click listener, a position, the tab label and a selected flag. The concrete
 * subclass implements the abstract setters, turns the label and selected flag into view state, and
 * passes the position to the listener when the tab is tapped. The static inflate methods create
 * the layout and return its binding, and the bind methods wrap a view tree that already exists.
 * The overloads without a component argument use DataBindingUtil's default component.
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
import com.selvorix.widget.OnTabSelectedListener;

public abstract class IncludeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekTab;

  /**
   * Listener that receives the position when the tab is clicked; it may be null, in which case a
   * click does nothing.
   */
  @Bindable
  protected OnTabSelectedListener mCallback;

  /**
   * Boxed Integer, so the position passed to the listener can be null if it was never set.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Label shown in weekTab.
   */
  @Bindable
  protected String mTabText;

  /**
   * Boxed Boolean, so it can be null, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * weekTab is the only view exposed to callers; the other views stay private to the subclass.
   */
  protected IncludeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekTab = weekTab;
  }

  public abstract void setCallback(@Nullable OnTabSelectedListener Callback);

  @Nullable
  public OnTabSelectedListener getCallback() {
    return mCallback;
  }

  public abstract void setPos(@Nullable Integer Pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setTabText(@Nullable String TabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<IncludeTabItemBinding>inflateInternal(inflater, R.layout.include_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<IncludeTabItemBinding>inflateInternal(inflater, R.layout.include_tab_item, null, false, component);
  }

  @NonNull
  public static IncludeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an include_tab_item layout.
    return (IncludeTabItemBinding)bind(component, view, R.layout.include_tab_item);
  }
}

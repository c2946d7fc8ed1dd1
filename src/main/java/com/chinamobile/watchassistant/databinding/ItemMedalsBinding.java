/*
 * Declares the binding for the item_medals layout. It exposes three views: a flag image, a
 * RecyclerView and a secondTypeName text view. It declares no bindable inputs, so callers fill
 * these views directly through the public fields. The static inflate methods create the layout and
 * the bind methods wrap a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class ItemMedalsBinding extends ViewDataBinding {
  /**
   * Final fields set once by the constructor, so each binding keeps the same view objects.
   */
  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView secondTypeName;

  /**
   * The subclass supplies the views after finding them in the layout.
   */
  protected ItemMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flag, RecyclerView rv, TextView secondTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.rv = rv;
    this.secondTypeName = secondTypeName;
  }

  @NonNull
  public static ItemMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_medals and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemMedalsBinding>inflateInternal(inflater, R.layout.item_medals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ItemMedalsBinding>inflateInternal(inflater, R.layout.item_medals, null, false, component);
  }

  @NonNull
  public static ItemMedalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_medals layout.
    return (ItemMedalsBinding)bind(component, view, R.layout.item_medals);
  }
}

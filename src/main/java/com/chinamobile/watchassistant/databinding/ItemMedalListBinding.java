/*
 * Declares the binding for the item_medal_list layout. It exposes a flag image, fourteen
 * ImageViews named img0 through img13, and a secondTypeName text view, together with one bindable
 * input of type MedalChildFragment.ItemData. Callers either inflate a new row through the static
 * inflate methods or wrap an existing tree with bind, and then supply the data through setData.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.medal.MedalChildFragment;

public abstract class ItemMedalListBinding extends ViewDataBinding {
  /**
   * The views below are final and set once in the constructor, so a binding always points at the
   * same view objects.
   */
  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final TextView secondTypeName;

  /**
   * The row's single input; the subclass's setData stores it, and it may be null.
   */
  @Bindable
  protected MedalChildFragment.ItemData mData;

  /**
   * Parameters are ordered as strings sort, so img10 to img13 come straight after img1. A caller
   * must pass the views in exactly this order or the fields end up holding the wrong ImageViews.
   */
  protected ItemMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flag, ImageView img0, ImageView img1, ImageView img10, ImageView img11,
      ImageView img12, ImageView img13, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, ImageView img6, ImageView img7, ImageView img8, ImageView img9,
      TextView secondTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.img0 = img0;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.secondTypeName = secondTypeName;
  }

  /**
   * Abstract, so the concrete subclass decides how the data reaches the fourteen images and the
   * text.
   */
  public abstract void setData(@Nullable MedalChildFragment.ItemData Data);

  @Nullable
  public MedalChildFragment.ItemData getData() {
    // Returns the last value passed to setData, or null if it was never called.
    return mData;
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates an item_medal_list tree under root and returns its binding.
    return ViewDataBinding.<ItemMedalListBinding>inflateInternal(inflater, R.layout.item_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the row comes back detached.
    return ViewDataBinding.<ItemMedalListBinding>inflateInternal(inflater, R.layout.item_medal_list, null, false, component);
  }

  @NonNull
  public static ItemMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_medal_list layout.
    return (ItemMedalListBinding)bind(component, view, R.layout.item_medal_list);
  }
}

/*
 * Declares the binding type for the fragment_sport_record_list layout, exposing its only view, the
 * RecyclerView rv. The static inflate and bind overloads resolve the layout id through the data
 * binding runtime to its concrete implementation. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on; the deprecated ones accept the component as an Object.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;

public abstract class FragmentSportRecordListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register.
   */
  protected FragmentSportRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSportRecordListBinding)inflateInternal(inflater, R.layout.fragment_sport_record_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return (FragmentSportRecordListBinding)inflateInternal(inflater, R.layout.fragment_sport_record_list, null, false, component);
  }
  @NonNull
  public static FragmentSportRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSportRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to the layout's binding type to hold.
    return (FragmentSportRecordListBinding)bind(component, view, R.layout.fragment_sport_record_list);
  }

}

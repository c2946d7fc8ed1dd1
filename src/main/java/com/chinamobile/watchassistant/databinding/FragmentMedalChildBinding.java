/*
 * Binds the fragment_medal_child layout, whose only exposed view is the RecyclerView rv, and
 * declares no variables or observables. The static helpers either inflate that layout or bind a
 * view already inflated from it. Inflation can be done with or without a parent and with the
 * default or a given binding component. Every route ends in the ViewDataBinding base methods.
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

public abstract class FragmentMedalChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    /**
     * The subclass passes in the mapped RecyclerView and the number of observables it registers.
     */
    protected FragmentMedalChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the result is added to
     * root.
     */
    @NonNull
    public static FragmentMedalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentMedalChildBinding>inflateInternal(inflater, R.layout.fragment_medal_child, root, attachToRoot, dataBindingComponent);
    }
    /**
     * Inflates with no parent, so the returned view is not attached anywhere.
     */
    @NonNull
    public static FragmentMedalChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentMedalChildBinding>inflateInternal(inflater, R.layout.fragment_medal_child, null, false, dataBindingComponent);
    }
    /**
     * The view passed in must be the root of a fragment_medal_child layout, since binding looks up
     * that layout's id.
     */
    public static FragmentMedalChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMedalChildBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentMedalChildBinding)bind(dataBindingComponent, view, R.layout.fragment_medal_child);
    }
}

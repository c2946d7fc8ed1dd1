/*
 * Exposes the heart rate layout's toolbar, title text and left action image as typed fields, and
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * pass DataBindingUtil's default component to the variant that takes one. The constructor only
 * forwards the base arguments and stores the three view references.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Declares no bindable variables, so callers use it only for direct view access.
 */
public abstract class ActivityHeartRateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftAction
        , TextView title
        , Toolbar toolbar
    ) {
        // The component, root and observable count go to ViewDataBinding, and the views are stored
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAction = leftAction;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component configured through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_heart_rate and casts the binding that inflateInternal returns.
        return (ActivityHeartRateBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_heart_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, leaving the inflated root detached for the
        // caller to place.
        return (ActivityHeartRateBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_heart_rate, null, false, bindingComponent);
    }
    public static ActivityHeartRateBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from activity_heart_rate instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeartRateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHeartRateBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.activity_heart_rate);
    }
}

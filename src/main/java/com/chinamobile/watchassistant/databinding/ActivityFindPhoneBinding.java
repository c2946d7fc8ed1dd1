/*
 * Exposes the find phone layout's stop button as a typed field and offers static ways to inflate
 * the layout or bind an existing view to it. Every overload without a component falls back to
 * DataBindingUtil's default component and delegates to the variant taking one.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Holds no variables or observables, only the reference to the stop button.
 */
public abstract class ActivityFindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button stop;

    protected ActivityFindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button stop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stop = stop;
    }

    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, set through DataBindingUtil, when none is
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_find_phone and returns the binding built for it, which
        // is cast to this type.
        return (ActivityFindPhoneBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_find_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (ActivityFindPhoneBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_find_phone, null, false, bindingComponent);
    }
    public static ActivityFindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view rather than inflating a new one, looking the binding up
        // by the same layout id.
        return (ActivityFindPhoneBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.activity_find_phone);
    }
}

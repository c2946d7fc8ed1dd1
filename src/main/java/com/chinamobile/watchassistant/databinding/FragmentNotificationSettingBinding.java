package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.NotificationSettingFragment;

/**
 * Base type for R.layout.fragment_notification_setting. It holds the toolbar, the left action, the
 * title, the list and a callback variable, and the concrete subclass applies the bindings.
 */
public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {

    public final AppCompatImageView leftAction;
    public final RecyclerView rv;
    public final TextView title;
    public final Toolbar toolbar;
    @Bindable
    protected NotificationSettingFragment.Callback mCallback;

    protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftAction, RecyclerView rv, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAction = leftAction;
        this.rv = rv;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, and null is stored as given.
     */
    public abstract void setCallback(NotificationSettingFragment.Callback Callback);

    /**
     * Returns the last value passed to setCallback, or null before any call.
     */
    public NotificationSettingFragment.Callback getCallback() {
        return mCallback;
    }

    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout
     * @param root             The parent to attach to
     * @param attachToRoot     true if the inflated binding layout should be attached to the parent
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The inflated/bound binding layout
     */
    @Deprecated
    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Views join root only when attachToRoot is true, but root supplies layout params either
        // way.
        return (FragmentNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy based on a single layout.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The inflated/bound binding layout
     */
    @Deprecated
    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Without a parent, the root view gets no layout params until it is added to a container.
        return (FragmentNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, bindingComponent);
    }

    public static FragmentNotificationSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to it's binding layout.
     *
     * @param view             The inflated layout for the binding to be bound to
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The bound binding layout
     */
    @Deprecated
    public static FragmentNotificationSettingBinding bind(View view, Object bindingComponent) {
        // The view has to come from R.layout.fragment_notification_setting for the cast to hold.
        return (FragmentNotificationSettingBinding) bind(bindingComponent, view, R.layout.fragment_notification_setting);
    }
}

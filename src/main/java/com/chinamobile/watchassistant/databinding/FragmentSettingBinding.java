/*
 * Base binding for the settings layout. It holds one bindable Callback, which the concrete class
 * uses when a settings control is clicked. The subclass supplies setCallback. Static inflate and
 * bind overloads get an instance for R.layout.fragment_setting, using DataBindingUtil's default
 * component when none is given.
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

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it. The value stays null until setCallback is
     * called.
     */
    @Bindable
    protected SettingFragment.Callback mCallback;
    protected FragmentSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
          int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public SettingFragment.Callback getCallback() {
        return mCallback;
    }
    /**
     * FragmentSettingBindingImpl implements this by storing the value, setting its dirty bit and
     * notifying property 15.
     */
    public abstract void setCallback(@Nullable SettingFragment.Callback callback);
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to it.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_setting.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}

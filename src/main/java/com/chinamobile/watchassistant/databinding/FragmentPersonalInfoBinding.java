/*
 * Declares the binding surface of the personal-info layout: final fields for its id-bearing views
 * (container, back action, progress bar, title and toolbar) and three bindable variables (a
 * callback, a device result and a loading flag). Setters are abstract and are implemented by the
 * concrete binding, while getters return the stored fields. Static inflate and bind methods create
 * the binding for that layout. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.PersonalInfoFragment;
import com.chinamobile.watchassistant.ui.user.DeviceInfo;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLl;
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected PersonalInfoFragment.Callback mCallback;
    @Bindable
    protected DeviceInfo.ResultBean mDevice;
    @Bindable
    protected ObservableBoolean mDoLoading;
    /**
     * The local field count passed on to the superclass tells it how many observables the concrete
     * binding may register.
     */
    protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLl, AppCompatImageView leftAction, ProgressBar progressBar,
        TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLl = containerLl;
        this.leftAction = leftAction;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Each abstract setter is expected to store the value into the matching protected field, which
     * the getter below returns.
     */
    public abstract void setCallback(@Nullable PersonalInfoFragment.Callback Callback);
    @Nullable
    public PersonalInfoFragment.Callback getCallback() {
        return mCallback;
    }
    public abstract void setDevice(@Nullable DeviceInfo.ResultBean Device);
    @Nullable
    public DeviceInfo.ResultBean getDevice() {
        return mDevice;
    }
    public abstract void setDoLoading(@Nullable ObservableBoolean DoLoading);
    @Nullable
    public ObservableBoolean getDoLoading() {
        return mDoLoading;
    }
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form inflates the layout into the given parent, attaching to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
    }
    public static FragmentPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view that has already been inflated from fragment_personal_info and casts the
        // result to this type.
        return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
    }
}

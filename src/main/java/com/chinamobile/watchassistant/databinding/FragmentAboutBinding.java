/*
 * Declares the about screen's binding: three bindable variables (the doLoging observable flag, the
 * checking flag and a Callback), six view fields, and static inflate and bind methods for the
 * fragment_about layout. The setters are abstract, and the subclass decides whether each one marks
 * views for rebinding. The getters return the last stored value, which is null until set.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mChecking;
    @Bindable
    protected com.chinamobile.watchassistant.ui.user.AboutFragment.Callback mCallback;
    /**
     * An observable boolean rather than a plain value, so the implementation can watch it and
     * react when it changes, without the setter being called again.
     */
    @Bindable
    protected android.databinding.ObservableBoolean mDoLoging;
    public final android.widget.TextView appName;
    public final android.support.v7.widget.AppCompatImageView leftAction;
    public final android.widget.ImageView logo;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The view arguments arrive already cast from the implementation's bindings array.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appName
        , android.support.v7.widget.AppCompatImageView leftAction
        , android.widget.ImageView logo
        , android.widget.ProgressBar progress
        , android.widget.TextView title
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.leftAction = leftAction;
        this.logo = logo;
        this.progress = progress;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Setter contracts for the layout variables; setVariable in the implementation routes variable
     * ids to them.
     */
    public abstract void setDoLoging(android.databinding.ObservableBoolean doLoging);
    public abstract void setChecking(Boolean checking);
    public abstract void setCallback(com.chinamobile.watchassistant.ui.user.AboutFragment.Callback callback);
    public android.databinding.ObservableBoolean getDoLoging() {
        return mDoLoging;
    }
    public Boolean getChecking() {
        return mChecking;
    }
    public com.chinamobile.watchassistant.ui.user.AboutFragment.Callback getCallback() {
        return mCallback;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads pass one explicitly.
        return FragmentAboutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return FragmentAboutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is inflated detached and not attached anywhere.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }
    public static FragmentAboutBinding bind(View view) {
        return FragmentAboutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(View view, Object bindingComponent) {
        // The cast assumes view is the root of a fragment_about layout.
        return (FragmentAboutBinding) bind(bindingComponent, view, R.layout.fragment_about);
    }
}

/*
 * Binds the fragment_base layout: a toolbar with left and right action icons and a title, plus a
 * content frame and a tips text. Each view is exposed as a final field and set once in the
 * constructor. The layout has no binding variables, so the class only holds view references. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_base, and bind
 * ends in ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final AppCompatImageView rightAction;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclass constructors pass the views they looked up. localFieldCount is the number of
     * observable slots the base class reserves for change listeners.
     */
    protected FragmentBaseBinding(Object bindingComponent, View root_, int localFieldCount,
        FrameLayout container, AppCompatImageView leftAction, AppCompatImageView rightAction, TextView tips, TextView title,
        Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.tips = tips;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. A null root means the new
        // view gets no layout params from a parent.
        return (FragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null root and false, so the caller must add the returned root
        // view itself.
        return (FragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, null, false, component);
    }

    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in is expected to be the root of a fragment_base layout.
        return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
    }
}

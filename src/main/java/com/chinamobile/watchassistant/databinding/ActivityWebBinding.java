/*
 * Declares the web screen's binding: public final fields for the back image, title, toolbar and
 * WebView, plus static inflate and bind methods that return a binding for the activity_web layout.
 * The class declares no bound variables, so it carries views only.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    public final android.widget.ImageView leftAction;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView web;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its observer slots from
     * it; the web implementation passes 0.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftAction
        , android.widget.TextView title
        , android.support.v7.widget.Toolbar toolbar
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAction = leftAction;
        this.title = title;
        this.toolbar = toolbar;
        this.web = web;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one; the deprecated
        // overloads take the component explicitly.
        return ActivityWebBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is inflated detached, so its layout params come from no
        // container.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    public static ActivityWebBinding bind(View view) {
        return ActivityWebBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(View view, Object bindingComponent) {
        // The cast assumes view is the root of an activity_web layout.
        return (ActivityWebBinding) bind(bindingComponent, view, R.layout.activity_web);
    }
}

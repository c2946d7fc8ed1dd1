/*
 * Declares the typed binding for the user-protocol layout. It holds four view references (back
 * icon, title, toolbar and web view), fixed at construction, and a bindable Callback variable
 * whose setter the subclass supplies. The static inflate and bind helpers create the binding from
 * R.layout.fragment_user_protocol or attach it to an existing view; the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.UserProtocolFragment;

public abstract class FragmentUserProtocolBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView web;
    /**
     * Protected so the subclass setter can store into it; getCallback returns null until a
     * callback is set.
     */
    @Bindable
    protected UserProtocolFragment.Callback mCallback;

    protected FragmentUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftAction
        , TextView title
        , Toolbar toolbar
        , WebView web
        ) {
        // _localFieldCount sizes the parent's table of observable slots; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAction = leftAction;
        this.title = title;
        this.toolbar = toolbar;
        this.web = web;
    }
    public abstract void setCallback(@Nullable UserProtocolFragment.Callback Callback);
    @Nullable
    public UserProtocolFragment.Callback getCallback() {
        return mCallback;
    }

    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot follows LayoutInflater rules, so root
        // may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding, which is then
        // returned as this type.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is not attached to any view group.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, null, false, component);
    }
    public static FragmentUserProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to this binding type to hold.
        return (FragmentUserProtocolBinding)bind(component, view, R.layout.fragment_user_protocol);
    }
}

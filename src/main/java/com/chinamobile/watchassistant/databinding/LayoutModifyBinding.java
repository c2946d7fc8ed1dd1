/*
 * Exposes the card view of the layout_modify layout and a bindable ModifyInfoDialog.Callback.
 * Static factories inflate the layout or bind an existing view to it, using DataBindingUtil's
 * default component when none is given. The subclass decides how setting the callback is handled,
 * and getCallback returns whatever mCallback last held, which is null before any set.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;

public abstract class LayoutModifyBinding extends ViewDataBinding {
    public final CardView cardview;
    /**
     * Being bindable gives it a variable id, which lets a subclass's setVariable route values to
     * setCallback.
     */
    @Bindable
    protected ModifyInfoDialog.Callback mCallback;

    protected LayoutModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
    }
    public abstract void setCallback(ModifyInfoDialog.Callback callback);
    public ModifyInfoDialog.Callback getCallback() {
        return mCallback;
    }
    public static LayoutModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // Overloads without a component use the default component and go through the deprecated
        // variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutModifyBinding>inflateInternal(inflater, R.layout.layout_modify,
                root, attachToRoot, component);
    }
    public static LayoutModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<LayoutModifyBinding>inflateInternal(inflater, R.layout.layout_modify,
                null, false, component);
    }
    public static LayoutModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBinding bind(View view, Object component) {
        // The view is expected to be the root of a layout_modify hierarchy.
        return (LayoutModifyBinding)bind(component, view, R.layout.layout_modify);
    }
}

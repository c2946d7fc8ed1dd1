/*
 * Exposes the year and month wheel pickers of the layout_modify_birthday layout together with a
 * bindable ModifyInfoDialog.Callback. Its static factories inflate the layout or bind an existing
 * view to it. Each factory without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one. The subclass stores the callback through setCallback,
 * and getCallback returns the stored value, which is null until one is set.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;

public abstract class LayoutModifyBirthdayBinding extends ViewDataBinding {
    public final WheelView month;
    public final WheelView year;
    @Bindable
    protected ModifyInfoDialog.Callback mCallback;

    /**
     * The subclass hands over month and year once it has found them in the hierarchy.
     * _localFieldCount is the number of observable slots it tracks.
     */
    protected LayoutModifyBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          WheelView month, WheelView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
        this.year = year;
    }
    /**
     * Abstract, so each subclass decides whether a new callback marks anything dirty or requests a
     * rebind.
     */
    public abstract void setCallback(ModifyInfoDialog.Callback callback);
    public ModifyInfoDialog.Callback getCallback() {
        return mCallback;
    }
    public static LayoutModifyBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        // Inflates layout_modify_birthday, optionally under root. With attachToRoot false, the
        // caller adds the view later.
        return ViewDataBinding.<LayoutModifyBirthdayBinding>inflateInternal(inflater, R.layout.layout_modify_birthday,
                root, attachToRoot, component);
    }
    public static LayoutModifyBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBirthdayBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutModifyBirthdayBinding>inflateInternal(inflater, R.layout.layout_modify_birthday,
                null, false, component);
    }
    public static LayoutModifyBirthdayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutModifyBirthdayBinding bind(View view, Object component) {
        // Returns the binding for an already inflated layout_modify_birthday root view.
        return (LayoutModifyBirthdayBinding)bind(component, view, R.layout.layout_modify_birthday);
    }
}

/*
 * Declares the typed binding for a two-label include: a description label and a value label, fed
 * by the bindable String variables mDsps and mValues. The subclass supplies the setters, and the
 * getters return whatever was last stored, null at first. The static inflate and bind helpers
 * build or attach the binding for R.layout.include_dsp_value, and the shorter overloads use
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class IncludeDspValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView dsp;
    @NonNull
    public final TextView value;
    @Bindable
    protected String mDsps;
    @Bindable
    protected String mValues;

    protected IncludeDspValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dsp
        , TextView value
        ) {
        // The subclass passes 0 local fields, as both variables are plain strings.
        super(_bindingComponent, _root, _localFieldCount);
        this.dsp = dsp;
        this.value = value;
    }
    public abstract void setDsps(@Nullable String Dsps);
    @Nullable
    public String getDsps() {
        return mDsps;
    }
    public abstract void setValues(@Nullable String Values);
    @Nullable
    public String getValues() {
        return mValues;
    }

    @NonNull
    public static IncludeDspValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDspValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that matches it.
        return ViewDataBinding.<IncludeDspValueBinding>inflateInternal(inflater, R.layout.include_dsp_value, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeDspValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDspValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned unattached.
        return ViewDataBinding.<IncludeDspValueBinding>inflateInternal(inflater, R.layout.include_dsp_value, null, false, component);
    }
    public static IncludeDspValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDspValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of include_dsp_value for the cast to hold.
        return (IncludeDspValueBinding)bind(component, view, R.layout.include_dsp_value);
    }
}

/*
 * Declares the typed binding for the average-info include, a block made of an icon, a value label
 * and a description label. Three bindable variables feed it: description text, an Integer value
 * and a Drawable icon; each one's setter is supplied by the subclass and has a getter that returns
 * the stored value. The static inflate and bind helpers build the binding from
 * R.layout.include_average_info or attach it to an existing view, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class IncludeAverageInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView dsp;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView value;
    /**
     * Each variable is null until its setter runs; the subclass decides how null is shown.
     */
    @Bindable
    protected String mDsps;
    @Bindable
    protected Integer mValues;
    @Bindable
    protected Drawable mIcons;

    protected IncludeAverageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dsp
        , AppCompatImageView icon
        , TextView value
        ) {
        // The subclass passes 0 here because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dsp = dsp;
        this.icon = icon;
        this.value = value;
    }
    public abstract void setDsps(@Nullable String Dsps);
    @Nullable
    public String getDsps() {
        return mDsps;
    }
    public abstract void setValues(@Nullable Integer Values);
    @Nullable
    public Integer getValues() {
        return mValues;
    }
    public abstract void setIcons(@Nullable Drawable Icons);
    @Nullable
    public Drawable getIcons() {
        return mIcons;
    }

    @NonNull
    public static IncludeAverageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeAverageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that matches it.
        return ViewDataBinding.<IncludeAverageInfoBinding>inflateInternal(inflater, R.layout.include_average_info, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeAverageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeAverageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned unattached.
        return ViewDataBinding.<IncludeAverageInfoBinding>inflateInternal(inflater, R.layout.include_average_info, null, false, component);
    }
    public static IncludeAverageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAverageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of include_average_info for the cast to hold.
        return (IncludeAverageInfoBinding)bind(component, view, R.layout.include_average_info);
    }
}

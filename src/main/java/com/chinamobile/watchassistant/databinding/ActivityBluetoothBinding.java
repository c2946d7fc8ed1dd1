/*
 * Typed view holder for the activity_bluetooth layout, exposing its toolbar, title, tips, image,
 * back action and found-device button as fields. The static inflate and bind methods either
 * inflate the layout or attach to an existing view. Each narrower overload delegates to a wider
 * one, passing the default binding component. The cast to this abstract type holds because the
 * data binding library returns a concrete subclass such as ActivityBluetoothBindingImpl.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class ActivityBluetoothBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton foundDevice;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView leftAction;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each field is set once here from views the subclass has already located. _localFieldCount is
     * the number of observable fields the binding tracks.
     */
    protected ActivityBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton foundDevice
        , AppCompatImageView image
        , AppCompatImageView leftAction
        , TextView tips
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foundDevice = foundDevice;
        this.image = image;
        this.leftAction = leftAction;
        this.tips = tips;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.activity_bluetooth.
        return (ActivityBluetoothBinding)ViewDataBinding.<ActivityBluetoothBinding>inflateInternal(inflater, R.layout.activity_bluetooth, root, attachToRoot, bindingComponent);
    }



    @NonNull
    public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBluetoothBinding)ViewDataBinding.<ActivityBluetoothBinding>inflateInternal(inflater, R.layout.activity_bluetooth, null, false, bindingComponent);
    }


    /**
     * Use this for a view already inflated from activity_bluetooth, such as an activity's content
     * view.
     */
    public static ActivityBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBluetoothBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBluetoothBinding)bind(bindingComponent, view, R.layout.activity_bluetooth);
    }

}

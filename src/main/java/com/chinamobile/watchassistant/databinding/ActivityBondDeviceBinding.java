/*
 * Typed view holder for activity_bond_device, whose only exposed view is the container
 * LinearLayout. Static inflate and bind overloads inflate the layout or attach to an existing view
 * and cast the result to this abstract type. Narrower overloads delegate to wider ones using the
 * default binding component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chinamobile.watchassistant.R;

public abstract class ActivityBondDeviceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * container is the only field; it is set from the view the subclass has located.
     */
    protected ActivityBondDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityBondDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityBondDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.activity_bond_device.
        return (ActivityBondDeviceBinding)ViewDataBinding.<ActivityBondDeviceBinding>inflateInternal(inflater, R.layout.activity_bond_device, root, attachToRoot, bindingComponent);
    }



    @NonNull
    public static ActivityBondDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityBondDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBondDeviceBinding)ViewDataBinding.<ActivityBondDeviceBinding>inflateInternal(inflater, R.layout.activity_bond_device, null, false, bindingComponent);
    }


    /**
     * Binds a view already inflated from activity_bond_device.
     */
    public static ActivityBondDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBondDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBondDeviceBinding)bind(bindingComponent, view, R.layout.activity_bond_device);
    }

}

/*
 * Binds the fragment_bond_device layout, which holds an IMEI text field and a progress bar. It
 * also holds three bindable values: a callback, the fragment's data and an ObservableBoolean. The
 * getters return the protected fields directly, while the setters are abstract, so a concrete
 * subclass decides how storing a value leads to a rebind. Static inflate and bind overloads all
 * resolve to R.layout.fragment_bond_device, and the default binding component is used when none is
 * given.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.BondDeviceFragment;

public abstract class FragmentBondDeviceBinding extends ViewDataBinding {

    @Bindable
    protected BondDeviceFragment.Callback mCallback;
    @Bindable
    protected BondDeviceFragment.Data mData;
    @Bindable
    protected ObservableBoolean mDoLoging;
    public final EditText etImei;
    public final ProgressBar progressBar;

    protected FragmentBondDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText etImei, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etImei = etImei;
        this.progressBar = progressBar;
    }

    /**
     * Storing the value and any rebinding are left to the concrete subclass. getCallback only
     * reads back what the last setter stored, and returns null until then.
     */
    public abstract void setCallback(@Nullable BondDeviceFragment.Callback callback);

    public abstract void setData(@Nullable BondDeviceFragment.Data data);

    @Nullable
    public BondDeviceFragment.Callback getCallback() {
        return mCallback;
    }

    @Nullable
    public BondDeviceFragment.Data getData() {
        return mData;
    }

    public abstract void setDoLoging(@Nullable ObservableBoolean doLoging);

    /**
     * Returns null until setDoLoging has stored a value.
     */
    @Nullable
    public ObservableBoolean getDoLoging() {
        return mDoLoging;
    }

    @NonNull
    public static FragmentBondDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBondDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBondDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to fragment_bond_device.
        return (FragmentBondDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bond_device, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBondDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller attaches the returned root.
        return (FragmentBondDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bond_device, null, false, component);
    }

    @NonNull
    public static FragmentBondDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBondDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_bond_device layout.
        return (FragmentBondDeviceBinding)bind(component, view, R.layout.fragment_bond_device);
    }
}

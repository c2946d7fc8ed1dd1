/*
 * Binds the fragment_heart_rate layout and exposes its views as final fields: the value, unit,
 * description and icon for the resting and the latest heart rate, plus a container. Two bindable
 * values, a callback and the fragment's data, have getters here and abstract setters, so a
 * concrete subclass stores them and drives the update. All inflate and bind overloads resolve to
 * R.layout.fragment_heart_rate. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.heartrate.HeartRateFragment;

public abstract class FragmentHeartRateBinding extends ViewDataBinding {

    @Bindable
    protected HeartRateFragment.Callback mCallback;
    @Bindable
    protected HeartRateFragment.Data mData;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView lastDsp;
    @NonNull
    public final ImageView lastIcon;
    @NonNull
    public final TextView lastUnit;
    @NonNull
    public final TextView lastValue;
    @NonNull
    public final TextView restingDsp;
    @NonNull
    public final ImageView restingIcon;
    @NonNull
    public final TextView restingUnit;
    @NonNull
    public final TextView restingValue;

    /**
     * Views arrive in a fixed parameter order, so a subclass must pass each looked-up view in the
     * matching position. localFieldCount sets how many observables can be registered for change
     * callbacks.
     */
    protected FragmentHeartRateBinding(Object bindingComponent, View root_, int localFieldCount,
        LinearLayout container, TextView lastDsp, ImageView lastIcon,
        TextView lastUnit, TextView lastValue, TextView restingDsp, ImageView restingIcon,
        TextView restingUnit, TextView restingValue) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.lastDsp = lastDsp;
        this.lastIcon = lastIcon;
        this.lastUnit = lastUnit;
        this.lastValue = lastValue;
        this.restingDsp = restingDsp;
        this.restingIcon = restingIcon;
        this.restingUnit = restingUnit;
        this.restingValue = restingValue;
    }
    /**
     * The setter is abstract. getCallback returns the last value a subclass stored, and null
     * before any set.
     */
    public abstract void setCallback(@Nullable HeartRateFragment.Callback Callback);
    @Nullable
    public HeartRateFragment.Callback getCallback() {
        return mCallback;
    }
    /**
     * getData returns mData as is, so it reflects only what setData stored.
     */
    public abstract void setData(@Nullable HeartRateFragment.Data Data);
    @Nullable
    public HeartRateFragment.Data getData() {
        return mData;
    }
    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because the layout id is fixed. The result is attached to root only when
        // attachToRoot is true.
        return (FragmentHeartRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no parent layout params apply and the caller attaches the
        // view.
        return (FragmentHeartRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate, null, false, component);
    }
    @NonNull
    public static FragmentHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeartRateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects the root view of a fragment_heart_rate layout.
        return (FragmentHeartRateBinding)bind(component, view, R.layout.fragment_heart_rate);
    }
}

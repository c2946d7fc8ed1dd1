/*
 * Holds the popup menu layout's pair text view and its MineDeviceActivity.Callback variable, plus
 * static factories that inflate or bind R.layout.layout_popup_menu. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the @Deprecated overloads,
 * which call inflateInternal or bind and cast the result.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.devices.MineDeviceActivity;

/**
 * Abstract, so the subclass supplies setCallback and the click wiring.
 */
public abstract class LayoutPopupMenuBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 1 by the subclass constructor, which also gives it a click
     * listener.
     */
    @NonNull
    public final TextView pair;
    @Bindable
    protected MineDeviceActivity.Callback mCallback;

    /**
     * Takes the view already located in the inflated tree; the local field count sizes the
     * observable registrations.
     */
    protected LayoutPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pair
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pair = pair;
    }
    public abstract void setCallback(@Nullable MineDeviceActivity.Callback Callback);
    @Nullable
    public MineDeviceActivity.Callback getCallback() {
        return mCallback;
    }
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root as attachToRoot says and returns the binding made for this layout.
        return (LayoutPopupMenuBinding)android.databinding.ViewDataBinding.<LayoutPopupMenuBinding>inflateInternal(inflater, R.layout.layout_popup_menu, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters declared on the layout's root are not applied.
        return (LayoutPopupMenuBinding)android.databinding.ViewDataBinding.<LayoutPopupMenuBinding>inflateInternal(inflater, R.layout.layout_popup_menu, null, false, component);
    }
    @NonNull
    public static LayoutPopupMenuBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for view.
        return (LayoutPopupMenuBinding)bind(component, view, R.layout.layout_popup_menu);
    }
}

/*
 * Holds the height and weight layout's title and wheel views and its callback, and offers static
 * factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the @Deprecated overloads. Those call
 * inflateInternal or bind with R.layout.layout_modify_height_weight and cast the result to this
 * type.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;

/**
 * Abstract, so the subclass supplies setCallback and the binding logic; callers obtain instances
 * through the static inflate and bind methods.
 */
public abstract class LayoutModifyHeightWeightBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Wheel picker taken from binding slot 4 by the subclass constructor.
     */
    @NonNull
    public final WheelView wheelview;
    @Bindable
    protected ModifyInfoDialog.Callback mCallback;

    /**
     * Receives views already found in the inflated tree; the local field count tells the parent
     * how many observable objects it may register.
     */
    protected LayoutModifyHeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title
        , WheelView wheelview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.wheelview = wheelview;
    }
    public abstract void setCallback(@Nullable ModifyInfoDialog.Callback Callback);
    @Nullable
    public ModifyInfoDialog.Callback getCallback() {
        return mCallback;
    }
    @NonNull
    public static LayoutModifyHeightWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyHeightWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root as attachToRoot directs and returns the binding built for
        // that layout.
        return (LayoutModifyHeightWeightBinding)android.databinding.ViewDataBinding.<LayoutModifyHeightWeightBinding>inflateInternal(inflater, R.layout.layout_modify_height_weight, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutModifyHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyHeightWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters declared on the layout's root are not applied.
        return (LayoutModifyHeightWeightBinding)android.databinding.ViewDataBinding.<LayoutModifyHeightWeightBinding>inflateInternal(inflater, R.layout.layout_modify_height_weight, null, false, component);
    }
    @NonNull
    public static LayoutModifyHeightWeightBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyHeightWeightBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the binding created for view is of this type.
        return (LayoutModifyHeightWeightBinding)bind(component, view, R.layout.layout_modify_height_weight);
    }
}

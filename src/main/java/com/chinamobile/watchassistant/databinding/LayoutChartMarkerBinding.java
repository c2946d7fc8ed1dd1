/*
 * Gives typed access to the steps and cal text views of the layout_chart_marker layout. Its static
 * factories inflate that layout or bind an existing view to it. Each factory without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class LayoutChartMarkerBinding extends ViewDataBinding {
    public final TextView cal;
    public final TextView steps;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     * LayoutChartMarkerBindingImpl passes zero.
     */
    protected LayoutChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cal,
                                       TextView steps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cal = cal;
        this.steps = steps;
    }
    public static LayoutChartMarkerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChartMarkerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutChartMarkerBinding>inflateInternal(inflater, R.layout.layout_chart_marker,
                root, attachToRoot, component);
    }
    /**
     * Inflates without a parent view and without attaching the result to one, so the caller must
     * add it.
     */
    public static LayoutChartMarkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChartMarkerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutChartMarkerBinding>inflateInternal(inflater, R.layout.layout_chart_marker,
                null, false, component);
    }
    public static LayoutChartMarkerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChartMarkerBinding bind(View view, Object component) {
        // The view is expected to be the root of a layout_chart_marker hierarchy.
        return (LayoutChartMarkerBinding)bind(component, view, R.layout.layout_chart_marker);
    }
}

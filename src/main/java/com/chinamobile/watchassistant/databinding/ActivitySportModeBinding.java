/*
 * Declares the views and variables of the sport mode screen's binding: five views handed in by a
 * subclass, plus a data holder and a callback. Static inflate and bind methods create an instance
 * for the sport mode layout or attach one to it, using the default binding component unless one is
 * passed in. The abstract setters leave it to the subclass to decide how a new value affects the
 * views.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivitySportModeBinding extends android.databinding.ViewDataBinding {

    // [include/inner views]
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageView leftAction;
    @android.support.annotation.NonNull
    public final com.selvorix.widget.CustomTabLayout tabLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView title;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // [Data Fields]
    @android.databinding.Bindable
    protected com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Data mData;
    /**
     * Both bindable fields are read by the getters here and written only by the subclass setters.
     */
    @android.databinding.Bindable
    protected com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Callback mCallback;

    /**
     * localFieldCount tells the base class how many observable slots to reserve. The view
     * references are final and come from the subclass's view lookup.
     */
    protected ActivitySportModeBinding(@android.support.annotation.Nullable Object bindingComponent, @android.support.annotation.NonNull View root, int localFieldCount
        , android.widget.FrameLayout container
        , android.support.v7.widget.AppCompatImageView leftAction
        , com.selvorix.widget.CustomTabLayout tabLayout
        , android.widget.TextView title
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftAction = leftAction;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
    }
    //getters and abstract setters
        public abstract void setData(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Data Data);

    /**
     * Returns null until a data holder has been set.
     */
    @android.support.annotation.Nullable
    public com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Data getData() {
        return mData;
    }

    public abstract void setCallback(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Callback Callback);

    @android.support.annotation.Nullable
    public com.chinamobile.watchassistant.ui.health.sportmode.SportModeActivity.Callback getCallback() {
        return mCallback;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the returned root is not added to it.
     */
    @android.support.annotation.NonNull
    public static ActivitySportModeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ActivitySportModeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the sport mode layout and binds it; the cast relies on that
        // layout mapping to this binding type.
        return (ActivitySportModeBinding)ViewDataBinding.inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_sport_mode, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySportModeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ActivitySportModeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return (ActivitySportModeBinding)ViewDataBinding.inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_sport_mode, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySportModeBinding bind(@android.support.annotation.NonNull View view) {
        // Attaches to a view of the sport mode layout that is already inflated, instead of
        // inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySportModeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object bindingComponent) {
        // Passes the layout id so the base class can pick the binding for the sport mode layout.
        return (ActivitySportModeBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.activity_sport_mode);
    }
}

package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;

/**
 * Base type for R.layout.fragment_medals. It exposes the one RecyclerView and leaves the binding
 * work to the concrete subclass.
 */
public abstract class FragmentMedalsBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected FragmentMedalsBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static FragmentMedalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil stands in for an explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The parent to attach to
     * @param attachToRoot true if the inflated binding layout should be attached to the parent
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The inflated/bound binding layout
     */
    @Deprecated
    public static FragmentMedalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only because the resource is this binding's layout. The views are added
        // to root only when attachToRoot is true, but root still supplies layout params.
        return (FragmentMedalsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medals, root, attachToRoot, bindingComponent);
    }

    public static FragmentMedalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy based on a single layout.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The inflated/bound binding layout
     */
    @Deprecated
    public static FragmentMedalsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent, the root view gets no layout params until it is placed in a container.
        return (FragmentMedalsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medals, null, false, bindingComponent);
    }

    public static FragmentMedalsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to it's binding layout.
     * @param view The inflated layout for the binding to be bound to
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The bound binding layout
     */
    @Deprecated
    public static FragmentMedalsBinding bind(View view,
            Object bindingComponent) {
        // The view must have been inflated from R.layout.fragment_medals for the cast to hold.
        return (FragmentMedalsBinding) bind(bindingComponent, view, R.layout.fragment_medals);
    }
}

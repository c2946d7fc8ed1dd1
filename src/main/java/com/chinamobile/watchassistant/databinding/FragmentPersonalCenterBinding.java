package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.MedalBean;
import com.chinamobile.watchassistant.ui.user.UserBean;

/**
 * Base type for R.layout.fragment_personal_center, with four bindable variables and nine views.
 * The subclass implements the setters and applies the values.
 */
public abstract class FragmentPersonalCenterBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected MedalBean mMedal;
    @Bindable
    protected com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback mCallback;
    @Bindable
    protected UserBean mData;
    /**
     * The getter returns the ObservableBoolean instance itself, so a caller that changes it
     * changes the object this binding holds.
     */
    @Bindable
    protected ObservableBoolean mLoginOuting;
    public MedalBean getMedal() {
        return mMedal;
    }
    public abstract void setMedal(MedalBean Medal);

    public com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback getCallback() {
        return mCallback;
    }
    public abstract void setCallback(com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback Callback);

    public UserBean getData() {
        return mData;
    }
    public abstract void setData(UserBean Data);

    public ObservableBoolean getLoginOuting() {
        return mLoginOuting;
    }
    public abstract void setLoginOuting(android.databinding.ObservableBoolean LoginOuting);

    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.support.v7.widget.AppCompatImageView leftAction;
    public final android.support.v7.widget.AppCompatImageView medalIcon;
    public final TextView nickName;
    public final ProgressBar progress;
    public final NestedScrollView scrollView;
    public final android.widget.LinearLayout syncContacts;
    public final TextView title;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Views arrive in the same order as the fields are declared, and the subclass supplies them
     * from its bindings array.
     */
    protected FragmentPersonalCenterBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.support.v7.widget.AppCompatImageView leftAction
        , android.support.v7.widget.AppCompatImageView medalIcon
        , TextView nickName
        , ProgressBar progress
        , NestedScrollView scrollView
        , android.widget.LinearLayout syncContacts
        , TextView title
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.leftAction = leftAction;
        this.medalIcon = medalIcon;
        this.nickName = nickName;
        this.progress = progress;
        this.scrollView = scrollView;
        this.syncContacts = syncContacts;
        this.title = title;
        this.toolbar = toolbar;
    }
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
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
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast relies on the resource being this binding's layout. Views join root only when
        // attachToRoot is true.
        return (FragmentPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, bindingComponent);
    }

    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy based on a single layout.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The inflated/bound binding layout
     */
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Without a parent, the root view gets no layout params until it is added to a container.
        return (FragmentPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, null, false, bindingComponent);
    }

    public static FragmentPersonalCenterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to it's binding layout.
     * @param view The inflated layout for the binding to be bound to
     * @param bindingComponent The bindingComponent to provide the two-way binding imp
     * @return The bound binding layout
     */
    @Deprecated
    public static FragmentPersonalCenterBinding bind(View view,
            Object bindingComponent) {
        // The view must have been inflated from R.layout.fragment_personal_center for the cast to
        // hold.
        return (FragmentPersonalCenterBinding) bind(bindingComponent, view, R.layout.fragment_personal_center);
    }
}

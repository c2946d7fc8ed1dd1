/*
 * Declares the bindable surface of the medal screen: four views taken from the layout (an avatar,
 * a container, the medal count text and a divider) and four variables (an avatar string, a show
 * mode, a click callback and a view model). Subclasses supply the setters that store each value
 * and schedule view updates, while the getters here just return the stored fields. All the static
 * inflate and bind helpers tie the binding to R.layout.fragment_medal, with either the default or
 * a given binding component.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.medal.MedalFragment;
import com.chinamobile.watchassistant.ui.medal.MedalViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMedalBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final FrameLayout containerFl;
    @NonNull
    public final TextView medalCount;
    @NonNull
    public final View whiteLine;
    /**
     * These fields are written by the subclass setters, which also mark them dirty; the getters
     * below only read them back.
     */
    @Bindable
    protected String mAvatars;
    @Bindable
    protected Integer mShowMode;
    @Bindable
    protected MedalFragment.Callback mCallback;
    @Bindable
    protected MedalViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected FragmentMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , FrameLayout containerFl
        , TextView medalCount
        , View whiteLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.containerFl = containerFl;
        this.medalCount = medalCount;
        this.whiteLine = whiteLine;
    }

    /**
     * Each abstract setter must store the value and schedule a rebind; the matching getter returns
     * whatever was last stored.
     */
    public abstract void setAvatars(@Nullable String Avatars);

    @Nullable
    public String getAvatars() {
        return mAvatars;
    }

    public abstract void setShowMode(@Nullable Integer ShowMode);

    @Nullable
    public Integer getShowMode() {
        return mShowMode;
    }

    public abstract void setCallback(@Nullable MedalFragment.Callback callback);

    @Nullable
    public MedalFragment.Callback getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable MedalViewModel viewModel);

    @Nullable
    public MedalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, root, attachToRoot, dataBindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, null, false, dataBindingComponent);
    }
    /**
     * Binds a view that is already inflated, which must come from the fragment_medal layout.
     */
    public static FragmentMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMedalBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentMedalBinding)bind(dataBindingComponent, view, R.layout.fragment_medal);
    }
}

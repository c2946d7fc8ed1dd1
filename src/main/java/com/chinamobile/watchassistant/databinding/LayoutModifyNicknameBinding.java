/*
 * Declares the nickname layout's two bindable variables, an ObservableField<String> nickname and a
 * ModifyInfoDialog.Callback, and static factories that inflate or bind
 * R.layout.layout_modify_nickname. The factories without a component use DataBindingUtil's default
 * component and delegate to the @Deprecated overloads, which call inflateInternal or bind and cast
 * the result.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;

/**
 * No view is exposed as a field; the subclass keeps its views private.
 */
public abstract class LayoutModifyNicknameBinding extends ViewDataBinding {
    /**
     * The observable holder itself, not its text; setNickName in the subclass also starts watching
     * it.
     */
    @Bindable
    protected ObservableField<String> mNickName;
    /**
     * Written by setCallback in the subclass and returned as is by getCallback.
     */
    @Bindable
    protected ModifyInfoDialog.Callback mCallback;

    /**
     * The local field count passed up reserves slots for observed objects.
     */
    protected LayoutModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass registers the field for change tracking, marks the binding dirty and notifies
     * observers.
     */
    public abstract void setNickName(@Nullable ObservableField<String> NickName);
    @Nullable
    public ObservableField<String> getNickName() {
        return mNickName;
    }
    public abstract void setCallback(@Nullable ModifyInfoDialog.Callback Callback);
    @Nullable
    public ModifyInfoDialog.Callback getCallback() {
        return mCallback;
    }
    @NonNull
    public static LayoutModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root as attachToRoot says and returns the binding made for this layout.
        return (LayoutModifyNicknameBinding)android.databinding.ViewDataBinding.<LayoutModifyNicknameBinding>inflateInternal(inflater, R.layout.layout_modify_nickname, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unparented inflation: layout parameters on the layout's root are not applied.
        return (LayoutModifyNicknameBinding)android.databinding.ViewDataBinding.<LayoutModifyNicknameBinding>inflateInternal(inflater, R.layout.layout_modify_nickname, null, false, component);
    }
    @NonNull
    public static LayoutModifyNicknameBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created for view.
        return (LayoutModifyNicknameBinding)bind(component, view, R.layout.layout_modify_nickname);
    }
}

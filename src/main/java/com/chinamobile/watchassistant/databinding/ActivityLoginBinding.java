/*
 * Describes the login screen binding: thirteen typed view references plus three bindable
 * variables, namely a LoginActivityCallback, an ObservableBoolean and a LoginActivity.Data. The
 * setters are abstract and the getters simply return the protected fields, so a concrete subclass
 * stores each value and schedules view updates. Static inflate and bind overloads create or attach
 * the binding for activity_login, and those without a component fall back to DataBindingUtil's
 * default.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.account.LoginActivityCallback;
import com.selvorix.widget.VerificationCodeButton;

/**
 * Callers obtain instances through the static factories, then set the variables before or after
 * the views are bound.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView brand;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final VerificationCodeButton codeBtn;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView loginTips;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView plus86;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvPriv;
    @Bindable
    protected LoginActivityCallback mCallback;
    /**
     * Holds the ObservableBoolean under the name DoLoging, exactly as declared. The subclass
     * decides which views react to it.
     */
    @Bindable
    protected ObservableBoolean mDoLoging;
    @Bindable
    protected LoginActivity.Data mData;

    /**
     * Stores each view as it is passed in; _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brand
        , Button btnLogin
        , CheckBox checkbox
        , VerificationCodeButton codeBtn
        , EditText etCode
        , View line1
        , View line2
        , TextView loginTips
        , ImageView logo
        , TextView plus86
        , ProgressBar progress
        , TextView textView
        , TextView tvPriv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.codeBtn = codeBtn;
        this.etCode = etCode;
        this.line1 = line1;
        this.line2 = line2;
        this.loginTips = loginTips;
        this.logo = logo;
        this.plus86 = plus86;
        this.progress = progress;
        this.textView = textView;
        this.tvPriv = tvPriv;
    }
    /**
     * Each setter is abstract, so assigning the field, marking it dirty and requesting a rebind is
     * left to the subclass.
     */
    public abstract void setCallback(@Nullable LoginActivityCallback Callback);
    @Nullable
    public LoginActivityCallback getCallback() {
        // Returns whatever was last set, or null before any setter call.
        return mCallback;
    }
    public abstract void setDoLoging(@Nullable ObservableBoolean DoLoging);
    @Nullable
    public ObservableBoolean getDoLoging() {
        return mDoLoging;
    }
    public abstract void setData(@Nullable LoginActivity.Data Data);
    @Nullable
    public LoginActivity.Data getData() {
        return mData;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_login into the given parent and casts the binding that inflateInternal
        // returns.
        return (ActivityLoginBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
        return (ActivityLoginBinding)inflateInternal(inflater, com.chinamobile.watchassistant.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by the activity_login layout id and casts it to this type.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.activity_login);
    }
}

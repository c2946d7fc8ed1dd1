/*
 * Typed view holder for activity_contacts_sync. Its fields expose the sync animation, local and
 * cloud contact counts, a check box, a progress bar, the sync button, toolbar actions and
 * guidelines. It also holds three layout variables: an ObservableBoolean for loading, a
 * ContactsSyncActivity.Callback and a ContactsSyncActivity.Data. Their setters are abstract, so a
 * concrete subclass must implement them, while the getters here return what was last set. The
 * static inflate and bind methods create or attach the binding, with narrower overloads delegating
 * to wider ones using the default binding component.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity;
import com.selvorix.widget.ContactsSyncView;
import com.selvorix.widget.NonSensitiveCheckBox;

public abstract class ActivityContactsSyncBinding extends ViewDataBinding {

    @NonNull
    public final ContactsSyncView animateView;

    @NonNull
    public final NonSensitiveCheckBox checkBox;

    @NonNull
    public final TextView cloudCount;

    @NonNull
    public final TextView cloudCountText;

    /**
     * Guidelines only position other views and hold no content.
     */
    @NonNull
    public final Guideline contactGuide1;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline countGuide;

    @NonNull
    public final AppCompatImageView leftAction;

    @NonNull
    public final TextView localContacts;

    @NonNull
    public final TextView localCount;

    @NonNull
    public final TextView localCountText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView rightAction;

    @NonNull
    public final Button syncNow;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ObservableBoolean mDoLoading;
    /**
     * Handler object from ContactsSyncActivity that is bound into the layout.
     */
    @Bindable
    protected ContactsSyncActivity.Callback mCallback;
    /**
     * Data model from ContactsSyncActivity that supplies the layout's values.
     */
    @Bindable
    protected ContactsSyncActivity.Data mData;

    /**
     * Takes sixteen view references in a fixed order; a subclass must pass them in the same order
     * as this parameter list or fields get the wrong views.
     */
    protected ActivityContactsSyncBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContactsSyncView animateView
        , NonSensitiveCheckBox checkBox
        , TextView cloudCount
        , TextView cloudCountText
        , Guideline contactGuide1
        , ConstraintLayout container
        , Guideline countGuide
        , AppCompatImageView leftAction
        , TextView localContacts
        , TextView localCount
        , TextView localCountText
        , ProgressBar progressBar
        , AppCompatImageView rightAction
        , Button syncNow
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animateView = animateView;
        this.checkBox = checkBox;
        this.cloudCount = cloudCount;
        this.cloudCountText = cloudCountText;
        this.contactGuide1 = contactGuide1;
        this.container = container;
        this.countGuide = countGuide;
        this.leftAction = leftAction;
        this.localContacts = localContacts;
        this.localCount = localCount;
        this.localCountText = localCountText;
        this.progressBar = progressBar;
        this.rightAction = rightAction;
        this.syncNow = syncNow;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the subclass decides how the value is stored and when the views refresh.
     */
    public abstract void setDoLoading(@Nullable ObservableBoolean DoLoading);
    @Nullable
    public ObservableBoolean getDoLoading() {
        return mDoLoading;
    }
    public abstract void setCallback(@Nullable ContactsSyncActivity.Callback Callback);
    @Nullable
    public ContactsSyncActivity.Callback getCallback() {
        // Returns null until setCallback has been called with a value.
        return mCallback;
    }
    public abstract void setData(@Nullable ContactsSyncActivity.Data Data);
    @Nullable
    public ContactsSyncActivity.Data getData() {
        // Returns null until setData has been called with a value.
        return mData;
    }

    @NonNull
    public static ActivityContactsSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityContactsSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.activity_contacts_sync.
        return (ActivityContactsSyncBinding)ViewDataBinding.<ActivityContactsSyncBinding>inflateInternal(inflater, R.layout.activity_contacts_sync, root, attachToRoot, bindingComponent);
    }



    @NonNull
    public static ActivityContactsSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityContactsSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityContactsSyncBinding)ViewDataBinding.<ActivityContactsSyncBinding>inflateInternal(inflater, R.layout.activity_contacts_sync, null, false, bindingComponent);
    }


    /**
     * Binds a view already inflated from activity_contacts_sync; its three variables start out
     * null.
     */
    public static ActivityContactsSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsSyncBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityContactsSyncBinding)bind(bindingComponent, view, R.layout.activity_contacts_sync);
    }

}

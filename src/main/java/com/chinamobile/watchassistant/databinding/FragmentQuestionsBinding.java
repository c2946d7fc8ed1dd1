/*
 * Declares the typed view handles of the questions layout (back icon, title, toolbar) and the
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_questions, and the overloads without a component use DataBindingUtil's default
 * one. bind attaches to a view tree that was already inflated instead of inflating a new one.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    protected FragmentQuestionsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
          int _localFieldCount, @NonNull AppCompatImageView leftAction,
          @NonNull TextView title, @NonNull Toolbar toolbar) {
        // The count of locally observed fields comes from the subclass. The three view handles are
        // final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAction = leftAction;
        this.title = title;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
    }
    public static FragmentQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_questions.
        return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
    }
}

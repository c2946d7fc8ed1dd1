/*
 * Abstract binding for one voice-record list row. It keeps the row's six views as public fields:
 * text views for the name and three time values, a checkbox and a play image. It holds a callback
 * and a record wrapper as bindable variables and offers static factories that inflate or bind the
 * item_voice_record layout. A subclass supplies the setters that store each variable and schedule
 * a rebind.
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

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordAdapter;

public abstract class ItemVoiceRecordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VoiceRecordActivity.Callback mCallback;
    /**
     * Protected so the subclass can read it while binding; other code reads it through getData.
     */
    @Bindable
    protected VoiceRecordAdapter.VoiceRecordWrapper mData;

    /**
     * Views arrive already cast by the subclass, in this parameter order. The subclass call must
     * list them in the same order, or each field would point at the wrong view.
     */
    protected ItemVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView avaliableTimeLen
        , com.selvorix.widget.NonSensitiveCheckBox checkbox
        , android.widget.TextView currentTimeLen
        , android.widget.TextView name
        , android.support.v7.widget.AppCompatImageView playBtn
        , android.widget.TextView timeLen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avaliableTimeLen = avaliableTimeLen;
        this.checkbox = checkbox;
        this.currentTimeLen = currentTimeLen;
        this.name = name;
        this.playBtn = playBtn;
        this.timeLen = timeLen;
    }
    @NonNull
    public final android.widget.TextView avaliableTimeLen;
    @NonNull
    public final com.selvorix.widget.NonSensitiveCheckBox checkbox;
    @NonNull
    public final android.widget.TextView currentTimeLen;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView playBtn;
    @NonNull
    public final android.widget.TextView timeLen;
    /**
     * Abstract, so that the subclass, which owns the dirty flags, can mark its bit and request the
     * rebind.
     */
    public abstract void setCallback(@Nullable VoiceRecordActivity.Callback Callback);
    @Nullable
    public VoiceRecordAdapter.VoiceRecordWrapper getData() {
        return mData;
    }
    public abstract void setData(@Nullable VoiceRecordAdapter.VoiceRecordWrapper Data);
    @Nullable
    public VoiceRecordActivity.Callback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, LayoutInflater uses root only for layout params and leaves the
        // row unattached.
        return (ItemVoiceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return (ItemVoiceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_record, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVoiceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoiceRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_voice_record.
        return (ItemVoiceRecordBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.item_voice_record);
    }
}

/*
 * Abstract binding for one sport-record list row. It holds the row's five views as public fields
 * and the callback and record variables the setters fill. Static factories inflate or bind the
 * item_sport_record layout. A subclass implements the setters that store each variable and
 * schedule a rebind.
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
import com.chinamobile.watchassistant.ui.health.sportmode.SportRecordListFragment;
import com.chinamobile.watchassistant.ui.user.SportData;

public abstract class ItemSportRecordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SportRecordListFragment.Callback mCallback;
    /**
     * Read through getData; a subclass writes it in setData so that the change also schedules a
     * rebind.
     */
    @Bindable
    protected SportData.ResultBean.SportListBean mData;

    /**
     * The subclass passes views already cast from its bindings array in this exact parameter
     * order. Swapping two of the TextView arguments would show values in the wrong places.
     */
    protected ItemSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView calorie
        , android.widget.TextView distance
        , android.widget.ImageView locusImage
        , android.widget.TextView time
        , android.widget.TextView timeLen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calorie = calorie;
        this.distance = distance;
        this.locusImage = locusImage;
        this.time = time;
        this.timeLen = timeLen;
    }
    @NonNull
    public final android.widget.TextView calorie;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.ImageView locusImage;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeLen;
    /**
     * The shown implementation stores the callback and reads it only when the row is clicked, not
     * while binding.
     */
    public abstract void setCallback(@Nullable SportRecordListFragment.Callback Callback);
    @Nullable
    public SportData.ResultBean.SportListBean getData() {
        return mData;
    }
    public abstract void setData(@Nullable SportData.ResultBean.SportListBean Data);
    @Nullable
    public SportRecordListFragment.Callback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; each non-deprecated factory forwards to its
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, LayoutInflater uses root only for layout params and does not
        // add the row to it.
        return (ItemSportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return (ItemSportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_record, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSportRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSportRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_sport_record.
        return (ItemSportRecordBinding)bind(bindingComponent, view, com.chinamobile.watchassistant.R.layout.item_sport_record);
    }
}

/*
 * Fills one sport-record row from a SportListBean: it formats start time, duration, distance and
 * calorie into four text views and forwards a click on the whole row to the fragment callback.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes the flags, builds
 * the strings and writes them only when the data bit or the full-invalidate bit is set. The row
 * click listener is set once and reads the current callback and record when it fires.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.generated.callback.OnClickListener;
import com.chinamobile.watchassistant.ui.health.sportmode.SportRecordListFragment;
import com.chinamobile.watchassistant.ui.user.SportData;

public class ItemSportRecordBindingImpl extends ItemSportRecordBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // locusImage has no bound expression, so mapBindings finds it by its view id and puts it
        // in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locusImage, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback58;

    public ItemSportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the casts below: root 0, time 1, distance 2, duration 3, calorie 4,
        // locus image 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // locusImage is skipped here because it was found by id; only the bound views have their
        // tags cleared.
        this.calorie.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.timeLen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Called last so the first pass both fills the texts and sets the row click listener,
        // using bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, which matches both the text mask 0x6 and the listener mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the callback and id 2 to the record; any other id returns false. A wrong
        // type for a known id fails at the cast.
        if (15 == variableId) {
            setCallback((SportRecordListFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((SportData.ResultBean.SportListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable SportRecordListFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit alone updates no view, since the callback is only read on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setData(@Nullable SportData.ResultBean.SportListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during the rebind survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SportRecordListFragment.Callback callback = mCallback;
        long dataStart_time = 0;
        java.lang.String distanceText = null;
        int dataTime_length = 0;
        java.lang.String startTimeText = null;
        java.lang.String calorieText = null;
        SportData.ResultBean.SportListBean data = mData;
        float dataDistance = 0f;
        float dataCalorie = 0f;

        // Both the data bit 0x2 and the full bit 0x4 match mask 0x6. With null data the zero
        // defaults stay, so distance and calorie format as 0 and the start time is formatted from
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.start_time
                    dataStart_time = data.start_time;
                    // read data.time_length
                    dataTime_length = data.time_length;
                    // read data.distance
                    dataDistance = data.distance;
                    // read data.calorie
                    dataCalorie = data.calorie;
                }


                // read distance.getResources().getString(R.string.distance_with_unit, data.distance)
                distanceText = distance.getResources().getString(R.string.distance_with_unit, Float.valueOf(dataDistance));
                // read TimeUtils.formatyyMMddHHmmSS(data.start_time)
                startTimeText = TimeUtils.formatyyMMddHHmmSS(dataStart_time);
                // read calorie.getResources().getString(R.string.calorie_consume_with_unit2, data.calorie)
                calorieText = this.calorie.getResources().getString(R.string.calorie_consume_with_unit2, Float.valueOf(dataCalorie));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.calorie, calorieText);
            TextViewBindingAdapter.setText(this.distance, distanceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, startTimeText);
            // Duration goes to TimeUtils.setFormattedTime as the raw time_length int instead of a
            // prebuilt string.
            com.chinamobile.watchassistant.base.utils.TimeUtils.setFormattedTime(this.timeLen, dataTime_length);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole row is the click target, and it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SportRecordListFragment.Callback callback = mCallback;
        SportData.ResultBean.SportListBean data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // data is read when the click happens and may be null if no record was set; it is
            // passed on unchanged.
            callback.enterSportRecord(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

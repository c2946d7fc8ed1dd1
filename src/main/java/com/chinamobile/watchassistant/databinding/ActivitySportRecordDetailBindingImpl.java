/*
 * Binds the sport-record detail screen to four variables: a sport record, a user, an activity Data
 * holder with observable statistics, and a click callback. Each setter stores its variable, sets
 * one dirty bit and requests a rebind. Data's observables and the ten include bindings report
 * changes through onFieldChange, which sets their own bits. executeBindings takes and clears all
 * bits under the lock and updates only the views whose masks they hit. Bit 0x100000 drives
 * one-time setup of charts, captions, fonts and click wiring, and the share icon's taps reach
 * _internalCallbackOnClick.
 */
package com.chinamobile.watchassistant.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindUtils;
import com.chinamobile.watchassistant.base.BindingAdapters;

/**
 * Implements the callback Listener interface, so the OnClickListener built in the constructor with
 * this instance and id 1 can route taps on the share icon back into _internalCallbackOnClick.
 */
public class ActivitySportRecordDetailBindingImpl extends ActivitySportRecordDetailBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    /**
     * Lists which layout slots host include_dsp_value sub-layouts; it is sized to 49, the same
     * slot count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32–48 for views that are only found by R.id, so mapBindings can store
     * them at those positions of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(49);
        // Slot 11 is a ConstraintLayout holding three include_dsp_value copies whose bindings land
        // at slots 22, 23 and 24; the three arrays are parallel, so each name, slot and layout id
        // must stay at the same index.
        sIncludes.setIncludes(11, 
            new String[] {"include_dsp_value", "include_dsp_value", "include_dsp_value"},
            new int[] {22, 23, 24},
            new int[] {R.layout.include_dsp_value,
                R.layout.include_dsp_value,
                R.layout.include_dsp_value});
        // Same pattern for the container at slot 13, whose three includes fill slots 25–27.
        sIncludes.setIncludes(13, 
            new String[] {"include_dsp_value", "include_dsp_value", "include_dsp_value"},
            new int[] {25, 26, 27},
            new int[] {R.layout.include_dsp_value,
                R.layout.include_dsp_value,
                R.layout.include_dsp_value});
        // The container at slot 15 supplies the includes at slots 28–30.
        sIncludes.setIncludes(15, 
            new String[] {"include_dsp_value", "include_dsp_value", "include_dsp_value"},
            new int[] {28, 29, 30},
            new int[] {R.layout.include_dsp_value,
                R.layout.include_dsp_value,
                R.layout.include_dsp_value});
        // The container at slot 17 holds a single include stored at slot 31; slots 22–31 are
        // exactly the ten IncludeDspValueBinding arguments passed to the superclass.
        sIncludes.setIncludes(17, 
            new String[] {"include_dsp_value"},
            new int[] {31},
            new int[] {R.layout.include_dsp_value});
        // Id-only slots continue after the last tagged slot, 31, so these 17 views fill 32–48 and
        // the array size 49 is 48 + 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 32);
        sViewsWithIds.put(R.id.nested_scrollview, 33);
        sViewsWithIds.put(R.id.info, 34);
        sViewsWithIds.put(R.id.card_outline, 35);
        sViewsWithIds.put(R.id.content1, 36);
        sViewsWithIds.put(R.id.square, 37);
        sViewsWithIds.put(R.id.location, 38);
        sViewsWithIds.put(R.id.distance_unit, 39);
        sViewsWithIds.put(R.id.time_len_dsp, 40);
        sViewsWithIds.put(R.id.square_pace, 41);
        sViewsWithIds.put(R.id.km, 42);
        sViewsWithIds.put(R.id.square_max_pace, 43);
        sViewsWithIds.put(R.id.pace_container, 44);
        sViewsWithIds.put(R.id.square_altitude, 45);
        sViewsWithIds.put(R.id.square_heart_rate, 46);
        sViewsWithIds.put(R.id.square_speed, 47);
        sViewsWithIds.put(R.id.square_cal, 48);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView10;
    /**
     * The containers at slots 10, 11, 13, 15 and 17 have no public field; the constructor reads
     * them from the bindings array and clears their tags, and only mboundView10 is touched again,
     * for its visibility from the pace list size.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView11;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView13;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView15;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView17;
    /**
     * The image at slot 19 is passed to BindingAdapters.clickToFinishActivity with true during the
     * one-time bindings; nothing else changes it.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView19;
    /**
     * The image at slot 20 receives shareClickListener in the one-time bindings, and its enabled
     * state follows data.sharing: disabled while sharing is true.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView20;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;

    /**
     * mapBindings walks root once and fills a 49-slot array from the tagged views, the include
     * table and the id table; the private constructor then hands out those slots.
     */
    public ActivitySportRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast here assumes the layout puts a view of exactly that type at that slot, so moving
     * or retyping a view in the layout fails with a ClassCastException when the screen is
     * inflated.
     */
    private ActivitySportRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable field ids, matching cases 0 to 15 in
        // onFieldChange; the remaining arguments give the typed views and include bindings to the
        // superclass fields in its constructor's parameter order.
        super(bindingComponent, root, 16
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[25]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.support.v7.widget.CardView) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (com.amap.api.maps2d.MapView) bindings[32]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[24]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[27]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[30]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[23]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[26]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[33]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapping relied on from each bound view; the
        // id-only views in slots 32–48 are left as they are.
        this.altitudeChart.setTag(null);
        this.avatar.setTag(null);
        this.cal.setTag(null);
        this.calChart.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.distance.setTag(null);
        this.heartRateChart.setTag(null);
        // The private container fields can only be assigned after the superclass call, which Java
        // requires to come first; each is cast from its slot and then has its tag cleared.
        this.mboundView10 = (android.support.v7.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.support.constraint.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.support.constraint.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.support.v7.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.support.v7.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mode.setTag(null);
        this.progressBar.setTag(null);
        this.specialDsp.setTag(null);
        this.speedChart.setTag(null);
        this.time.setTag(null);
        this.timeLen.setTag(null);
        this.userName.setTag(null);
        this.valueSpecial.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        shareClickListener = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with only the one-time bit and
        // schedules the first pass; shareClickListener is created just above, so it already exists
        // when that pass attaches it to mboundView20.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Setting only 0x100000 is enough because every mask tested in
     * executeBindings contains that bit, e.g. 0x180000 = 0x100000 | 0x80000, so all derived values
     * are recomputed and the one-time setup runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped because the one-time
                // bit already reaches every block.
                mDirtyFlags = 0x100000L;
        }
        // Include bindings keep their own dirty state, so each of the ten must be invalidated on
        // its own to redraw its views.
        altitudeUpDown.invalidateAll();
        minAltitude.invalidateAll();
        maxAltitude.invalidateAll();
        averageHeartRate.invalidateAll();
        minHeartRate.invalidateAll();
        maxHeartRate.invalidateAll();
        averageSpeed.invalidateAll();
        minSpeed.invalidateAll();
        maxSpeed.invalidateAll();
        totalConsumeCal.invalidateAll();
        // Asks the library to run the binding pass; each setter below ends with the same call.
        requestRebind();
    }

    /**
     * True when this binding or any of the ten includes still has work; this binding's flags are
     * read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the callback and include bits, which executeBindings never
            // tests but still clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this lock is released, so their own locks are never taken
        // while holding this one.
        if (altitudeUpDown.hasPendingBindings()) {
            return true;
        }
        if (minAltitude.hasPendingBindings()) {
            return true;
        }
        if (maxAltitude.hasPendingBindings()) {
            return true;
        }
        if (averageHeartRate.hasPendingBindings()) {
            return true;
        }
        if (minHeartRate.hasPendingBindings()) {
            return true;
        }
        if (maxHeartRate.hasPendingBindings()) {
            return true;
        }
        if (averageSpeed.hasPendingBindings()) {
            return true;
        }
        if (minSpeed.hasPendingBindings()) {
            return true;
        }
        if (maxSpeed.hasPendingBindings()) {
            return true;
        }
        if (totalConsumeCal.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all ten includes are clean.
        return false;
    }

    /**
     * Dispatches a variable by numeric id: 15 callback, 2 data, 21 user, 9 sportRecord. These are
     * the same ids each setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Data) variable);
        }
        else if (21 == variableId) {
            setUser((com.chinamobile.watchassistant.ui.user.UserBean) variable);
        }
        else if (9 == variableId) {
            setSportRecord((com.chinamobile.watchassistant.ui.health.sportmode.detail.SportDetail.ResultBean) variable);
        }
        else {
            // Unknown ids leave every field unchanged, and false tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the target that _internalCallbackOnClick reads. Its bit 0x10000 is in no mask of
     * executeBindings, so no view changes; the new callback is used on the next tap, and null
     * makes taps do nothing.
     */
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Id 15 matches the callback branch of setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Replacing data sets bit 0x20000, which is in every data mask (0x1200xx). The next pass
     * re-reads each observable from the new object and re-registers slots 3–7 and 11, so the old
     * object's observables are unregistered.
     */
    public void setData(@Nullable com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets 0x40000, which mask 0x140000 picks up to refresh the avatar and nickname; UserBean is
     * never registered as observable, so edits inside the same object need another setUser call.
     */
    public void setUser(@Nullable com.chinamobile.watchassistant.ui.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets 0x80000, which mask 0x180000 picks up to recompute every text derived from the record's
     * plain fields; like the user, the record is not observed.
     */
    public void setSportRecord(@Nullable com.chinamobile.watchassistant.ui.health.sportmode.detail.SportDetail.ResultBean SportRecord) {
        this.mSportRecord = SportRecord;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the ten includes as well, since each include binding keeps its own
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        altitudeUpDown.setLifecycleOwner(lifecycleOwner);
        minAltitude.setLifecycleOwner(lifecycleOwner);
        maxAltitude.setLifecycleOwner(lifecycleOwner);
        averageHeartRate.setLifecycleOwner(lifecycleOwner);
        minHeartRate.setLifecycleOwner(lifecycleOwner);
        maxHeartRate.setLifecycleOwner(lifecycleOwner);
        averageSpeed.setLifecycleOwner(lifecycleOwner);
        minSpeed.setLifecycleOwner(lifecycleOwner);
        maxSpeed.setLifecycleOwner(lifecycleOwner);
        totalConsumeCal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registered slot localFieldId to its handler; returning true makes the
     * library schedule a rebind. Slots 3–7 and 11 carry Data's observables, registered in
     * executeBindings, and the other ten handle include bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered at that slot, so a slot number must never
        // be reused for a different type.
        switch (localFieldId) {
            case 0 :
                return onChangeMaxHeartRate((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 1 :
                return onChangeAltitudeUpDown((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 2 :
                return onChangeMaxAltitude((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 3 :
                return onChangeDataMaxHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataMinHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataMinSpeed((android.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeDataMaxSpeed((android.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeDataPaceList((android.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTotalConsumeCal((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 9 :
                return onChangeMinSpeed((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 10 :
                return onChangeAverageSpeed((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 11 :
                return onChangeDataSharing((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeAverageHeartRate((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 13 :
                return onChangeMaxSpeed((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 14 :
                return onChangeMinHeartRate((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
            case 15 :
                return onChangeMinAltitude((com.chinamobile.watchassistant.databinding.IncludeDspValueBinding) object, fieldId);
        }
        // Ids outside 0–15 are ignored and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, which the library sends for a change to the whole object, sets the bit;
     * other property ids return false. Include bits such as 0x1 match no mask in executeBindings,
     * so they only trigger the pass whose executeBindingsOn calls refresh each include.
     */
    private boolean onChangeMaxHeartRate(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MaxHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltitudeUpDown(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding AltitudeUpDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxAltitude(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MaxAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observable maxHeartRate changed: bit 0x8 reruns only the block under mask 0x120008. For
     * example, data.maxHeartRate.set(150) arrives here with fieldId 0 and maxHeartRate then shows
     * 150 through heart_rate_value.
     */
    private boolean onChangeDataMaxHeartRate(android.databinding.ObservableInt DataMaxHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMinHeartRate(android.databinding.ObservableInt DataMinHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which reruns only the min-speed text.
     */
    private boolean onChangeDataMinSpeed(android.databinding.ObservableFloat DataMinSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMaxSpeed(android.databinding.ObservableFloat DataMaxSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableArrayList reports list mutations here with fieldId 0; bit 0x80 reruns the
     * pace-card visibility, so adding a first element shows mboundView10 and clearing the list
     * hides it.
     */
    private boolean onChangeDataPaceList(android.databinding.ObservableArrayList<java.lang.Integer> DataPaceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalConsumeCal(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding TotalConsumeCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinSpeed(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MinSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAverageSpeed(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding AverageSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes both the progressBar visibility and whether mboundView20 is enabled,
     * since both come from data.sharing.
     */
    private boolean onChangeDataSharing(android.databinding.ObservableBoolean DataSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAverageHeartRate(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding AverageHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxSpeed(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MaxSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinHeartRate(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MinHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler; its bit 0x8000 closes the sixteen change bits, which sit just below the
     * variable bits 0x10000–0x80000.
     */
    private boolean onChangeMinAltitude(com.chinamobile.watchassistant.databinding.IncludeDspValueBinding MinAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, computes values for each dirty group from
     * snapshots of the variables, pushes them to the views, and finally runs each include's
     * pending bindings. A change that arrives during the pass sets new bits in the cleared field
     * and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means any bit a setter adds after this point stays in the
        // field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueCal = null;
        long sportRecordStartTime = 0;
        java.lang.String valueMaxSpeed = null;
        java.lang.String valueMinSpeed = null;
        android.databinding.ObservableArrayList<java.lang.Integer> dataPaceList = null;
        java.lang.String userNickName = null;
        boolean dataSharingGet = false;
        java.lang.String valueMaxHeartRate = null;
        int dataPaceListSize = 0;
        // Variables are read once into locals, so every block in this pass works on the same
        // objects even if a setter replaces a field meanwhile.
        com.chinamobile.watchassistant.ui.user.UserBean user = mUser;
        android.databinding.ObservableFloat dataMinSpeed = null;
        com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Data data = mData;
        android.databinding.ObservableInt dataMinHeartRate = null;
        java.lang.String valueMinHeartRate = null;
        com.chinamobile.watchassistant.ui.user.UserBean.ResultBean userResult = null;
        java.lang.String valueMaxAltitude = null;
        java.lang.String valueAverageHeartRate = null;
        float sportRecordCalorie = 0;
        float sportRecordMinAltitude = 0;
        float dataDspsMinSpeedValue = 0;
        java.lang.String sportRecordDistance = null;
        java.lang.String valueTime = null;
        java.lang.String userUserHead = null;
        float dataDspsMaxSpeedValue = 0;
        float sportRecordDistanceValue = 0;
        com.chinamobile.watchassistant.ui.health.sportmode.detail.SportDetail.ResultBean sportRecord = mSportRecord;
        float sportRecordAltitudeDrop = 0;
        java.lang.String valueTotalConsumeCal = null;
        int dataDspsMinHeartRateValue = 0;
        android.databinding.ObservableInt dataMaxHeartRate = null;
        int valueSpecialUnit = 0;
        int valueModeDsp = 0;
        int dataDspsMaxHeartRateValue = 0;
        java.lang.String valueAltitudeUpDown = null;
        int sportRecordType = 0;
        java.lang.String valueSpecial = null;
        float sportRecordMaxAltitude = 0;
        android.databinding.ObservableBoolean dataSharing = null;
        int sportRecordAverageHeartRate = 0;
        int sportRecordTimeLen = 0;
        java.lang.String valueAverageSpeed = null;
        int sportRecordSteps = 0;
        java.lang.String valueMinAltitude = null;
        android.databinding.ObservableFloat dataMaxSpeed = null;
        int dataPaceListVisibility = 0;
        int progressBarVisibility = 0;
        boolean shareEnabled = false;

        // Mask 0x180000 means the one-time bit or a new sportRecord; all record-derived strings
        // are rebuilt together because the record is not observed field by field.
        if ((dirtyFlags & 0x180000L) != 0) {


                // With a null record every number stays 0, so the views show formatted zeros, and
                // a start_time of 0 is still formatted by TimeUtils.
                if (sportRecord != null) {
                    // read sportRecord.calorie
                    sportRecordCalorie = sportRecord.calorie;
                    // read sportRecord.steps
                    sportRecordSteps = sportRecord.steps;
                    // read sportRecord.min_altitude
                    sportRecordMinAltitude = sportRecord.min_altitude;
                    // read sportRecord.max_altitude
                    sportRecordMaxAltitude = sportRecord.max_altitude;
                    // read sportRecord.time_length
                    sportRecordTimeLen = sportRecord.time_length;
                    // read sportRecord.type
                    sportRecordType = sportRecord.type;
                    // read sportRecord.altitude_drop
                    sportRecordAltitudeDrop = sportRecord.altitude_drop;
                    // read sportRecord.average_heart_rate
                    sportRecordAverageHeartRate = sportRecord.average_heart_rate;
                    // read sportRecord.start_time
                    sportRecordStartTime = sportRecord.start_time;
                    // read sportRecord.distance
                    sportRecordDistanceValue = sportRecord.distance;
                }


                // read @{sportRecord.calorie}
                valueTotalConsumeCal = getRoot().getResources().getString(R.string.cal_value, sportRecordCalorie);
                // Strings are formatted from string resources with the raw number as argument. The
                // average speed below is distance × 3600 / time_length in float arithmetic, e.g. 5
                // and 1800 give 10. A time_length of 0 yields Infinity, or NaN when distance is
                // also 0 (as with a null record), not an exception.
                valueCal = this.cal.getResources().getString(R.string.calorie_value, sportRecordCalorie);
                // read @{sportRecord.steps}
                valueSpecial = java.lang.String.valueOf(sportRecordSteps);
                // read @{sportRecord.min_altitude}
                valueMinAltitude = getRoot().getResources().getString(R.string.altitude_value, sportRecordMinAltitude);
                // read @{sportRecord.max_altitude}
                valueMaxAltitude = getRoot().getResources().getString(R.string.altitude_value, sportRecordMaxAltitude);
                // read SportModeHelper.getSportDetailDsp2ForMode(sportRecord.type)
                valueSpecialUnit = com.chinamobile.watchassistant.ui.health.sportmode.SportModeHelper.getSportDetailDsp2ForMode(sportRecordType);
                // read SportModeHelper.getSportDetailDsp1ForMode(sportRecord.type)
                valueModeDsp = com.chinamobile.watchassistant.ui.health.sportmode.SportModeHelper.getSportDetailDsp1ForMode(sportRecordType);
                // read @{sportRecord.altitude_drop}
                valueAltitudeUpDown = getRoot().getResources().getString(R.string.altitude_value, sportRecordAltitudeDrop);
                // read @{sportRecord.average_heart_rate}
                valueAverageHeartRate = getRoot().getResources().getString(R.string.heart_rate_value, sportRecordAverageHeartRate);
                // read TimeUtils.formatyyMMddHHmmSS(sportRecord.start_time)
                valueTime = com.chinamobile.watchassistant.base.utils.TimeUtils.formatyyMMddHHmmSS(sportRecordStartTime);
                // read @{sportRecord.distance}
                sportRecordDistance = this.distance.getResources().getString(R.string.distance_value, sportRecordDistanceValue);
                // average speed from sportRecord.distance and sportRecord.time_length
                valueAverageSpeed = getRoot().getResources().getString(R.string.speed_value, (sportRecordDistanceValue * 3600)/sportRecordTimeLen);
        }
        // Mask 0x120008 means the one-time bit, a new data object, or a change to the maxHeartRate
        // observable.
        if ((dirtyFlags & 0x120008L) != 0) {
                if (data != null) {
                    // read data.maxHeartRate
                    dataMaxHeartRate = data.maxHeartRate;
                }
                // Registers the current observable, or null, at slot 3 so its later set() calls
                // reach onFieldChange case 3; passing null drops any earlier registration.
                updateRegistration(3, dataMaxHeartRate);


                // A null data or observable leaves the value 0, which is then shown formatted
                // rather than as "--".
                if (dataMaxHeartRate != null) {
                    // read data.maxHeartRate.get()
                    dataDspsMaxHeartRateValue = dataMaxHeartRate.get();
                }
                // Records which side of the coming condition holds in the local copy only (flags
                // 27/28 of the table); the mDirtyFlags field never receives these bits.
                if ((dirtyFlags & 0x120008L) != 0) {
                    // Exactly Integer.MIN_VALUE yields "--"; any other value, e.g. 150, is
                    // formatted through heart_rate_value.
                    if(dataDspsMaxHeartRateValue==java.lang.Integer.MIN_VALUE) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read (data.maxHeartRate.get()) == (java.lang.Integer.MIN_VALUE) ? "--" : @{@string/heart_rate_value(data.maxHeartRate.get())}
                valueMaxHeartRate = (dataDspsMaxHeartRateValue)==(java.lang.Integer.MIN_VALUE) ? "--" : getRoot().getResources().getString(R.string.heart_rate_value, dataDspsMaxHeartRateValue);
        }
        // Mask 0x120010 covers minHeartRate, registered at slot 4; here Integer.MAX_VALUE yields
        // "--", the opposite extreme from the max case, while a value such as 62 is formatted
        // normally.
        if ((dirtyFlags & 0x120010L) != 0) {
                if (data != null) {
                    // read data.minHeartRate
                    dataMinHeartRate = data.minHeartRate;
                }
                updateRegistration(4, dataMinHeartRate);


                if (dataMinHeartRate != null) {
                    // read data.minHeartRate.get()
                    dataDspsMinHeartRateValue = dataMinHeartRate.get();
                }
                if ((dirtyFlags & 0x120010L) != 0) {
                    if(dataDspsMinHeartRateValue==java.lang.Integer.MAX_VALUE) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read (data.minHeartRate.get()) == (java.lang.Integer.MAX_VALUE) ? "--" : @{@string/heart_rate_value(data.minHeartRate.get())}
                valueMinHeartRate = (dataDspsMinHeartRateValue)==(java.lang.Integer.MAX_VALUE) ? "--" : getRoot().getResources().getString(R.string.heart_rate_value, dataDspsMinHeartRateValue);
        }
        // Min speed at slot 5: only Float.MAX_VALUE yields "--"; a null observable leaves 0.0f,
        // which is formatted as a speed.
        if ((dirtyFlags & 0x120020L) != 0) {
                if (data != null) {
                    // read data.minSpeed
                    dataMinSpeed = data.minSpeed;
                }
                updateRegistration(5, dataMinSpeed);


                if (dataMinSpeed != null) {
                    // read data.minSpeed.get()
                    dataDspsMinSpeedValue = dataMinSpeed.get();
                }
                if ((dirtyFlags & 0x120020L) != 0) {
                    if(dataDspsMinSpeedValue==java.lang.Float.MAX_VALUE) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read (data.minSpeed.get()) == (java.lang.Float.MAX_VALUE) ? "--" : @{@string/speed_value(data.minSpeed.get())}
                valueMinSpeed = (dataDspsMinSpeedValue)==(java.lang.Float.MAX_VALUE) ? "--" : getRoot().getResources().getString(R.string.speed_value, dataDspsMinSpeedValue);
        }
        // Max speed at slot 6: "--" appears only on exact equality with Float.MIN_VALUE, the
        // smallest positive float; any other value, including 0.0f, is formatted.
        if ((dirtyFlags & 0x120040L) != 0) {
                if (data != null) {
                    // read data.maxSpeed
                    dataMaxSpeed = data.maxSpeed;
                }
                updateRegistration(6, dataMaxSpeed);


                if (dataMaxSpeed != null) {
                    // read data.maxSpeed.get()
                    dataDspsMaxSpeedValue = dataMaxSpeed.get();
                }
                if ((dirtyFlags & 0x120040L) != 0) {
                    if(dataDspsMaxSpeedValue==java.lang.Float.MIN_VALUE) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read (data.maxSpeed.get()) == (java.lang.Float.MIN_VALUE) ? "--" : @{@string/speed_value(data.maxSpeed.get())}
                valueMaxSpeed = (dataDspsMaxSpeedValue)==(java.lang.Float.MIN_VALUE) ? "--" : getRoot().getResources().getString(R.string.speed_value, dataDspsMaxSpeedValue);
        }
        // Pace list at slot 7: a null list or size 0 gives GONE for the card mboundView10, and any
        // size above 0 gives VISIBLE, e.g. three paces show it.
        if ((dirtyFlags & 0x120080L) != 0) {
                if (data != null) {
                    // read data.paceList
                    dataPaceList = data.paceList;
                }
                updateRegistration(7, dataPaceList);


                if (dataPaceList != null) {
                    // read data.paceList.size()
                    dataPaceListSize = dataPaceList.size();
                }
                if ((dirtyFlags & 0x120080L) != 0) {
                    if(dataPaceListSize > 0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read data.paceList.size() > 0 ? View.VISIBLE : View.GONE
                dataPaceListVisibility = dataPaceListSize > 0 ? View.VISIBLE : View.GONE;
        }
        // Sharing flag at slot 11: true shows progressBar and disables the share icon, false hides
        // the bar and enables the icon; a null data object counts as false.
        if ((dirtyFlags & 0x120800L) != 0) {
                if (data != null) {
                    // read data.sharing
                    dataSharing = data.sharing;
                }
                updateRegistration(11, dataSharing);


                if (dataSharing != null) {
                    // read data.sharing.get()
                    dataSharingGet = dataSharing.get();
                }
                if ((dirtyFlags & 0x120800L) != 0) {
                    if(dataSharingGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read data.sharing.get() ? View.VISIBLE : View.GONE
                progressBarVisibility = dataSharingGet ? View.VISIBLE : View.GONE;
                // read !data.sharing.get()
                shareEnabled = !dataSharingGet;
        }
        // Mask 0x140000 means the one-time bit or a new user. Nickname and avatar URL come from
        // user.getResult(); a null user or result leaves both null.
        if ((dirtyFlags & 0x140000L) != 0) {


                if (user != null) {
                    // read user.getResult()
                    userResult = user.getResult();
                }


                if (userResult != null) {
                    // read user.getResult().nick_name
                    userNickName = userResult.nick_name;
                    // read user.getResult().user_head
                    userUserHead = userResult.user_head;
                }
        }
        // One-time block, run on the first pass and after each invalidateAll: chart styling,
        // include captions, fonts and click wiring, none of which reads the variables.
        if ((dirtyFlags & 0x100000L) != 0) {
                // All four LineCharts get the same axis setup: grid lines off on both axes,
                // left-axis labels shown in axis_text_color, right-axis labels off with a
                // transparent axis line, x-axis text size 11.
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.altitudeChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.altitudeChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisTextColor(this.altitudeChart, getColorFromResource(this.altitudeChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.altitudeChart, 11);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawGridLines(this.altitudeChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawLabel(this.altitudeChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisLineColor(this.altitudeChart, getColorFromResource(this.altitudeChart, R.color.transparent));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisTextColor(this.altitudeChart, getColorFromResource(this.altitudeChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawGridLines(this.altitudeChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawLabel(this.altitudeChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisLineColor(this.altitudeChart, getColorFromResource(this.altitudeChart, R.color.transparent));
                // Every form of touch zoom is switched off: double tap, pinch and per-axis
                // scaling.
                this.altitudeChart.setDoubleTapToZoomEnabled(false);
                this.altitudeChart.setNoDataText(altitudeChart.getResources().getString(R.string.no_data_text));
                this.altitudeChart.setNoDataTextColor(getColorFromResource(this.altitudeChart, R.color.no_data_text_color));
                this.altitudeChart.setPinchZoom(false);
                this.altitudeChart.setScaleXEnabled(false);
                this.altitudeChart.setScaleYEnabled(false);
                // Each include gets its caption once through setDsps; its value text arrives later
                // through setValues in the dirty-group blocks.
                this.altitudeUpDown.setDsps(getRoot().getResources().getString(R.string.altitude_up_down));
                this.averageHeartRate.setDsps(getRoot().getResources().getString(R.string.average_heart_rate));
                this.averageSpeed.setDsps(getRoot().getResources().getString(R.string.average_speed));
                // The "din" typeface goes to cal, distance, timeLen and valueSpecial.
                BindUtils.setCustomTypeface(this.cal, "din");
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.calChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.calChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisTextColor(this.calChart, getColorFromResource(this.calChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.calChart, 11);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawGridLines(this.calChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawLabel(this.calChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisLineColor(this.calChart, getColorFromResource(this.calChart, R.color.transparent));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisTextColor(this.calChart, getColorFromResource(this.calChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawGridLines(this.calChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawLabel(this.calChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisLineColor(this.calChart, getColorFromResource(this.calChart, R.color.transparent));
                // Unlike altitudeChart, calChart auto-scales its y range and pins its left-axis
                // minimum at 0 just below.
                this.calChart.setAutoScaleMinMaxEnabled(true);
                this.calChart.setDoubleTapToZoomEnabled(false);
                this.calChart.setNoDataText(calChart.getResources().getString(R.string.no_data_text));
                this.calChart.setNoDataTextColor(getColorFromResource(this.calChart, R.color.no_data_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisAxisMinimum(this.calChart, 0);
                this.calChart.setPinchZoom(false);
                this.calChart.setScaleXEnabled(false);
                this.calChart.setScaleYEnabled(false);
                BindUtils.setCustomTypeface(this.distance, "din");
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.heartRateChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.heartRateChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisTextColor(this.heartRateChart, getColorFromResource(this.heartRateChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.heartRateChart, 11);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawGridLines(this.heartRateChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawLabel(this.heartRateChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisLineColor(this.heartRateChart, getColorFromResource(this.heartRateChart, R.color.transparent));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisTextColor(this.heartRateChart, getColorFromResource(this.heartRateChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawGridLines(this.heartRateChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawLabel(this.heartRateChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisLineColor(this.heartRateChart, getColorFromResource(this.heartRateChart, R.color.transparent));
                // heartRateChart auto-scales like calChart but sets no axis minimum.
                this.heartRateChart.setAutoScaleMinMaxEnabled(true);
                this.heartRateChart.setDoubleTapToZoomEnabled(false);
                this.heartRateChart.setNoDataText(heartRateChart.getResources().getString(R.string.no_data_text));
                this.heartRateChart.setNoDataTextColor(getColorFromResource(this.heartRateChart, R.color.no_data_text_color));
                this.heartRateChart.setPinchZoom(false);
                this.heartRateChart.setScaleXEnabled(false);
                this.heartRateChart.setScaleYEnabled(false);
                this.maxAltitude.setDsps(getRoot().getResources().getString(R.string.max_altitude));
                this.maxHeartRate.setDsps(getRoot().getResources().getString(R.string.max_heart_rate));
                this.maxSpeed.setDsps(getRoot().getResources().getString(R.string.max_speed));
                BindingAdapters.clickToFinishActivity(this.mboundView19, true);
                // setOnClickListener replaces any earlier listener, so rerunning this block keeps
                // a single share handler.
                this.mboundView20.setOnClickListener(shareClickListener);
                this.minAltitude.setDsps(getRoot().getResources().getString(R.string.min_altitude));
                this.minHeartRate.setDsps(getRoot().getResources().getString(R.string.min_heart_rate));
                this.minSpeed.setDsps(getRoot().getResources().getString(R.string.min_speed));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisAvoidFirstLastClipping(this.speedChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisDrawGridLines(this.speedChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.XAxisTextColor(this.speedChart, getColorFromResource(this.speedChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.xAxisTextSize(this.speedChart, 11);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawGridLines(this.speedChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisDrawLabel(this.speedChart, true);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisLineColor(this.speedChart, getColorFromResource(this.speedChart, R.color.transparent));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisTextColor(this.speedChart, getColorFromResource(this.speedChart, R.color.axis_text_color));
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawGridLines(this.speedChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisDrawLabel(this.speedChart, false);
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YRightAxisLineColor(this.speedChart, getColorFromResource(this.speedChart, R.color.transparent));
                // speedChart, like calChart, starts its left axis at 0 and auto-scales.
                com.chinamobile.watchassistant.util.MPChartBindingAdapters.YLeftAxisAxisMinimum(this.speedChart, 0);
                this.speedChart.setAutoScaleMinMaxEnabled(true);
                this.speedChart.setDoubleTapToZoomEnabled(false);
                this.speedChart.setNoDataText(speedChart.getResources().getString(R.string.no_data_text));
                this.speedChart.setNoDataTextColor(getColorFromResource(this.speedChart, R.color.no_data_text_color));
                this.speedChart.setPinchZoom(false);
                this.speedChart.setScaleXEnabled(false);
                this.speedChart.setScaleYEnabled(false);
                BindUtils.setCustomTypeface(this.timeLen, "din");
                this.totalConsumeCal.setDsps(getRoot().getResources().getString(R.string.total_consume_cal));
                BindUtils.setCustomTypeface(this.valueSpecial, "din");
            // setScrollContainer(false) goes to three of the charts, and only when the build SDK
            // level is at least 3; altitudeChart is left unchanged.
            if (getBuildSdkInt() >= 3) {

                    this.calChart.setScrollContainer(false);
                    this.heartRateChart.setScrollContainer(false);
                    this.speedChart.setScrollContainer(false);
            }
        }
        // Pushes record-derived values computed in the matching 0x180000 block above; the two
        // masks must stay equal, or views would receive the null and zero defaults.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.altitudeUpDown.setValues(valueAltitudeUpDown);
            this.averageHeartRate.setValues(valueAverageHeartRate);
            this.averageSpeed.setValues(valueAverageSpeed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cal, valueCal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distance, sportRecordDistance);
            this.maxAltitude.setValues(valueMaxAltitude);
            this.minAltitude.setValues(valueMinAltitude);
            // mode and specialDsp get ints from SportModeHelper through setText(int), which
            // TextView treats as string resource ids.
            this.mode.setText(valueModeDsp);
            this.specialDsp.setText(valueSpecialUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, valueTime);
            // TimeUtils turns the raw time_length into timeLen's text.
            com.chinamobile.watchassistant.base.utils.TimeUtils.setFormattedTime(this.timeLen, sportRecordTimeLen);
            this.totalConsumeCal.setValues(valueTotalConsumeCal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueSpecial, valueSpecial);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // loadImage gets the avatar URL with null for both extra drawables; a null user leaves
            // the URL null.
            com.chinamobile.watchassistant.base.BindingAdapters.loadImage(this.avatar, userUserHead, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNickName);
        }
        // Each observable's view is updated only under its own mask, so one set() on data touches
        // one include.
        if ((dirtyFlags & 0x120008L) != 0) {
            this.maxHeartRate.setValues(valueMaxHeartRate);
        }
        if ((dirtyFlags & 0x120040L) != 0) {
            this.maxSpeed.setValues(valueMaxSpeed);
        }
        // Shows or hides the pace card using the visibility computed from the pace list size.
        if ((dirtyFlags & 0x120080L) != 0) {
            this.mboundView10.setVisibility(dataPaceListVisibility);
        }
        // Both sharing updates use one mask and values from the same snapshot, so after a pass the
        // icon state and the bar agree.
        if ((dirtyFlags & 0x120800L) != 0) {
            this.mboundView20.setEnabled(shareEnabled);
        }
        if ((dirtyFlags & 0x120800L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x120010L) != 0) {
            this.minHeartRate.setValues(valueMinHeartRate);
        }
        if ((dirtyFlags & 0x120020L) != 0) {
            this.minSpeed.setValues(valueMinSpeed);
        }
        // Include bindings run last, after the setDsps and setValues calls above, so values set in
        // this pass are applied now rather than in a later pass.
        executeBindingsOn(altitudeUpDown);
        executeBindingsOn(minAltitude);
        executeBindingsOn(maxAltitude);
        executeBindingsOn(averageHeartRate);
        executeBindingsOn(minHeartRate);
        executeBindingsOn(maxHeartRate);
        executeBindingsOn(averageSpeed);
        executeBindingsOn(minSpeed);
        executeBindingsOn(maxSpeed);
        executeBindingsOn(totalConsumeCal);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity.Callback callback = mCallback;



        // sourceId is not checked; id 1 is the only listener created in the constructor.
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a tap on the share icon does nothing.
        if (callbackJavaLangObjectNull) {




            // share() is the only action; nothing here checks data.sharing, though mboundView20 is
            // disabled while sharing is true.
            callback.share();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxHeartRate
        flag 1 (0x2L): altitudeUpDown
        flag 2 (0x4L): maxAltitude
        flag 3 (0x8L): data.maxHeartRate
        flag 4 (0x10L): data.minHeartRate
        flag 5 (0x20L): data.minSpeed
        flag 6 (0x40L): data.maxSpeed
        flag 7 (0x80L): data.paceList
        flag 8 (0x100L): totalConsumeCal
        flag 9 (0x200L): minSpeed
        flag 10 (0x400L): averageSpeed
        flag 11 (0x800L): data.sharing
        flag 12 (0x1000L): averageHeartRate
        flag 13 (0x2000L): maxSpeed
        flag 14 (0x4000L): minHeartRate
        flag 15 (0x8000L): minAltitude
        flag 16 (0x10000L): callback
        flag 17 (0x20000L): data
        flag 18 (0x40000L): user
        flag 19 (0x80000L): sportRecord
        flag 20 (0x100000L): one-time bindings
        flag 21 (0x200000L): !data.sharing.get()
        flag 22 (0x400000L): data.sharing.get()
        flag 23 (0x800000L): data.paceList.size() <= 0
        flag 24 (0x1000000L): data.paceList.size() > 0
        flag 25 (0x2000000L): data.minSpeed.get() != Float.MAX_VALUE
        flag 26 (0x4000000L): data.minSpeed.get() == Float.MAX_VALUE
        flag 27 (0x8000000L): data.maxHeartRate.get() != Integer.MIN_VALUE
        flag 28 (0x10000000L): data.maxHeartRate.get() == Integer.MIN_VALUE
        flag 29 (0x20000000L): data.maxSpeed.get() != Float.MIN_VALUE
        flag 30 (0x40000000L): data.maxSpeed.get() == Float.MIN_VALUE
        flag 31 (0x80000000L): data.minHeartRate.get() != Integer.MAX_VALUE
        flag 32 (0x100000000L): data.minHeartRate.get() == Integer.MAX_VALUE
    flag mapping end*/
}

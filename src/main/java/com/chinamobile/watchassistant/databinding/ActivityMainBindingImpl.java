package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindUtils;

/**
 * Binding for the main screen: today's steps, target, calories and distance, the three heart
 * rates and the connection state come from the observable fields of data; the watch model from
 * user; the battery from device; the cards and the left action call the callback.
 * Tagged slots: 0 root (layout/activity_main_0), 1 leftAction, 2 model, 3 deviceName (card),
 * 4 bleStatus, 5 batteryPercent, 6 battery image (ImageView, no field), 7 stepCounter (card),
 * 8 todayStepsValue, 9 targetSteps, 10 stepCounterProgress, 11 calorie value (TextView, no
 * field), 12 distance value (TextView, no field), 13 heartRate (card), 14 restHeartRateValue,
 * 15 maxHeartRateValue, 16 minHeartRateValue, 17 sportData (card), 18 medal (card), 19 progress.
 * Slots 20 to 40 are the id-only views of sViewsWithIds.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.brand, 22);
        sViewsWithIds.put(R.id.watch_bg, 23);
        sViewsWithIds.put(R.id.swl, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.step_counter_icon, 26);
        sViewsWithIds.put(R.id.step_counter_divider, 27);
        sViewsWithIds.put(R.id.text_view2, 28);
        sViewsWithIds.put(R.id.text_view3, 29);
        sViewsWithIds.put(R.id.calorie_unit, 30);
        sViewsWithIds.put(R.id.distance_unit, 31);
        sViewsWithIds.put(R.id.heart_rate_icon, 32);
        sViewsWithIds.put(R.id.rest_heart_rate_tv, 33);
        sViewsWithIds.put(R.id.rest_heart_rate_unit, 34);
        sViewsWithIds.put(R.id.max_heart_rate_tv, 35);
        sViewsWithIds.put(R.id.max_heart_rate_unit, 36);
        sViewsWithIds.put(R.id.min_heart_rate_tv, 37);
        sViewsWithIds.put(R.id.min_heart_rate_unit, 38);
        sViewsWithIds.put(R.id.sport_data_icon, 39);
        sViewsWithIds.put(R.id.medal_icon, 40);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots: 0 todayCal, 1 todaySteps, 2 targetSteps, 3 todayDistance,
        // 4 restingHeartRate, 5 maxHeartRate, 6 minHeartRate, 7 connectState, 8 doLoading.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[32]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[18]
            , (android.support.v7.widget.AppCompatImageView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.CardView) bindings[17]
            , (android.support.v7.widget.AppCompatImageView) bindings[39]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.view.View) bindings[27]
            , (android.support.v7.widget.AppCompatImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[10]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[20]
            , (android.support.v7.widget.AppCompatImageView) bindings[23]
            );
        this.batteryPercent.setTag(null);
        this.bleStatus.setTag(null);
        this.deviceName.setTag(null);
        this.heartRate.setTag(null);
        this.leftAction.setTag(null);
        this.maxHeartRateValue.setTag(null);
        this.medal.setTag(null);
        this.minHeartRateValue.setTag(null);
        this.model.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.progress.setTag(null);
        this.restHeartRateValue.setTag(null);
        this.sportData.setTag(null);
        this.stepCounter.setTag(null);
        this.stepCounterProgress.setTag(null);
        this.targetSteps.setTag(null);
        this.todayStepsValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    // variable ids: 19 = device, 15 = callback, 2 = data, 21 = user, 13 = doLoading
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDevice((com.chinamobile.watchassistant.ui.user.WatchBean) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.main.MainActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.main.MainActivity.Data) variable);
        }
        else if (21 == variableId) {
            setUser((com.chinamobile.watchassistant.ui.user.UserBean) variable);
        }
        else if (13 == variableId) {
            setDoLoading((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.chinamobile.watchassistant.ui.user.WatchBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.main.MainActivity.Callback Callback) {
        // The click listeners read mCallback when clicked, so no view needs a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.main.MainActivity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.chinamobile.watchassistant.ui.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDoLoading(@Nullable android.databinding.ObservableBoolean DoLoading) {
        updateRegistration(8, DoLoading);
        this.mDoLoading = DoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTodayCal((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeDataTodaySteps((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataTargetSteps((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataTodayDistance((android.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeDataRestingHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataMaxHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataMinHeartRate((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataConnectState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDoLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTodayCal(android.databinding.ObservableFloat DataTodayCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTodaySteps(android.databinding.ObservableInt DataTodaySteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTargetSteps(android.databinding.ObservableInt DataTargetSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTodayDistance(android.databinding.ObservableFloat DataTodayDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRestingHeartRate(android.databinding.ObservableInt DataRestingHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMaxHeartRate(android.databinding.ObservableInt DataMaxHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMinHeartRate(android.databinding.ObservableInt DataMinHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataConnectState(android.databinding.ObservableField<java.lang.String> DataConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoLoading(android.databinding.ObservableBoolean DoLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.user.WatchBean device = mDevice;
        com.chinamobile.watchassistant.ui.main.MainActivity.Data data = mData;
        com.chinamobile.watchassistant.ui.user.UserBean user = mUser;
        android.databinding.ObservableBoolean doLoading = mDoLoading;
        android.databinding.ObservableFloat dataTodayCal = null;
        float dataTodayCalGet = 0f;
        java.lang.String dataTodayCalText = null;
        android.databinding.ObservableInt dataTodaySteps = null;
        int dataTodayStepsGet = 0;
        java.lang.String dataTodayStepsText = null;
        android.databinding.ObservableInt dataTargetSteps = null;
        int dataTargetStepsGet = 0;
        java.lang.String dataTargetStepsText = null;
        android.databinding.ObservableFloat dataTodayDistance = null;
        float dataTodayDistanceGet = 0f;
        java.lang.String dataTodayDistanceText = null;
        android.databinding.ObservableInt dataRestingHeartRate = null;
        java.lang.String dataRestingHeartRateText = null;
        android.databinding.ObservableInt dataMaxHeartRate = null;
        java.lang.String dataMaxHeartRateText = null;
        android.databinding.ObservableInt dataMinHeartRate = null;
        java.lang.String dataMinHeartRateText = null;
        android.databinding.ObservableField<java.lang.String> dataConnectState = null;
        java.lang.String dataConnectStateGet = null;
        boolean doLoadingGet = false;
        int doLoadingViewVISIBLEViewGONE = 0;
        int deviceBatteryLevel = 0;
        java.lang.String deviceBatteryLevelText = null;
        int deviceBatteryLevelInt0ViewGONEViewVISIBLE = 0;
        com.chinamobile.watchassistant.ui.user.UserBean.ResultBean userResult = null;
        java.lang.String userResultWatchImei = null;
        java.lang.String userResultModel = null;
        java.lang.String modelText = null;

        // 0x2801 is todayCal, data or all.
        if ((dirtyFlags & 0x2801L) != 0) {

                if (data != null) {
                    // read data.todayCal
                    dataTodayCal = data.todayCal;
                }
                updateRegistration(0, dataTodayCal);

                if (dataTodayCal != null) {
                    // read data.todayCal.get()
                    dataTodayCalGet = dataTodayCal.get();
                }
                // read @string/cal_value(data.todayCal.get())
                dataTodayCalText = this.mboundView11.getResources().getString(R.string.cal_value, dataTodayCalGet);
        }
        // 0x2802 is todaySteps, data or all; 0x2804 is targetSteps, data or all.
        if ((dirtyFlags & 0x2806L) != 0) {

                if (data != null) {
                    // read data.todaySteps
                    dataTodaySteps = data.todaySteps;
                    // read data.targetSteps
                    dataTargetSteps = data.targetSteps;
                }
                updateRegistration(1, dataTodaySteps);
                updateRegistration(2, dataTargetSteps);

                if (dataTodaySteps != null) {
                    // read data.todaySteps.get()
                    dataTodayStepsGet = dataTodaySteps.get();
                }
                if (dataTargetSteps != null) {
                    // read data.targetSteps.get()
                    dataTargetStepsGet = dataTargetSteps.get();
                }
                dataTodayStepsText = java.lang.String.valueOf(dataTodayStepsGet);
                // read @string/target_steps(data.targetSteps.get())
                dataTargetStepsText = this.targetSteps.getResources().getString(R.string.target_steps, dataTargetStepsGet);
        }
        // 0x2808 is todayDistance, data or all.
        if ((dirtyFlags & 0x2808L) != 0) {

                if (data != null) {
                    // read data.todayDistance
                    dataTodayDistance = data.todayDistance;
                }
                updateRegistration(3, dataTodayDistance);

                if (dataTodayDistance != null) {
                    // read data.todayDistance.get()
                    dataTodayDistanceGet = dataTodayDistance.get();
                }
                // read @string/distance_value(data.todayDistance.get())
                dataTodayDistanceText = this.mboundView12.getResources().getString(R.string.distance_value, dataTodayDistanceGet);
        }
        // The heart rates start at -1 (no value yet) and are 0 after unbinding: both show "--".
        if ((dirtyFlags & 0x2810L) != 0) {

                if (data != null) {
                    // read data.restingHeartRate
                    dataRestingHeartRate = data.restingHeartRate;
                }
                updateRegistration(4, dataRestingHeartRate);

                dataRestingHeartRateText = heartRateText(dataRestingHeartRate);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

                if (data != null) {
                    // read data.maxHeartRate
                    dataMaxHeartRate = data.maxHeartRate;
                }
                updateRegistration(5, dataMaxHeartRate);

                dataMaxHeartRateText = heartRateText(dataMaxHeartRate);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

                if (data != null) {
                    // read data.minHeartRate
                    dataMinHeartRate = data.minHeartRate;
                }
                updateRegistration(6, dataMinHeartRate);

                dataMinHeartRateText = heartRateText(dataMinHeartRate);
        }
        // 0x2880 is connectState, data or all.
        if ((dirtyFlags & 0x2880L) != 0) {

                if (data != null) {
                    // read data.connectState
                    dataConnectState = data.connectState;
                }
                updateRegistration(7, dataConnectState);

                if (dataConnectState != null) {
                    // read data.connectState.get()
                    dataConnectStateGet = dataConnectState.get();
                }
        }
        // 0x2100 is doLoading or all.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (doLoading != null) {
                    // read doLoading.get()
                    doLoadingGet = doLoading.get();
                }
                // read doLoading.get() ? View.VISIBLE : View.GONE
                doLoadingViewVISIBLEViewGONE = ((doLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2200 is device or all. Without a device (or with level 0) the battery is hidden.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (device != null) {
                    // read device.batteryLevel
                    deviceBatteryLevel = device.batteryLevel;
                }
                // read @string/battery_level(device.batteryLevel)
                deviceBatteryLevelText = this.batteryPercent.getResources().getString(R.string.battery_level, deviceBatteryLevel);
                // read (device.batteryLevel) == (0) ? View.GONE : View.VISIBLE
                deviceBatteryLevelInt0ViewGONEViewVISIBLE = (((deviceBatteryLevel) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x3000 is user or all. Without a bound watch the model line says so.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (user != null) {
                    // read user.getResult()
                    userResult = user.getResult();
                }
                if (userResult != null) {
                    // read user.getResult().watch_imei
                    userResultWatchImei = userResult.watch_imei;
                    // read user.getResult().model
                    userResultModel = userResult.model;
                }
                modelText = ((android.text.TextUtils.isEmpty(userResultWatchImei)) ? (this.model.getResources().getString(R.string.no_bind_device)) : (userResultModel));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.deviceName.setOnClickListener(mCallback25);
            this.heartRate.setOnClickListener(mCallback27);
            this.leftAction.setOnClickListener(mCallback24);
            this.medal.setOnClickListener(mCallback29);
            this.sportData.setOnClickListener(mCallback28);
            this.stepCounter.setOnClickListener(mCallback26);
            BindUtils.setCustomTypeface(this.mboundView11, "groteskia");
            BindUtils.setCustomTypeface(this.mboundView12, "groteskia");
            BindUtils.setCustomTypeface(this.todayStepsValue, "groteskia");
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataTodayCalText);
        }
        if ((dirtyFlags & 0x2806L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayStepsValue, dataTodayStepsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.targetSteps, dataTargetStepsText);
            // The bar fills with today's steps up to the target; with no target it stays empty.
            this.stepCounterProgress.setMax(dataTargetStepsGet > 0 ? dataTargetStepsGet : 0);
            this.stepCounterProgress.setProgress(dataTargetStepsGet > 0 ? java.lang.Math.min(dataTodayStepsGet, dataTargetStepsGet) : 0);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataTodayDistanceText);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.restHeartRateValue, dataRestingHeartRateText);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxHeartRateValue, dataMaxHeartRateText);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.minHeartRateValue, dataMinHeartRateText);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bleStatus, dataConnectStateGet);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // api target 1

            this.progress.setVisibility(doLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.batteryPercent, deviceBatteryLevelText);
            this.batteryPercent.setVisibility(deviceBatteryLevelInt0ViewGONEViewVISIBLE);
            com.chinamobile.watchassistant.util.AppBindingAdapters.setBatteryLevelDrawable(this.mboundView6, deviceBatteryLevel);
            this.mboundView6.setVisibility(deviceBatteryLevelInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.model, modelText);
        }
    }
    /**
     * A positive rate as its number, anything else (no data yet) as "--".
     */
    private static java.lang.String heartRateText(@Nullable android.databinding.ObservableInt rate) {
        int value = rate != null ? rate.get() : 0;
        return value > 0 ? java.lang.String.valueOf(value) : "--";
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.chinamobile.watchassistant.ui.main.MainActivity.Callback callback = mCallback;
        // callback != null
        boolean callbackNotNull = (callback) != (null);
        if (!callbackNotNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                callback.enterMine();
                break;
            }
            case 2: {
                callback.enterDeviceManage();
                break;
            }
            case 3: {
                callback.enterStepCounter();
                break;
            }
            case 4: {
                callback.enterHeartRate();
                break;
            }
            case 5: {
                callback.enterSportMode();
                break;
            }
            case 6: {
                callback.enterMedal();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.todayCal
        flag 1 (0x2L): data.todaySteps
        flag 2 (0x4L): data.targetSteps
        flag 3 (0x8L): data.todayDistance
        flag 4 (0x10L): data.restingHeartRate
        flag 5 (0x20L): data.maxHeartRate
        flag 6 (0x40L): data.minHeartRate
        flag 7 (0x80L): data.connectState
        flag 8 (0x100L): doLoading
        flag 9 (0x200L): device
        flag 10 (0x400L): callback
        flag 11 (0x800L): data
        flag 12 (0x1000L): user
        flag 13 (0x2000L): null
    flag mapping end*/
}

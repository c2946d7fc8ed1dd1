/*
 * Binds the device detail screen's views to a watch record, a screen data holder, a loading flag
 * and a click callback. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * Changes inside the data holder's observable fields and the loading flag arrive through
 * onFieldChange, which sets their own bits. executeBindings then snapshots and clears the bits,
 * recomputes only the values whose masks match, and writes them into the views. Clicks on six
 * views go through numbered listeners into _internalCallbackOnClick, which forwards each click to
 * the callback that is current at click time.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.chinamobile.watchassistant.R;

/**
 * Implements the click listener's Listener interface so that each numbered OnClickListener built
 * in the constructor reports back here with its source id.
 */
public class ActivityMineDeviceBindingImpl extends ActivityMineDeviceBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by a binding tag:
     * slots 16, 17 and 18 hold the toolbar, the title and the device icon.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.icon_device, 18);
    }

    public ActivityMineDeviceBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings walks the root and fills an array of 19 slots, one per bound or id-mapped
        // view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMineDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use for connectState, doLoading, model, imei and name.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.support.v7.widget.AppCompatImageView) bindings[18]
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.support.v7.widget.Toolbar) bindings[16]
                );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // can carry ordinary tags afterwards.
        this.batteryPercent.setTag(null);
        this.container.setTag(null);
        this.leftAction.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.model.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.storage.setTag(null);
        // Links the root view to this binding so that looking up the binding from the root later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id that _internalCallbackOnClick maps to one callback
        // method. The listeners are attached to their views only in the all-invalidated pass of
        // executeBindings.
        mCallback36 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        // Sets the all bit, so the first executeBindings pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so setting only this
                // bit makes every block run. It also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one left by a change that arrived while a pass was
     * running.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter. An unknown id changes nothing
     * and returns false. For a known id, a value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDevice((com.chinamobile.watchassistant.ui.user.WatchBean) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Data) variable);
        }
        else if (13 == variableId) {
            setDoLoading((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.user.WatchBean Device) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // record. A null record is allowed; executeBindings then treats battery and memory as 0.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setCallback(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setData(@android.support.annotation.Nullable com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDoLoading(@android.support.annotation.Nullable ObservableBoolean DoLoading) {
        // Moves the listener in slot 1 onto the new flag, so later set() calls on it reach
        // onChangeDoLoading. A null flag only drops the old registration.
        updateRegistration(1, DoLoading);
        this.mDoLoading = DoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeDataConnectState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDoLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataImei((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataConnectState(android.databinding.ObservableField<java.lang.String> DataConnectState, int fieldId) {
        // Only fieldId 0, a whole-value change of the observable, is acted on. Any other id sets
        // no bit and returns false; the four other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoLoading(ObservableBoolean DoLoading, int fieldId) {
        // Sets the same bit 0x2 as setDoLoading, so both a toggled flag and a new flag object
        // refresh the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataModel(android.databinding.ObservableField<java.lang.String> DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataImei(android.databinding.ObservableField<java.lang.String> DataImei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataName(android.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataConnectStateGet = null;
        android.databinding.ObservableField<java.lang.String> dataModel = null;
        java.lang.String dataModelGet = null;
        boolean dataModelGetIsEmpty = false;
        java.lang.String dataImeiGet = null;
        android.databinding.ObservableField<java.lang.String> dataName = null;
        int deviceBatteryLevel = 0;
        java.lang.String androidContentResourcesGetStringBatteryLevelDeviceBatteryLevel = null;
        boolean deviceBatteryLevelInt0 = false;
        int deviceBatteryLevelInt0ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> dataImei = null;
        com.chinamobile.watchassistant.ui.user.WatchBean device = mDevice;
        com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback callback = mCallback;
        com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Data data = mData;
        android.databinding.ObservableField<java.lang.String> dataConnectState = null;
        java.lang.String dataNameGet = null;
        boolean dataNameGetIsEmpty = false;
        int deviceTotalMemory = 0;
        android.databinding.ObservableBoolean doLoading = mDoLoading;
        int deviceUseableMemory = 0;
        java.lang.String stringFloatDeviceUseableMemoryDivFloatValueOfFloatDeviceTotalMemoryDivFloatValueOf = null;
        boolean doLoadingGetBoolean01 = false;
        java.lang.String dataNameGetIsEmptyUnknow = null;
        float floatDeviceTotalMemoryFloat1024 = 0.0f;
        java.lang.String dataModelGetIsEmptyUnknow = null;
        int doLoadingViewVISIBLEViewGONE1 = 0;
        float floatDeviceUseableMemory = 0.0f;
        boolean deviceUseableMemoryFloat0 = false;
        int deviceUseableMemoryFloat0ViewGONEViewVISIBLE = 0;
        float floatDeviceUseableMemoryFloat1024 = 0.0f;
        float floatDeviceTotalMemory = 0.0f;

        // Runs when the watch record or everything changed (0x20 or 0x100). With a null record all
        // three numbers stay 0, so the battery text, the battery icon and the storage text all end
        // up hidden.
        if ((dirtyFlags & 0x120L) != 0) {



                if (device != null) {
                    // read device.batteryLevel
                    deviceBatteryLevel = device.batteryLevel;
                    // read device.useableMemory
                    deviceUseableMemory = device.useableMemory;
                    // read device.totalMemory
                    deviceTotalMemory = device.totalMemory;
                }


                // read device.batteryLevel == 0
                deviceBatteryLevelInt0 = (deviceBatteryLevel) == (0);
                // read @string/battery_level(device.batteryLevel)
                androidContentResourcesGetStringBatteryLevelDeviceBatteryLevel = this.batteryPercent.getResources().getString(R.string.battery_level, deviceBatteryLevel);
            if((dirtyFlags & 0x120L) != 0) {
                if(deviceBatteryLevelInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (device.batteryLevel) == (0) ? View.GONE : View.VISIBLE
                deviceBatteryLevelInt0ViewGONEViewVISIBLE = ((deviceBatteryLevelInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if ((device) != null) {
                    // read device.useableMemory / 1024.0f
                    floatDeviceUseableMemory = deviceUseableMemory;
                    // Converts to float before dividing so the fraction survives. For example,
                    // useableMemory 1536 gives 1.5, not 1.
                    floatDeviceUseableMemoryFloat1024 = (float) ((float)(floatDeviceUseableMemory) / (float)(1024.0f));
                }


                // read device.useableMemory == 0
                deviceUseableMemoryFloat0 = (deviceUseableMemory) == (0);
                // Example: useableMemory 2048 and totalMemory 8192 give 2.0 and 8.0 as the two
                // format arguments. The storage text is hidden only when useableMemory is exactly
                // 0, whatever totalMemory is.
                if ((device) != null) {
                    // read device.totalMemory / 1024.0f
                    floatDeviceTotalMemory = deviceTotalMemory;
                    floatDeviceTotalMemoryFloat1024 = (float) ((float)(floatDeviceTotalMemory) / (float)(1024.0f));
                }
            if((dirtyFlags & 0x120L) != 0) {
                if(deviceUseableMemoryFloat0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (device.useableMemory) == (0) ? View.GONE : View.VISIBLE
                deviceUseableMemoryFloat0ViewGONEViewVISIBLE = ((deviceUseableMemoryFloat0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/storage_percent(device.useableMemory / 1024.0f, device.totalMemory / 1024.0f)
                stringFloatDeviceUseableMemoryDivFloatValueOfFloatDeviceTotalMemoryDivFloatValueOf = this.storage.getResources().getString(R.string.storage_percent, floatDeviceUseableMemoryFloat1024, floatDeviceTotalMemoryFloat1024);
        }
        // Runs when connectState, the data holder or everything changed. The registration in slot
        // 0 is renewed each time, so a new holder's connectState is observed in place of the old
        // one. A null holder or field leaves the text null.
        if ((dirtyFlags & 0x181L) != 0) {



                if (data != null) {
                    // read data.connectState
                    dataConnectState = data.connectState;
                }
                updateRegistration(0, dataConnectState);


                if (dataConnectState != null) {
                    // read data.connectState.get()
                    dataConnectStateGet = dataConnectState.get();
                }
        }
        // Same pattern for model in slot 2. A null or empty model shows the fixed text "Unknow"
        // instead.
        if ((dirtyFlags & 0x184L) != 0) {



                if (data != null) {
                    // read data.model
                    dataModel = data.model;
                }
                updateRegistration(2, dataModel);


                if (dataModel != null) {
                    // read data.model.get()
                    dataModelGet = dataModel.get();
                }


                // read TextUtils.isEmpty(data.model.get())
                dataModelGetIsEmpty = android.text.TextUtils.isEmpty(dataModelGet);
            if((dirtyFlags & 0x184L) != 0) {
                if(dataModelGetIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (TextUtils.isEmpty(data.model.get())) ? "Unknow" : data.model.get()
                dataModelGetIsEmptyUnknow = ((dataModelGetIsEmpty) ? ("Unknow") : (dataModelGet));
        }
        // Same pattern for imei in slot 3, shown as is with no fallback text.
        if ((dirtyFlags & 0x188L) != 0) {



                if (data != null) {
                    // read data.imei
                    dataImei = data.imei;
                }
                updateRegistration(3, dataImei);


                if (dataImei != null) {
                    // read data.imei.get()
                    dataImeiGet = dataImei.get();
                }
        }
        // Same pattern for name in slot 4, with the same "Unknow" fallback as model.
        if ((dirtyFlags & 0x190L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
                updateRegistration(4, dataName);


                if (dataName != null) {
                    // read data.name.get()
                    dataNameGet = dataName.get();
                }


                // read TextUtils.isEmpty(data.name.get())
                dataNameGetIsEmpty = android.text.TextUtils.isEmpty(dataNameGet);
            if((dirtyFlags & 0x190L) != 0) {
                if(dataNameGetIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (TextUtils.isEmpty(data.name.get())) ? "Unknow" : data.name.get()
                dataNameGetIsEmptyUnknow = ((dataNameGetIsEmpty) ? ("Unknow") : (dataNameGet));
        }
        // Runs on a new flag, a toggled flag or everything. A null flag counts as false, so the
        // progress bar is hidden.
        if ((dirtyFlags & 0x102L) != 0) {



                if (doLoading != null) {
                    // read doLoading.get()
                    doLoadingGetBoolean01 = doLoading.get();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(doLoadingGetBoolean01) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read doLoading.get() ? View.VISIBLE : View.GONE
                doLoadingViewVISIBLEViewGONE1 = ((doLoadingGetBoolean01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataConnectStateGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.progressBar.setVisibility(doLoadingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataImeiGet);
        }
        // Only the all bit reaches this block, so the back action and the six click listeners are
        // attached once after invalidateAll, not on every data change. Because the listeners read
        // the callback at click time, a later setCallback needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            com.chinamobile.watchassistant.base.BindingAdapters.clickToFinishActivity(this.leftAction, true);
            this.mboundView12.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback35);
            this.mboundView14.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
            this.mboundView9.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.model, dataModelGetIsEmptyUnknow);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNameGetIsEmptyUnknow);
        }
        // The battery text and icon share one visibility and are hidden together when the level is
        // 0. For example, level 0 hides both, while level 55 shows both, with the icon drawable
        // chosen from 55.
        if ((dirtyFlags & 0x120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.batteryPercent, androidContentResourcesGetStringBatteryLevelDeviceBatteryLevel);
            this.batteryPercent.setVisibility(deviceBatteryLevelInt0ViewGONEViewVISIBLE);
            com.chinamobile.watchassistant.util.AppBindingAdapters.setBatteryLevelDrawable(this.mboundView8, deviceBatteryLevel);
            this.mboundView8.setVisibility(deviceBatteryLevelInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storage, stringFloatDeviceUseableMemoryDivFloatValueOfFloatDeviceTotalMemoryDivFloatValueOf);
            this.storage.setVisibility(deviceUseableMemoryFloat0ViewGONEViewVISIBLE);
        }
    }
    /**
     * Source ids match the listeners built in the constructor: 1 for mboundView2, 2 for
     * mboundView3, 3 for mboundView9, 4 for mboundView12, 5 for mboundView13 and 6 for
     * mboundView14. The callback is read once per click. When it is null the click does nothing,
     * and an unknown id falls through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.devices.MineDeviceActivity.Callback callback = mCallback;



        switch(sourceId) {
            case 5: {
                // callback.enterNotificationSetting()

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.enterNotificationSetting();
                }
                break;
            }
            case 6: {
                // callback.enterPersonalInfoSetting()

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.enterPersonalInfoSetting();
                }
                break;
            }
            case 2: {
                // callback.unbindDevice()

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.unbindDevice();
                }
                break;
            }
            case 1: {
                // callback.showPopupWindow(callbackArg_0)

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Only this case passes the clicked view on to the callback.
                    callback.showPopupWindow(callbackArg_0);
                }
                break;
            }
            case 3: {
                // callback.connectDevice()

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.connectDevice();
                }
                break;
            }
            case 4: {
                // callback.showDeleteDialog()

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDeleteDialog();
                }
                break;
            }
        }
    }
    // views
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    /**
     * Views 12, 13 and 14 carry no data; they only receive click listeners with source ids 4, 5
     * and 6.
     */
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * The battery icon, whose drawable follows the level and whose visibility matches the battery
     * text.
     */
    private final android.support.v7.widget.AppCompatImageView mboundView8;
    /**
     * A row with no data of its own; clicking it calls connectDevice through source id 3.
     */
    private final android.support.constraint.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.connectState
        0x2L: doLoading
        0x4L: data.model
        0x8L: data.imei
        0x10L: data.name
        0x20L: device
        0x40L: callback
        0x80L: data
        0x100L: all (invalidateAll)
    flag mapping end*/
}

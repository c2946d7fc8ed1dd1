package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the bond-device layout: the IMEI input shows data.imei and reports each change to
 * callback.imeiTextChanged, the next button calls callback.doNext, and the progress bar shows
 * while doLoging is true.
 * Slots: 0 root (tag layout/fragment_bond_device_0), 1 etImei (EditText, binding_1), 2 next
 * button (Button, binding_2), 3 progressBar (ProgressBar, binding_3).
 */
public class FragmentBondDeviceBindingImpl extends FragmentBondDeviceBinding implements com.chinamobile.watchassistant.generated.callback.OnTextChanged.Listener, com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentBondDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBondDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is data.imei, 1 is doLoging.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.etImei.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.chinamobile.watchassistant.generated.callback.OnTextChanged(this, 1);
        mCallback7 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    // variable ids: 15 = callback, 2 = data, 11 = doLoging
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Data) variable);
        }
        else if (11 == variableId) {
            setDoLoging((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Callback Callback) {
        // The listeners read mCallback when an event happens, so no view needs a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDoLoging(@Nullable android.databinding.ObservableBoolean DoLoging) {
        updateRegistration(1, DoLoging);
        this.mDoLoging = DoLoging;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataImei((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDoLoging((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImei(android.databinding.ObservableField<java.lang.String> DataImei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoLoging(android.databinding.ObservableBoolean DoLoging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Data data = mData;
        android.databinding.ObservableBoolean doLoging = mDoLoging;
        android.databinding.ObservableField<java.lang.String> dataImei = null;
        java.lang.String dataImeiGet = null;
        boolean doLogingGet = false;
        int doLogingViewVISIBLEViewGONE = 0;

        // 0x19 is data.imei (0x1), data (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.imei
                    dataImei = data.imei;
                }
                updateRegistration(0, dataImei);

                if (dataImei != null) {
                    // read data.imei.get()
                    dataImeiGet = dataImei.get();
                }
        }
        // 0x12 is doLoging (0x2) and invalidate-all (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

                if (doLoging != null) {
                    // read doLoging.get()
                    doLogingGet = doLoging.get();
                }
                // read doLoging.get() ? View.VISIBLE : View.GONE
                doLogingViewVISIBLEViewGONE = ((doLogingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            // Unchanged text is not set again, so typing does not move the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etImei, dataImeiGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImei, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.progressBar.setVisibility(doLogingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callback
        com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Callback callback = mCallback;
        // callback != null
        boolean callbackNotNull = false;



        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {



            callback.imeiTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.chinamobile.watchassistant.ui.devices.BondDeviceFragment.Callback callback = mCallback;
        // callback != null
        boolean callbackNotNull = false;



        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {



            callback.doNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.imei
        flag 1 (0x2L): doLoging
        flag 2 (0x4L): callback
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a personal-info screen. Four text rows show sex, birthday, height and weight from a device
 * record, a progress bar's visibility follows an observable loading flag, and five click targets
 * are forwarded to a callback. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The ObservableBoolean is also watched, so flipping it re-runs the progress-bar
 * part on its own. Click listeners are attached once and look up the current callback on every
 * click.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar and title are found by id, landing in slots 8 and 9 of the bindings array.
     * mapBindings locates the other bound views by tag, in slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views 3 to 6 show the sex, birthday, height and weight text, in that order, and each is also
     * a click target.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on.
     * The field suffixes do not match those ids: mCallback53 carries 1, 54 carries 2, 55 carries
     * 3, 56 carries 4 and 57 carries 5.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-element array, indices 0 to 9, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only doLoading, registered as local
        // field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.containerLl.setTag(null);
        this.leftAction.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback57 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass sets
        // the texts, the bar's visibility and the listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing is enough, because every mask tested in executeBindings
     * (0xa, 0x9, 0x8) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock the setters write it with. Any set bit counts as
        // pending, including the callback bit 0x4, which executeBindings never acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids are 19 for device, 15 for callback and 13 for doLoading. Any other id
        // returns false and changes nothing. The value is cast without a check, so a wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setDevice((com.chinamobile.watchassistant.ui.user.DeviceInfo.ResultBean) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.devices.PersonalInfoFragment.Callback) variable);
        }
        else if (13 == variableId) {
            setDoLoading((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, sets bit 0x2 so the four text rows are recomputed, notifies observers of
     * property 19 and schedules a rebind. Passing null shows every row as unset.
     */
    public void setDevice(@Nullable com.chinamobile.watchassistant.ui.user.DeviceInfo.ResultBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no block in executeBindings tests it. Clicks read mCallback when they
     * happen, so a new callback takes effect without any view update.
     */
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.devices.PersonalInfoFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDoLoading(@Nullable android.databinding.ObservableBoolean DoLoading) {
        // Registers DoLoading as local field 0, replacing any earlier registration, so its later
        // changes arrive in onFieldChange.
        updateRegistration(0, DoLoading);
        this.mDoLoading = DoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the doLoading registration made in setDoLoading; there are no other
        // local fields.
        switch (localFieldId) {
            case 0 :
                return onChangeDoLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoLoading(android.databinding.ObservableBoolean DoLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks the base
        // class to rebind. Any other field id returns false and changes nothing.
        if (fieldId == com.chinamobile.watchassistant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals once keeps the whole pass on one snapshot, even if a
        // setter replaces a field meanwhile.
        com.chinamobile.watchassistant.ui.user.DeviceInfo.ResultBean device = mDevice;
        com.chinamobile.watchassistant.ui.devices.PersonalInfoFragment.Callback callback = mCallback;
        android.databinding.ObservableBoolean doLoading = mDoLoading;
        int deviceBirthday = 0;
        int deviceSex = 0;
        int deviceWeight = 0;
        int deviceHeight = 0;
        boolean deviceBirthdayInt0 = false;
        boolean deviceSexInt0 = false;
        boolean deviceWeightInt0 = false;
        boolean deviceHeightInt0 = false;
        java.lang.String deviceSexManWoman = null;
        java.lang.String stringValueOfDeviceBirthday = null;
        java.lang.String stringValueOfDeviceHeight = null;
        java.lang.String stringValueOfDeviceWeight = null;
        java.lang.String deviceBirthdayText = null;
        java.lang.String deviceHeightText = null;
        java.lang.String deviceWeightText = null;
        boolean doLoadingGet = false;
        int doLoadingVisibility = 0;

        // Mask 0xa means the device changed (0x2) or everything was invalidated (0x8). With a null
        // device all four values stay 0, so every row shows the unset text and the sex row shows
        // the man string.
        if ((dirtyFlags & 0xaL) != 0) {


                if (device != null) {
                    // read device.birthday
                    deviceBirthday = device.birthday;
                    // read device.sex
                    deviceSex = device.sex;
                    // read device.weight
                    deviceWeight = device.weight;
                    // read device.height
                    deviceHeight = device.height;
                }


                // read (device.birthday) == (0)
                deviceBirthdayInt0 = (deviceBirthday) == (0);
                // read (device.sex) == (0)
                deviceSexInt0 = (deviceSex) == (0);
                // read (device.weight) == (0)
                deviceWeightInt0 = (deviceWeight) == (0);
                // read (device.height) == (0)
                deviceHeightInt0 = (deviceHeight) == (0);
            // These blocks record which side of each zero test was taken, in local bits 0x10 to
            // 0x2000, so String.valueOf runs only for values that will be shown. For example,
            // height 170 sets 0x100 and height 0 sets 0x200.
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceBirthdayInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceSexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceWeightInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceHeightInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (device.sex) == (0) ? @string/man : @string/woman
                deviceSexManWoman = deviceSexInt0 ? mboundView3.getResources().getString(R.string.man) : mboundView3.getResources().getString(R.string.woman);
        }
        // Mask 0x9 means doLoading changed (0x1) or everything was invalidated. A null doLoading
        // leaves doLoadingGet false, so the bar is hidden with GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (doLoading != null) {
                    // read doLoading.get()
                    doLoadingGet = doLoading.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(doLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read doLoading.get() ? View.VISIBLE : View.GONE
                doLoadingVisibility = ((doLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Bits 0x1000, 0x100 and 0x40 are the nonzero branches recorded above for birthday, height
        // and weight.
        if ((dirtyFlags & 0x1000L) != 0) {
            stringValueOfDeviceBirthday = java.lang.String.valueOf(deviceBirthday);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            stringValueOfDeviceHeight = java.lang.String.valueOf(deviceHeight);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            stringValueOfDeviceWeight = java.lang.String.valueOf(deviceWeight);
        }
        // Worked case: birthday 0, height 170 and weight 65 give the no-setting text, "170" and
        // "65" on views 4, 5 and 6.
        if ((dirtyFlags & 0xaL) != 0) {
            // unset values show the "no setting" text
            deviceBirthdayText = deviceBirthdayInt0 ? mboundView4.getResources().getString(R.string.no_setting) : stringValueOfDeviceBirthday;
            deviceHeightText = deviceHeightInt0 ? mboundView5.getResources().getString(R.string.no_setting) : stringValueOfDeviceHeight;
            deviceWeightText = deviceWeightInt0 ? mboundView6.getResources().getString(R.string.no_setting) : stringValueOfDeviceWeight;
        }
        // Listeners are attached only on full invalidation, that is, the first pass after
        // construction. They never need reattaching because they resolve the callback at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftAction.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text is pushed only when the device or full invalidation is dirty, so a doLoading
            // change alone leaves the four rows untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceSexManWoman);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceBirthdayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceHeightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceWeightText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(doLoadingVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.devices.PersonalInfoFragment.Callback callback = mCallback;



        // Source id 1 on the back icon calls back. Ids 2 to 5 come from the sex, birthday, height
        // and weight rows and call the matching modify method. The callback read at click time is
        // used: a null callback makes the click do nothing, and ids outside 1 to 5 match no case.
        switch(sourceId) {
            case 5: {
                // callback.modifyWeight()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.modifyWeight();
                }
                break;
            }
            case 4: {
                // callback.modifyHeight()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.modifyHeight();
                }
                break;
            }
            case 2: {
                // callback.modifySex()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.modifySex();
                }
                break;
            }
            case 3: {
                // callback.modifyBirthday()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.modifyBirthday();
                }
                break;
            }
            case 1: {
                // callback.back()

                    // verify to avoid a null exception
                    callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    callback.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

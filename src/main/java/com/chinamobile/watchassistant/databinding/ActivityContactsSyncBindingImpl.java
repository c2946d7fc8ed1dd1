/*
 * Binds the contacts sync screen's views to three variables: a Callback for user actions, a Data
 * holder with two observable contact counts, and an ObservableBoolean loading flag. Each setter
 * and each observable change sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and pushes only the affected values into the views. The check
 * box and the two buttons share one Callback field, which the listener objects read at event time.
 * Because of that, swapping the callback needs no rebind.
 */
package com.chinamobile.watchassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.BR;
import com.chinamobile.watchassistant.R;

/**
 * The two Listener interfaces route the check box and click events back into this object through
 * the _internalCallback methods, keyed by a source id.
 */
public class ActivityContactsSyncBindingImpl extends ActivityContactsSyncBinding implements com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener.Listener, com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 7–16 of the bindings array. Slots 0–6 are the root
        // and the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.leftAction, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.rightAction, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.animate_view, 12);
        sViewsWithIds.put(R.id.count_guide, 13);
        sViewsWithIds.put(R.id.local_count_text, 14);
        sViewsWithIds.put(R.id.cloud_count_text, 15);
        sViewsWithIds.put(R.id.contact_guide_1, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityContactsSyncBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the length of the bindings array, matching slots 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityContactsSyncBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for
        // roomContactsSize, 1 for phoneContactsSize, 2 for doLoading.
        super(bindingComponent, root, 3
            , (com.selvorix.widget.ContactsSyncView) bindings[12]
            , (com.selvorix.widget.NonSensitiveCheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        // Clears the tags the views carried so they can be found during mapBindings, leaving the
        // tag free for other uses.
        this.checkBox.setTag(null);
        this.cloudCount.setTag(null);
        this.localContacts.setTag(null);
        this.localCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.syncNow.setTag(null);
        setRootTag(root);
        // The numbers are source ids passed back to the _internalCallback methods. Id 1 is
        // syncNow, 2 is the check box and 3 is localContacts.
        mCallback4 = new com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback5 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Overrides the all-ones initial flag value with 0x20, so the first pass attaches
        // listeners and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside every mask executeBindings tests (0x33, 0x31, 0x32, 0x24,
                // 0x20). Setting it alone therefore forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Unknown ids leave the binding unchanged and return false so the caller can tell the
        // variable was not accepted.
        if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Data) variable);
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
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests 0x8. The handlers read mCallback when an event
            // fires, so the flag only marks the binding as pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is part of both 0x31 and 0x32, so a new Data object refreshes both count
            // texts and re-registers both counters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setDoLoading(@Nullable android.databinding.ObservableBoolean doLoading) {
        // Registering in slot 2 means later set() calls on this ObservableBoolean arrive in
        // onFieldChange as case 2 and mark bit 0x4.
        updateRegistration(2, doLoading);
        this.mDoLoading = doLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller a
        // rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRoomContactsSize((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataPhoneContactsSize((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDoLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRoomContactsSize(android.databinding.ObservableInt DataRoomContactsSize, int fieldId) {
        // Only a whole-object change (BR._all) marks the count dirty; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhoneContactsSize(android.databinding.ObservableInt DataPhoneContactsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoLoading(android.databinding.ObservableBoolean DoLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made while binding runs
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataRoomContactsSizeGet = 0;
        boolean doLoadingGet = false;
        int doLoadingGetVisibilityProgressBarAndroidVisibleInvisible = 0;
        com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback callback = mCallback;
        com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Data data = mData;
        android.databinding.ObservableInt dataRoomContactsSize = null;
        java.lang.String dataPhoneContactsSizeJavaLangObjectNull = null;
        android.databinding.ObservableInt dataPhoneContactsSize = null;
        android.databinding.ObservableBoolean doLoading = mDoLoading;
        java.lang.String dataRoomContactsSizeJavaLangString = null;
        int dataPhoneContactsSizeGet = 0;

        // 0x33 covers the two counters, data and the full-refresh bit, so the count work is
        // skipped entirely when only doLoading or callback changed.
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // read data.roomContactsSize
                        dataRoomContactsSize = (data != null) ? data.roomContactsSize : null;
                        // Points observer slot 0 at the current Data's counter, so changes on a
                        // replaced Data object's counter no longer mark this binding dirty.
                        updateRegistration(0, dataRoomContactsSize);


                        // With data or its counter null, the count stays 0 and the text becomes
                        // "0". A counter holding 12 yields "12".
                        if (dataRoomContactsSize != null) {
                            // read data.roomContactsSize.get()
                            dataRoomContactsSizeGet = dataRoomContactsSize.get();
                        }


                        // read ("") + (data.roomContactsSize.get())
                        dataRoomContactsSizeJavaLangString = ("") + (dataRoomContactsSizeGet);
                }
                // Same steps as the room count, but for phoneContactsSize in observer slot 1 with
                // bit 0x2.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read data.phoneContactsSize
                        dataPhoneContactsSize = (data != null) ? data.phoneContactsSize : null;
                        updateRegistration(1, dataPhoneContactsSize);


                        if (dataPhoneContactsSize != null) {
                            // read data.phoneContactsSize.get()
                            dataPhoneContactsSizeGet = dataPhoneContactsSize.get();
                        }


                        // read ("") + (data.phoneContactsSize.get())
                        dataPhoneContactsSizeJavaLangObjectNull = ("") + (dataPhoneContactsSizeGet);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read doLoading.get()
                doLoadingGet = ((doLoading != null) ? doLoading.get() : false);
            if((dirtyFlags & 0x24L) != 0) {
                if(doLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read doLoading.get() ? View.VISIBLE : View.GONE
                doLoadingGetVisibilityProgressBarAndroidVisibleInvisible = ((doLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-refresh bit attaches listeners, so they are set once after construction or
        // invalidateAll and not on each count change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The null InverseBindingListener means the checked state is only reported to
            // callback.select, never written back into a variable.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback4, (android.databinding.InverseBindingListener)null);
            this.localContacts.setOnClickListener(mCallback5);
            this.syncNow.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // cloudCount shows roomContactsSize, and localCount below shows phoneContactsSize.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cloudCount, dataRoomContactsSizeJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.localCount, dataPhoneContactsSizeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.progressBar.setVisibility(doLoadingGetVisibilityProgressBarAndroidVisibleInvisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback callback = mCallback;



        // Reading mCallback once into a local keeps the null check and the call on the same
        // reference if the field is replaced meanwhile. The sourceId is not examined because only
        // the check box uses this listener.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.select(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId tells the two click listeners apart. Id 1 is syncNow, which calls sync, and
        // id 3 is localContacts, which calls openContacts.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.sync();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity.Callback callback1 = mCallback;
                // callback != null
                boolean callback1JavaLangObjectNull = false;



                callback1JavaLangObjectNull = (callback1) != (null);
                if (callback1JavaLangObjectNull) {

                    callback1.openContacts();
                }
                break;
            }
        }
    }
    /**
     * Each listener is built once in the constructor and reused; executeBindings attaches them
     * when bit 0x20 is set.
     */
    private final com.chinamobile.watchassistant.generated.callback.OnClickListener mCallback5;
    private final com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener mCallback4;
    private final com.chinamobile.watchassistant.generated.callback.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.roomContactsSize
        flag 1 (0x2L): data.phoneContactsSize
        flag 2 (0x4L): doLoading
        flag 3 (0x8L): callback
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): doLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): doLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

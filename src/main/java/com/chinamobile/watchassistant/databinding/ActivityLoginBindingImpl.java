/*
 * Binds the login screen's views to a LoginActivityCallback, a LoginActivity.Data holding
 * observable phone number and verification code strings, and an ObservableBoolean flag for a
 * running login. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose inputs changed, and pushes them to the views. The login button is enabled only when both
 * fields are non-empty and no login is running, the code button when CheckUtils.isMobile accepts
 * the phone number, and the progress bar shows while the flag is true. Clicks and text edits go
 * back to the callback through numbered listener objects.
 */
package com.chinamobile.watchassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;

/**
 * Implementing both generated Listener interfaces lets the listener objects built in the
 * constructor route each event back here, tagged with the source id they were created with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener, com.chinamobile.watchassistant.generated.callback.OnTextChanged.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings has nothing of that kind to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, each keyed to its slot in the
        // 15-entry bindings array; slots 0 to 5 hold the tagged views that get bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.brand, 7);
        sViewsWithIds.put(R.id.login_tips, 8);
        sViewsWithIds.put(R.id.plus_86, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tv_priv, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The phone number field; it has no id, so it is held here rather than in the base class, and
     * its edits reach the callback as source 1.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Text watcher for etCode, source 2, which forwards to codeChanged.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback64;
    /**
     * Text watcher for the phone field, source 1, which forwards to phoneNumberChanged.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback63;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is scanned into 15 slots, and the resulting array is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch at once: verification code in slot
        // 0, phone number in slot 1 and the login flag in slot 2, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (com.selvorix.widget.VerificationCodeButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are held as
        // fields.
        this.btnLogin.setTag(null);
        this.codeBtn.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.chinamobile.watchassistant.generated.callback.OnTextChanged(this, 2);
        mCallback63 = new com.chinamobile.watchassistant.generated.callback.OnTextChanged(this, 1);
        // Forces a full first binding, which is also the only pass that attaches these listeners
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask executeBindings tests, so this
                // one bit reruns every binding, and it replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings zeroes the field when it
            // starts.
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
            setCallback((com.chinamobile.watchassistant.ui.account.LoginActivityCallback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.account.LoginActivity.Data) variable);
        }
        else if (11 == variableId) {
            setDoLoging((android.databinding.ObservableBoolean) variable);
        }
        else {
            // Any other id is not a variable of this layout, so nothing changes and false is
            // returned; a value of the wrong type makes the cast throw.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.account.LoginActivityCallback Callback) {
        // Bit 0x8 only reruns the code button's listener binding; the click and text listeners
        // read mCallback when an event arrives, so they use the new callback without a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.account.LoginActivity.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread both fields of the new data and move observer
            // slots 0 and 1 onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDoLoging(@Nullable android.databinding.ObservableBoolean DoLoging) {
        // Moves observer slot 2 off the previous ObservableBoolean and onto this one before it is
        // stored, so its later changes reach onFieldChange.
        updateRegistration(2, DoLoging);
        this.mDoLoging = DoLoging;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVerificationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDoLoging((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVerificationCode(android.databinding.ObservableField<java.lang.String> DataVerificationCode, int fieldId) {
        // Field id 0 is what an ObservableField or ObservableBoolean reports when its whole value
        // changes; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhoneNumber(android.databinding.ObservableField<java.lang.String> DataPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoLoging(android.databinding.ObservableBoolean DoLoging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass. The local copy also collects bits 0x40 to
        // 0x8000, which record branch results and steer only the later blocks of this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.account.LoginActivityCallback callback = mCallback;
        com.chinamobile.watchassistant.ui.account.LoginActivity.Data data = mData;
        android.databinding.ObservableBoolean doLoging = mDoLoging;
        android.databinding.ObservableField<java.lang.String> dataVerificationCode = null;
        boolean dataVerificationCodeIsEmpty = false;
        android.databinding.ObservableField<java.lang.String> dataPhoneNumber = null;
        java.lang.String dataPhoneNumberGet = null;
        boolean dataPhoneNumberIsMobile = false;
        boolean doLogingGet = false;
        int doLogingVisibility = 0;
        boolean inputIsEmpty = false;
        boolean loginBlocked = false;
        boolean btnLoginEnabled = false;

        // Mask 0x37 covers every input of the login button's enabled state, so a change to any of
        // them recomputes it from the start, beginning with the code field.
        if ((dirtyFlags & 0x37L) != 0) {

                if (data != null) {
                    // read data.verificationCode
                    dataVerificationCode = data.verificationCode;
                }
                // Registering slot 0 with the current field, or with null, replaces the earlier
                // registration, so after setData the old data's code field is no longer watched.
                updateRegistration(0, dataVerificationCode);

                // read android.text.TextUtils.isEmpty(data.verificationCode.get())
                dataVerificationCodeIsEmpty = android.text.TextUtils.isEmpty(dataVerificationCode != null ? dataVerificationCode.get() : null);
                if (dataVerificationCodeIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // Mask 0x32 means only a phone or data change, or a full rebind, recomputes the
                // isMobile result that drives the code button.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read data.phoneNumber
                        dataPhoneNumber = data.phoneNumber;
                    }
                    updateRegistration(1, dataPhoneNumber);

                    if (dataPhoneNumber != null) {
                        // read data.phoneNumber.get()
                        dataPhoneNumberGet = dataPhoneNumber.get();
                    }

                    // read com.chinamobile.watchassistant.base.utils.CheckUtils.isMobile(data.phoneNumber.get())
                    dataPhoneNumberIsMobile = com.chinamobile.watchassistant.base.utils.CheckUtils.isMobile(dataPhoneNumberGet);
                    dirtyFlags |= dataPhoneNumberIsMobile ? 0x80L : 0x40L;
                }
        }
        // A null doLoging counts as false, so the progress bar is then GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                if (doLoging != null) {
                    // read doLoging.get()
                    doLogingGet = doLoging.get();
                }
                if (doLogingGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // read doLoging.get() ? View.VISIBLE : View.GONE
                doLogingVisibility = doLogingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the phone number is only checked when a verification code was entered
        if ((dirtyFlags & 0x100L) != 0) {

                    // Reread here because the 0x32 block may not have run in this pass; with an
                    // empty code this block is skipped and inputIsEmpty stays false until the OR
                    // below.
                    if (data != null) {
                        // read data.phoneNumber
                        dataPhoneNumber = data.phoneNumber;
                    }
                    updateRegistration(1, dataPhoneNumber);

                    // read android.text.TextUtils.isEmpty(data.phoneNumber.get())
                    inputIsEmpty = android.text.TextUtils.isEmpty(dataPhoneNumber != null ? dataPhoneNumber.get() : dataPhoneNumberGet);
        }
        // batch finished
        if ((dirtyFlags & 0x37L) != 0) {

                // Example: code "1234" with an empty phone gives false OR true, so inputIsEmpty is
                // true and bit 0x2000 is set.
                inputIsEmpty = dataVerificationCodeIsEmpty || inputIsEmpty;
                if (inputIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // The flag is read again because when only a field changed the 0x24 block did not
                // run, and doLogingGet would still hold its default false.
                if (doLoging != null) {
                    // read doLoging.get()
                    doLogingGet = doLoging.get();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (doLogingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x37L) != 0) {

                // login stays disabled while a field is empty or a login is running
                loginBlocked = inputIsEmpty || doLogingGet;
                dirtyFlags |= loginBlocked ? 0x8000L : 0x4000L;
                // Example: both fields filled and doLoging true gives blocked, bit 0x8000, a
                // disabled button; with doLoging false the button is enabled.
                btnLoginEnabled = !loginBlocked;
        }
        // batch finished
        if ((dirtyFlags & 0x37L) != 0) {
            // api target 1

            this.btnLogin.setEnabled(btnLoginEnabled);
        }
        // Runs only after invalidateAll, so the click listener, both text watchers and the 60L
        // duration given to the code button are set once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback65);
            this.codeBtn.setDuration(60L);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback64, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback63, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // Uses the isMobile result computed under this same 0x32 mask, so it is never stale when
        // applied.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.codeBtn.setEnabled(dataPhoneNumberIsMobile);
        }
        // The callback object itself serves as the code button's listener, so it is rebound
        // whenever setCallback runs.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.codeBtn.setVerificationCodeListener(callback);
        }
        // Uses the VISIBLE or GONE value derived under this same 0x24 mask.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.progress.setVisibility(doLogingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackNotNull = false;
        // callback
        com.chinamobile.watchassistant.ui.account.LoginActivityCallback callback = mCallback;



        // sourceId is not checked because 3 is the only click source; with no callback set, the
        // click is dropped.
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {



            callback.loginOTP();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text is forwarded; the start, before and count arguments are ignored, and
        // with no callback set the edit is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackNotNull = false;
                // callback
                com.chinamobile.watchassistant.ui.account.LoginActivityCallback callback = mCallback;



                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {



                    callback.codeChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackNotNull = false;
                // callback
                com.chinamobile.watchassistant.ui.account.LoginActivityCallback callback = mCallback;



                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {



                    callback.phoneNumberChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.verificationCode
        flag 1 (0x2L): data.phoneNumber
        flag 2 (0x4L): doLoging
        flag 3 (0x8L): callback
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): CheckUtils.isMobile(data.phoneNumber.get()) is false
        flag 7 (0x80L): CheckUtils.isMobile(data.phoneNumber.get()) is true
        flag 8 (0x100L): TextUtils.isEmpty(data.verificationCode.get()) is false
        flag 9 (0x200L): TextUtils.isEmpty(data.verificationCode.get()) is true
        flag 10 (0x400L): doLoging.get() is false
        flag 11 (0x800L): doLoging.get() is true
        flag 12 (0x1000L): no input field is empty
        flag 13 (0x2000L): an input field is empty
        flag 14 (0x4000L): login is not blocked
        flag 15 (0x8000L): login is blocked
    flag mapping end*/
}

/*
 * Binds the nickname layout: an EditText whose edits go to
 * ModifyInfoDialog.Callback.nicknameChanged, a cancel button, and a confirm button enabled only
 * for a long enough name. setNickName registers the ObservableField as local field 0, so each set
 * on it reaches onChangeNickName, which marks bit 0x1 and causes a rebind. executeBindings derives
 * confirmEnabled from the field's value, and on a full invalidation (bit 0x4) it also attaches the
 * text watcher and click listeners. Handlers read mCallback when they fire and do nothing while it
 * is null.
 */
package com.chinamobile.watchassistant.databinding;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

/**
 * Implements both listener interfaces so the three listener objects can call back here with their
 * source ids.
 */
@SuppressLint("RestrictedApi")
public class LayoutModifyNicknameBindingImpl extends LayoutModifyNicknameBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener, com.chinamobile.watchassistant.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are located by binding tag, so no id table is needed and mapBindings gets 4
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only text changes are wired on this view; its text is never set from mNickName.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback4 (id 3) goes on mboundView3 and calls confirm; mCallback3 (id 2) goes on
     * mboundView2 and calls cancel.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Text watcher with id 1 that forwards onTextChanged to the callback.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutModifyNicknameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutModifyNicknameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the nickname ObservableField its registration slot, slot
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.chinamobile.watchassistant.generated.callback.OnTextChanged(this, 1);
        // Must come after the three listeners are built, because the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x5 tests in executeBindings include it, so a full
                // invalidation also recomputes the confirm state.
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
        // Id 3 selects the nickname and id 15 the callback; any other id returns false.
        if (3 == variableId) {
            setNickName((ObservableField<String>) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNickName(@Nullable ObservableField<String> NickName) {
        // Unregisters any previous field and watches the new one, if non-null, as local field 0,
        // so later set calls on it reach onFieldChange.
        updateRegistration(0, NickName);
        this.mNickName = NickName;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the value and recompute the confirm button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x2: the listeners read mCallback when they fire, so a
            // new callback works without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, the one made in setNickName.
        switch (localFieldId) {
            case 0 :
                return onChangeNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickName(ObservableField<String> NickName, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField reports on set; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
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
        java.lang.String nickNameGet = null;
        boolean textUtilsIsEmptyNickNameGet = false;
        boolean nickNameGetLengthLessThan4 = false;
        boolean confirmEnabled = false;

        synchronized(this) {
            // Copied and cleared under the lock, so changes during this pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> nickName = mNickName;
        com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback callback = mCallback;

        // Runs when the nickname changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null ObservableField leaves nickNameGet null, which TextUtils.isEmpty treats as
            // empty.
            if (nickName != null) {
                // read nickName.get()
                nickNameGet = nickName.get();
            }

            // read TextUtils.isEmpty(nickName.get())
            textUtilsIsEmptyNickNameGet = TextUtils.isEmpty(nickNameGet);
            // Picks a branch bit in the local copy only: 0x10 for an empty name, 0x8 for a
            // non-empty one whose length is then tested.
            if ((dirtyFlags & 0x5L) != 0) {
                if (textUtilsIsEmptyNickNameGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the length is only checked for a non-empty name
        if ((dirtyFlags & 0x8L) != 0) {
            // read nickName.get().length() < 4
            nickNameGetLengthLessThan4 = (nickNameGet != null ? nickNameGet.length() : 0) < 4;
        }
        // Example: "ab" sets 0x8, and 2 < 4 is true, so the button is disabled; "abcd" gives 4 < 4
        // false and enables it; "" or null sets 0x10 and disables it without reading a length.
        if ((dirtyFlags & 0x5L) != 0) {
            // confirm is enabled only for a name of at least four characters
            confirmEnabled = !(textUtilsIsEmptyNickNameGet || nickNameGetLengthLessThan4);
        }
        // Reached only on full invalidation, as in the constructor; the null arguments leave the
        // before-change, after-change and two-way hooks unset.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Updated on every nickname change as well as on the first pass.
            this.mboundView3.setEnabled(confirmEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback: callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback: callback
        com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback callback = mCallback;



        // The local copy keeps the null check and the call on one object; ids not listed do
        // nothing.
        switch(sourceId) {
            // Id 3 is the confirm button, mboundView3.
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.confirm();
                }
                break;
            }
            // Id 2 is the cancel button, mboundView2.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.cancel();
                }
                break;
            }
        }
    }
    /**
     * Runs for each edit in mboundView1; only the new text is forwarded and the three position
     * counts are dropped. Nothing here writes mNickName.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callback
        com.chinamobile.watchassistant.ui.user.ModifyInfoDialog.Callback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // Edits made before a callback is set are not reported.
        if (callbackJavaLangObjectNull) {




            callback.nicknameChanged(text);
        }
    }
}

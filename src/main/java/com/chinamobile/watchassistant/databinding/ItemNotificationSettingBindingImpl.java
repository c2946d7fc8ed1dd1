/*
 * Binds one row of the notification-setting list: it pushes an item's icon, name and selected
 * state into an image view, a text view and a checkbox, and sends checkbox changes back to a
 * fragment callback. Setting either variable marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags under the lock and refreshes only the views
 * the set bits cover. The checked-change listener is attached once, on the full-invalidate bit,
 * and reads the current callback and item only when it fires.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener;
import com.chinamobile.watchassistant.ui.devices.NotificationSettingFragment;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding implements com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views mapped by id alone, so every slot
     * of the bindings array comes from the layout's bound views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.selvorix.widget.NonSensitiveCheckBox mboundView3;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    /**
     * Four slots match the casts in the private constructor: root 0, icon 1, name text 2, checkbox
     * 3.
     */
    public ItemNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selvorix.widget.NonSensitiveCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Runs after each bound view's tag is cleared, so the root view is tied to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 1);
        // Called last so the first pass sees every view and mCallback2 already built; it sets bit
        // 0x4, so the first pass both fills the views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 matches both masks in executeBindings (0x6 for
                // the views, 0x4 for the listener), so one full pass covers everything.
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
        // Ids 15 and 2 route to setCallback and setData. Any other id returns false, telling the
        // caller that this layout has no such variable. A wrong object type for a known id fails
        // at the cast.
        if (15 == variableId) {
            setCallback((NotificationSettingFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((NotificationSettingFragment.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable NotificationSettingFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone makes hasPendingBindings true but matches neither branch of
            // executeBindings, because the callback is read only when the checkbox fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setData(@Nullable NotificationSettingFragment.NotificationSettingItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next executeBindings reloads icon, name and
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setter running during the rebind sets
            // fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NotificationSettingFragment.Callback callback = mCallback;
        java.lang.String dataIconInt = null;
        int dataNameInt = 0;
        int dataIcon = 0;
        NotificationSettingFragment.NotificationSettingItem data = mData;
        boolean dataSelected = false;

        // With null data the defaults stand: the icon string becomes "0", the name id stays 0 and
        // the box is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected = data.selected;
                    // read data.name
                    dataNameInt = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read String.valueOf(data.icon)
                dataIconInt = java.lang.String.valueOf(dataIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The numeric icon reaches loadImage as text, so icon 42 is passed as "42". The name
            // is an int, so TextView.setText(int) treats it as a string resource id.
            com.chinamobile.watchassistant.base.BindingAdapters.loadImage(this.icon, dataIconInt, (Drawable) null, (Drawable) null);
            this.mboundView2.setText(dataNameInt);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate. The listener reads mCallback and mData when it
            // fires, so setters never need to re-attach it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback2, (InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        NotificationSettingFragment.Callback callback = mCallback;
        NotificationSettingFragment.NotificationSettingItem data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With a null callback the change is ignored here. data may be null and is passed as is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the box's new checked state rather than data.selected; data.selected itself
            // is not updated here.
            callback.select(data, callbackArg_1);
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

/*
 * Binds the notification setting layout: a root LinearLayout with a back icon, a toolbar holding a
 * title, and a RecyclerView. mapBindings fills five slots, and the constructor's invalidateAll
 * sets bit 0x2 so the first executeBindings pass wires the back icon through popBackStack and
 * gives the list a gray divider. The callback passed to setCallback or setVariable is only stored
 * for getCallback to return.
 */
package com.chinamobile.watchassistant.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindingAdapters;
import com.chinamobile.watchassistant.ui.devices.NotificationSettingFragment;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and title go to slots 3 and 4; the root, leftAction and rv take slots 0, 1 and 2
        // without entries in this table.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentNotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // Clears the tag on each bound view once the views have been mapped.
        this.leftAction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings tests before running the view setup.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of "callback"
            case 15 :
                setCallback((NotificationSettingFragment.Callback) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setCallback(NotificationSettingFragment.Callback Callback) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mCallback = Callback;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after each invalidateAll, including the constructor's, so the back action and the
        // divider are applied again on every full invalidation; once the flag is cleared, later
        // passes skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.popBackStack(this.leftAction, true);
            BindingAdapters.setDividerDrawable(this.rv, getColorFromResource(rv, R.color.gray));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

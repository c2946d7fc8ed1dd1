/*
 * Binds the voice record screen's views to a Data object and a Callback. It keeps a long of dirty
 * bits: 0x1, 0x2 and 0x4 follow the voiceRecords list and the checkable and allSelected flags, 0x8
 * the callback, 0x10 the data object, and 0x20 a full rebind. Setters, observable changes and
 * invalidateAll raise these bits under the object lock and then ask for a rebind. executeBindings
 * later copies and zeroes the bits and writes only the views whose masks match. Clicks go through
 * five numbered listeners into _internalCallbackOnClick, which reads the current callback at click
 * time.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class ActivityVoiceRecordBindingImpl extends ActivityVoiceRecordBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used. sViewsWithIds gives the bindings-array slots of the two views
     * found by id: toolbar at 8 and title at 9. mapBindings fills the other slots below 10 from
     * the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    /**
     * Starts as all ones, so any check made before the constructor's invalidateAll sees every bit
     * set; invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.Button mboundView7;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback8 is
     * 1, mCallback9 is 2, mCallback10 is 3, mCallback11 is 4 and mCallback12 is 5. The numbers in
     * the field names do not match these ids.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;

    public ActivityVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the inflated tree, one slot for each index from 0
        // up to the highest one used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, the local field ids 0, 1
        // and 2 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the tag on each view that mapBindings found by tag, so the tag no longer holds
        // the binding marker.
        this.leftAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rightActionAllSelect.setTag(null);
        this.rightActionSelect.setTag(null);
        this.rv.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        mCallback11 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is inside every mask that executeBindings tests
                // (0x37, 0x31, 0x32, 0x34). It is also the only bit that sets the click listeners
                // and the divider, so the next pass redoes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left counts as pending, including 0x8 from setCallback alone, even though no
            // view update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setData and 15 routes to setCallback. Any other id returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Data) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Data Data) {
        // Storing the reference and raising 0x10 makes the next pass reread voiceRecords,
        // checkable and allSelected from the new object and move the observer registrations onto
        // its fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Callback Callback) {
        // Raises 0x8, which none of the masks in executeBindings contain, so no view is redrawn.
        // Clicks still pick up the new callback because they read mCallback when they fire.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the registered observers. Local field 0 is the voiceRecords list, 1 is
        // checkable and 2 is allSelected. A true return tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVoiceRecords((android.databinding.ObservableArrayList<com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordAdapter.VoiceRecordWrapper>) object, fieldId);
            case 1 :
                return onChangeDataCheckable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataAllSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVoiceRecords(android.databinding.ObservableArrayList<com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordAdapter.VoiceRecordWrapper> DataVoiceRecords, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckable(android.databinding.ObservableBoolean DataCheckable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelected(android.databinding.ObservableBoolean DataAllSelected, int fieldId) {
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
        // Copying and zeroing the bits inside the lock means a setter that runs during this pass
        // raises fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAllSelectedGetStringCancelAllSelectRightActionAllSelectResourcesGetStringAllSelect = null;
        int dataCheckableViewVISIBLEViewGONE = 0;
        com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Callback callback = mCallback;
        android.databinding.ObservableArrayList<com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordAdapter.VoiceRecordWrapper> dataVoiceRecords = null;
        boolean dataVoiceRecordsSizeGt0 = false;
        com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Data data = mData;
        android.databinding.ObservableBoolean dataCheckable = null;
        int dataCheckableViewGONEViewVISIBLE = 0;
        boolean dataCheckableGet = false;
        boolean dataCheckableInverse = false;
        int dataCheckableInverseViewGONEViewVISIBLE = 0;
        boolean dataAllSelectedGet = false;
        android.databinding.ObservableBoolean dataAllSelected = null;

        // 0x37 is the union of the three masks below, so a change to only the callback (0x8) skips
        // all the reads.
        if ((dirtyFlags & 0x37L) != 0) {


                // Rereads the list when it changed (0x1), the data was replaced (0x10) or
                // everything is invalid (0x20). For example, after setData alone, 0x10 & 0x31 is
                // 0x10, so this block runs.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.voiceRecords
                        dataVoiceRecords = data.voiceRecords;
                    }
                    // Moves the local-field-0 observer onto the current list, or drops it when the
                    // data or the list is null. This registration is what later calls
                    // onChangeDataVoiceRecords.
                    updateRegistration(0, dataVoiceRecords);

                    // read data.voiceRecords.size() > 0
                    dataVoiceRecordsSizeGt0 = (dataVoiceRecords != null ? dataVoiceRecords.size() : 0) > 0;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(dataVoiceRecordsSizeGt0) {
                                // These higher bits only mark which side of the condition was
                                // taken. They go into the local copy, not back into mDirtyFlags.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }


            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.checkable
                    dataCheckable = data.checkable;
                }
                updateRegistration(1, dataCheckable);

                // With no data or a null checkable, dataCheckableGet stays false. That gives the
                // non-selecting layout: leftAction and rightActionSelect visible, and mboundView6
                // gone.
                if (dataCheckable != null) {
                    // read data.checkable.get()
                    dataCheckableGet = dataCheckable.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataCheckableGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read data.checkable.get() ? View.GONE : View.VISIBLE
                    dataCheckableViewGONEViewVISIBLE = ((dataCheckableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.checkable.get() ? View.VISIBLE : View.GONE
                    dataCheckableViewVISIBLEViewGONE = ((dataCheckableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !data.checkable.get()
                    dataCheckableInverse = !dataCheckableGet;
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataCheckableInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !data.checkable.get() ? View.GONE : View.VISIBLE
                    dataCheckableInverseViewGONEViewVISIBLE = ((dataCheckableInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    // read data.allSelected
                    dataAllSelected = data.allSelected;
                }
                updateRegistration(2, dataAllSelected);

                if (dataAllSelected != null) {
                    // read data.allSelected.get()
                    dataAllSelectedGet = dataAllSelected.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataAllSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read data.allSelected.get() ? @string/cancel_all_select : @string/all_select
                    dataAllSelectedGetStringCancelAllSelectRightActionAllSelectResourcesGetStringAllSelect = ((dataAllSelectedGet) ? (rightActionAllSelect.getResources().getString(R.string.cancel_all_select)) : (rightActionAllSelect.getResources().getString(R.string.all_select)));
            }
        }
        // The listeners and the divider colour depend on no variable, so they are set only on a
        // full rebind (0x20), such as the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftAction.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback12);
            this.rightActionAllSelect.setOnClickListener(mCallback11);
            this.rightActionSelect.setOnClickListener(mCallback10);
            // Resolves the divider colour through the RecyclerView's context and hands it to the
            // app's setDividerDrawable adapter.
            com.chinamobile.watchassistant.base.BindingAdapters.setDividerDrawable(this.rv, getColorFromResource(this.rv, R.color.divider));
        }
        // Each view update below is gated by the same mask as the values it uses. This way a local
        // still at its default 0 or false is never written to a view.
        if ((dirtyFlags & 0x32L) != 0) {

            this.leftAction.setVisibility(dataCheckableViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(dataCheckableInverseViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(dataCheckableViewVISIBLEViewGONE);
            this.rightActionAllSelect.setVisibility(dataCheckableInverseViewGONEViewVISIBLE);
            this.rightActionSelect.setVisibility(dataCheckableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightActionAllSelect, dataAllSelectedGetStringCancelAllSelectRightActionAllSelectResourcesGetStringAllSelect);
        }
        // Only the list masks control the enabled state, so toggling checkable alone leaves it
        // untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rightActionSelect.setEnabled(dataVoiceRecordsSizeGt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity.Callback callback = mCallback;

        switch(sourceId) {
            case 5: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.deleteSelected();
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.selectAll();
                }
                break;
            }
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.finishActivity();
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.startSelect();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.startSelect();
                }
                break;
            }
        }
    }
}

/*
 * Keeps one voice-record list row in step with a VoiceRecordAdapter.VoiceRecordWrapper and passes
 * the row's clicks, checkbox toggles and seek-bar moves to a VoiceRecordActivity.Callback. Setters
 * and observable-change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose source bits
 * are set. Bits 0x1 to 0x20 track the wrapper's six observables, 0x40 the callback, 0x80 the
 * wrapper itself and 0x100 a full refresh. The three listeners are built once and read mCallback
 * and mData when an event fires, so swapping the callback needs no rebind.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;
import com.chinamobile.watchassistant.generated.callback.OnCheckedChangeListener;
import com.chinamobile.watchassistant.generated.callback.OnClickListener;
import com.chinamobile.watchassistant.generated.callback.OnProgressChanged;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordAdapter;
import com.selvorix.widget.NonSensitiveCheckBox;

public class ItemVoiceRecordBindingImpl extends ItemVoiceRecordBinding  implements OnProgressChanged.Listener, OnClickListener.Listener, OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The seek bar at binding index 6 has no field in the base binding, so it is kept here for its
     * visibility, progress, max and change listener.
     */
    private final SeekBar mboundView6;
    // listeners
    private final SeekBarBindingAdapter.OnProgressChanged mCallback39;
    private final View.OnClickListener mCallback37;
    private final CompoundButton.OnCheckedChangeListener mCallback38;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's eight views (indexes 0 to 7) from their binding tags, because
        // neither an id table nor included layouts are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[7]
            , (NonSensitiveCheckBox) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avaliableTimeLen.setTag(null);
        this.checkbox.setTag(null);
        this.currentTimeLen.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (SeekBar) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.playBtn.setTag(null);
        this.timeLen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnProgressChanged(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback38 = new OnCheckedChangeListener(this, 2);
        // Marks a full refresh, so the first executeBindings fills every view and also attaches
        // the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every view mask in executeBindings contains
                // 0x100, so this one bit refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones setCallback and setData pass to notifyPropertyChanged. Any
        // other id stores nothing and returns false.
        if (15 == variableId) {
            setCallback((VoiceRecordActivity.Callback) variable);
        }
        else if (2 == variableId) {
            setData((VoiceRecordAdapter.VoiceRecordWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(VoiceRecordActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x40 is outside every view mask in executeBindings, so a new callback changes no
            // view. The listeners read it on their next event.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(VoiceRecordAdapter.VoiceRecordWrapper Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is inside every data mask, so a new wrapper makes the next pass re-read all six
            // observables and move the registrations onto them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // marks that observable's own dirty bit. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVoiceRecord((ObservableField<VoiceRecord>) object, fieldId);
            case 1 :
                return onChangeDataPlaying((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataDuration((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataPlayedTime((ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataCheckable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVoiceRecord(ObservableField<VoiceRecord> DataVoiceRecord, int fieldId) {
        // Only fieldId 0, the catch-all change notice, marks the bit. Any other property id
        // returns false, and the same rule holds for the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlaying(ObservableBoolean DataPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDuration(ObservableInt DataDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayedTime(ObservableInt DataPlayedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckable(ObservableBoolean DataCheckable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives while binding then
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VoiceRecordActivity.Callback callback = mCallback;
        VoiceRecordAdapter.VoiceRecordWrapper data = mData;
        // data.voiceRecord.get().name
        String dataVoiceRecordName = null;
        // data.playing.get() ? View.VISIBLE : View.GONE
        int playingViewVISIBLEViewGONE = 0;
        // data.selected.get()
        boolean dataSelectedGet = false;
        // data.duration.get()
        int dataDurationGet = 0;
        // data.playedTime.get()
        int dataPlayedTimeGet = 0;
        // formatted data.duration.get()
        String dataDurationText = null;
        // formatted data.playedTime.get()
        String dataPlayedTimeText = null;
        // formatted data.duration.get() - data.playedTime.get()
        String dataRemainingTimeText = null;
        // data.checkable.get() ? View.VISIBLE : View.GONE
        int checkableViewVISIBLEViewGONE = 0;

        // 0x1bf is every bit except 0x40, so a change to the callback alone skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<VoiceRecord> dataVoiceRecord = null;
                        VoiceRecord dataVoiceRecordGet = null;

                        if (data != null) {
                            dataVoiceRecord = data.voiceRecord;
                        }
                        // Runs even when the field is null, so that a listener left on a previous
                        // wrapper's observable is dropped. Slot 0 matches case 0 in onFieldChange.
                        updateRegistration(0, dataVoiceRecord);

                        if (dataVoiceRecord != null) {
                            dataVoiceRecordGet = dataVoiceRecord.get();
                        }
                        if (dataVoiceRecordGet != null) {
                            // With no wrapper or no record, the name stays null and the name
                            // view's text is set to null.
                            dataVoiceRecordName = dataVoiceRecordGet.name;
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableBoolean dataPlaying = null;
                        boolean dataPlayingGet = false;

                        if (data != null) {
                            dataPlaying = data.playing;
                        }
                        updateRegistration(1, dataPlaying);

                        if (dataPlaying != null) {
                            dataPlayingGet = dataPlaying.get();
                        }

                    if((dirtyFlags & 0x182L) != 0) {
                        if(dataPlayingGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // With no wrapper, playing reads as false, so all playback views end up
                        // GONE.
                        playingViewVISIBLEViewGONE = ((dataPlayingGet)) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableBoolean dataSelected = null;

                        if (data != null) {
                            dataSelected = data.selected;
                        }
                        updateRegistration(2, dataSelected);

                        if (dataSelected != null) {
                            dataSelectedGet = dataSelected.get();
                        }
                }
                // Duration and playedTime are read together because the remaining-time text needs
                // both, even when only one of them changed.
                if ((dirtyFlags & 0x198L) != 0) {
                        ObservableInt dataDuration = null;
                        ObservableInt dataPlayedTime = null;

                        if (data != null) {
                            dataDuration = data.duration;
                            dataPlayedTime = data.playedTime;
                        }
                        updateRegistration(3, dataDuration);
                        updateRegistration(4, dataPlayedTime);

                        if (dataDuration != null) {
                            dataDurationGet = dataDuration.get();
                        }
                        if (dataPlayedTime != null) {
                            dataPlayedTimeGet = dataPlayedTime.get();
                        }

                    // Each formatted text is rebuilt only when its own bit (0x8 or 0x10), the
                    // wrapper bit or the full-refresh bit is set.
                    if ((dirtyFlags & 0x188L) != 0) {
                        dataDurationText = TimeUtils.formatTimeLength(dataDurationGet);
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        dataPlayedTimeText = TimeUtils.formatTimeLength(dataPlayedTimeGet);
                    }
                    // Example: duration 90 and playedTime 30 give formatTimeLength(60). With no
                    // wrapper both are 0 and it gets 0. If playedTime exceeds duration, the value
                    // passed is negative.
                    dataRemainingTimeText = TimeUtils.formatTimeLength(dataDurationGet - dataPlayedTimeGet);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableBoolean dataCheckable = null;
                        boolean dataCheckableGet = false;

                        if (data != null) {
                            dataCheckable = data.checkable;
                        }
                        updateRegistration(5, dataCheckable);

                        if (dataCheckable != null) {
                            dataCheckableGet = dataCheckable.get();
                        }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(dataCheckableGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // With no wrapper, checkable reads as false and the checkbox is hidden.
                        checkableViewVISIBLEViewGONE = ((dataCheckableGet)) ? (View.VISIBLE) : (View.GONE);
                }
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // The remaining time is refreshed on a change to either duration or playedTime.
            TextViewBindingAdapter.setText(this.avaliableTimeLen, dataRemainingTimeText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // One playing flag shows or hides all five playback views together.
            this.avaliableTimeLen.setVisibility(playingViewVISIBLEViewGONE);
            this.currentTimeLen.setVisibility(playingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(playingViewVISIBLEViewGONE);
            this.playBtn.setVisibility(playingViewVISIBLEViewGONE);
            this.timeLen.setVisibility(playingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The checkbox follows data.selected whenever that observable or the wrapper changes.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataSelectedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.checkbox.setVisibility(checkableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh, not on each data change. They stay in
            // place because they look up mCallback and mData on every event.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback38, (InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback37);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView6, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback39, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // playedTime drives both the elapsed-time text and the seek-bar position.
            TextViewBindingAdapter.setText(this.currentTimeLen, dataPlayedTimeText);
            SeekBarBindingAdapter.setProgress(this.mboundView6, dataPlayedTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The seek bar's range is the duration, so progress and max are in the same unit as
            // the two time values.
            this.mboundView6.setMax(dataDurationGet);
            TextViewBindingAdapter.setText(this.timeLen, dataDurationText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only a change to the record observable, the wrapper or a full refresh renames the
            // row.
            TextViewBindingAdapter.setText(this.name, dataVoiceRecordName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        VoiceRecordActivity.Callback callback = mCallback;



        // Seek events reach the activity only when a callback is set. The new progress and the
        // from-user flag are passed on, but the SeekBar argument is not.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.seekTo(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        VoiceRecordAdapter.VoiceRecordWrapper data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        VoiceRecordActivity.Callback callback = mCallback;



        // A click anywhere on the root row asks the callback to play this row's wrapper. That
        // wrapper is null if none was set.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.play(data);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        VoiceRecordActivity.Callback callback = mCallback;
        // data
        VoiceRecordAdapter.VoiceRecordWrapper data = mData;



        // The checkbox's new checked state is reported together with the wrapper. Nothing here
        // writes it back to data.selected.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.select(data, callbackArg_1);
        }
    }
}

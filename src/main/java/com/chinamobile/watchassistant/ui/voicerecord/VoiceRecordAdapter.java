/*
 * Binds voice record wrappers to one row layout and tells the base adapter how to match old and
 * new rows. Each wrapper pairs a record with per-row observable state for playing, selection and
 * progress. The wrapper's selection-mode flag is shared from the activity, not owned by the row.
 */
package com.chinamobile.watchassistant.ui.voicerecord;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.MultiTypeDataBoundAdapter;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;

import java.util.List;

public class VoiceRecordAdapter extends MultiTypeDataBoundAdapter<VoiceRecordAdapter.VoiceRecordWrapper, ViewDataBinding> {
    public VoiceRecordAdapter(List<VoiceRecordWrapper> voiceRecordWrappers, Object callback) {
        super(voiceRecordWrappers, callback);
    }

    @Override
    protected boolean areItemsTheSame(VoiceRecordWrapper oldItem, VoiceRecordWrapper newItem) {
        // Rows match only if the base check passes and both records have equal ids.
        return super.areItemsTheSame(oldItem, newItem) && oldItem.voiceRecord.get().id.equals(newItem.voiceRecord.get().id);
    }

    @Override
    protected boolean areContentsTheSame(VoiceRecordWrapper oldItem, VoiceRecordWrapper newItem) {
        // Every pair of rows is reported as differing in content, so matched rows are always
        // treated as changed.
        return false;
    }

    @Override
    public int getItemLayoutId(int position) {
        // All positions use the same layout.
        return R.layout.item_voice_record;
    }

    public static class VoiceRecordWrapper {
        public VoiceRecordWrapper(VoiceRecord voiceRecord, ObservableBoolean ckeckable) {
            this.voiceRecord.set(voiceRecord);
            // Keeps the caller's flag object itself, so one set() call on it reaches every wrapper
            // built with it.
            this.checkable = ckeckable;
        }

        public ObservableField<VoiceRecord> voiceRecord = new ObservableField<>();
        public ObservableBoolean playing = new ObservableBoolean(false);
        public ObservableBoolean selected = new ObservableBoolean(false);
        public ObservableBoolean checkable;
        /**
         * Duration and played time start at 0 and are filled in by the activity's play listener
         * once playback starts.
         */
        public ObservableInt duration = new ObservableInt(0);

        public ObservableInt playedTime = new ObservableInt(0);
    }
}

/*
 * Screen that lists voice records for the current user's watch, plays them, and deletes single or
 * selected records. onCreate binds a Data holder and a Callback to the layout. The adapter is
 * built on Data.voiceRecords, and the view model's record list is then observed and copied into
 * that same list as wrappers. Every wrapper shares Data.checkable, so toggling selection mode
 * affects all rows at once. Callback methods, called from the layout, keep selectedVoiceRecord and
 * the rows' selected flags in step. They also track which single row is marked as playing.
 */
package com.chinamobile.watchassistant.ui.voicerecord;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.business.player.VoicePlayer;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;
import com.chinamobile.watchassistant.databinding.ActivityVoiceRecordBinding;
import com.ixvirex.sdk.core.DroiUser;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecordActivity extends AppCompatActivity {
    ActivityVoiceRecordBinding binding;
    VoiceRecordViewModel voiceRecordViewModel;
    VoiceRecordAdapter adapter;
    VoicePlayer voicePlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data and callback must be set before the adapter is built, since the adapter is
        // handed the binding's record list and callback.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_record);
        binding.setData(new Data());
        binding.setCallback(new Callback());

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VoiceRecordAdapter(binding.getData().voiceRecords, binding.getCallback());
        binding.rv.setAdapter(adapter);
        // Runs after the adapter exists because the record observer calls adapter.replace.
        setupViewModel();

        voicePlayer = new VoicePlayer();
        // Registered as a lifecycle observer so the player can follow this activity's lifecycle.
        getLifecycle().addObserver(voicePlayer);


    }


    private void setupViewModel() {
        ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);

        voiceRecordViewModel = ViewModelProviders.of(this).get(VoiceRecordViewModel.class);
        voiceRecordViewModel.voiceRecordLv.observe(this, new Observer<Resource<List<VoiceRecord>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<VoiceRecord>> resource) {
                // Only SUCCESS is handled; other statuses leave the list as it was.
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data == null) {
                            return;
                        }
                        List<VoiceRecordAdapter.VoiceRecordWrapper> voiceRecordWrappers = new ArrayList<>();
                        for (VoiceRecord voiceRecord : resource.data) {
                            // Each wrapper gets the one shared checkable flag, not a copy, so
                            // startSelect switches every row's selection mode together.
                            voiceRecordWrappers.add(new VoiceRecordAdapter.VoiceRecordWrapper(voiceRecord, binding.getData().checkable));
                        }
                        // Cleared and refilled in place so the adapter, which holds this same
                        // list, sees the new contents.
                        binding.getData().voiceRecords.clear();
                        binding.getData().voiceRecords.addAll(voiceRecordWrappers);
                        adapter.replace(binding.getData().voiceRecords);
                        break;


                }
            }
        });
        // Loads records for the watch IMEI stored on the signed-in user.
        voiceRecordViewModel.getVoiceRecords(zyUser.watchImei);


        voiceRecordViewModel.deleteVoiceRecordLv.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                switch (resource.status) {
                    case SUCCESS:
                }
            }


        });


    }

    public class Data {
        public ObservableArrayList<VoiceRecordAdapter.VoiceRecordWrapper> voiceRecords = new ObservableArrayList<>();
        public ObservableBoolean checkable = new ObservableBoolean(false);
        public ObservableBoolean allSelected = new ObservableBoolean(false);
        public ObservableArrayList<VoiceRecord> selectedVoiceRecord = new ObservableArrayList<>();
        /**
         * Remembers the one row currently marked as playing, so starting another row can unmark
         * it.
         */
        VoiceRecordAdapter.VoiceRecordWrapper currentPlayingVoiceRecord;


    }


    public class Callback {
        public void finishActivity() {
            finish();
        }

        /**
         * Only changes made by the user are passed to the player.
         */
        public void seekTo(int progress, boolean isUser) {
            if (isUser) {
                voicePlayer.seekTo(progress);
            }

        }

        /**
         * Toggles this row. If it was not playing, it becomes the playing row and the previous row
         * is unmarked; for example, with row A playing, tapping B sets A false, B true and current
         * to B. If it was already playing, it is unmarked and current becomes null.
         */
        public void play(final VoiceRecordAdapter.VoiceRecordWrapper voiceRecordWrapper) {
            if (!voiceRecordWrapper.playing.get()) {
                voiceRecordWrapper.playing.set(true);
                if (binding.getData().currentPlayingVoiceRecord != null) {
                    binding.getData().currentPlayingVoiceRecord.playing.set(false);
                }
                binding.getData().currentPlayingVoiceRecord = voiceRecordWrapper;
                // The listener writes into this row's wrapper, so progress shows only on the row
                // that last started playing.
                voicePlayer.setPlayListener(new VoicePlayer.PlayListener() {
                    @Override
                    public void onUpdatePlayPosition(int position, int cduration) {
                        voiceRecordWrapper.playedTime.set(position);
                        // The duration is written only when the player reports a different value,
                        // which avoids needless rebinding on each position update.
                        if (voiceRecordWrapper.duration.get() != cduration) {
                            voiceRecordWrapper.duration.set(cduration);

                        }
                    }
                });
            } else {
                voiceRecordWrapper.playing.set(false);
                binding.getData().currentPlayingVoiceRecord = null;

            }
            // Both branches end here with the row's file, so starting and stopping go through the
            // same player call.
            voicePlayer.play(voiceRecordWrapper.voiceRecord.get().file);


        }

        /**
         * Adds this record to the selection and then deletes the whole selection, so any rows
         * already selected are removed along with it.
         */
        public void delete(VoiceRecordAdapter.VoiceRecordWrapper voiceRecordWrapper) {
            binding.getData().selectedVoiceRecord.add(voiceRecordWrapper.voiceRecord.get());
            voiceRecordViewModel.deleteVoiceRecord(binding.getData().selectedVoiceRecord);
        }

        public void startSelect() {
            boolean checkable = binding.getData().checkable.get();
            binding.getData().checkable.set(!checkable);
        }

        public void deleteSelected() {
            voiceRecordViewModel.deleteVoiceRecord(binding.getData().selectedVoiceRecord);
        }

        public void selectAll() {
            // Flips the select-all state first, then rebuilds the selection from scratch.
            boolean allSelected = !binding.getData().allSelected.get();
            binding.getData().allSelected.set(allSelected);
            // Clearing first keeps the list free of duplicates. With three rows, the first press
            // leaves three records selected and the second leaves none.
            binding.getData().selectedVoiceRecord.clear();
            if (allSelected) {

                for (VoiceRecordAdapter.VoiceRecordWrapper wrapper : binding.getData().voiceRecords) {
                    wrapper.selected.set(true);
                    binding.getData().selectedVoiceRecord.add(wrapper.voiceRecord.get());
                }
            } else {
                for (VoiceRecordAdapter.VoiceRecordWrapper wrapper : binding.getData().voiceRecords) {
                    wrapper.selected.set(false);

                }
            }

        }

        public void select(VoiceRecordAdapter.VoiceRecordWrapper wrapper, boolean selected) {
            if (selected) {
                binding.getData().selectedVoiceRecord.add(wrapper.voiceRecord.get());
                wrapper.selected.set(true);

            } else {
                // ObservableArrayList.remove takes out the first entry equal to this record.
                binding.getData().selectedVoiceRecord.remove(wrapper.voiceRecord.get());
                wrapper.selected.set(false);


            }

        }

    }
}

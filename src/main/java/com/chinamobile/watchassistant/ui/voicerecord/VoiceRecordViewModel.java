/*
 * Exposes voice record lists and delete results from the business repository as LiveData for the
 * voice record screen. Each request gets its LiveData from the repository, and that LiveData is
 * attached as a source of a MediatorLiveData. Each update is then forwarded with postValue.
 */
package com.chinamobile.watchassistant.ui.voicerecord;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;

import java.util.List;

public class VoiceRecordViewModel extends ViewModel {
    MediatorLiveData<Resource<List<VoiceRecord>>> voiceRecordLv = new MediatorLiveData<>();
    MediatorLiveData<Resource<Boolean>> deleteVoiceRecordLv = new MediatorLiveData<>();
    /**
     * Remembers the last delete request's LiveData so it can be detached when the next delete
     * starts.
     */
    private LiveData<Resource<Boolean>> deleteVoiceRecordSource;


    /**
     * Attaches the repository's LiveData for this watch IMEI and forwards each update it emits.
     */
    public void getVoiceRecords(String watchImei) {
        voiceRecordLv.addSource(Injector.getBusinessRepository().getVoiceRecord(watchImei), new Observer<Resource<List<VoiceRecord>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<VoiceRecord>> listResource) {
                voiceRecordLv.postValue(listResource);
            }
        });
    }


    public void deleteVoiceRecord(List<VoiceRecord> voiceRecords) {
        // Detaching the previous request first means only the latest delete's results reach
        // deleteVoiceRecordLv; later updates from an earlier request are dropped.
        if (deleteVoiceRecordSource != null) {
            deleteVoiceRecordLv.removeSource(deleteVoiceRecordSource);
        }
        deleteVoiceRecordSource = Injector.getBusinessRepository().deleteVoiceRecord(voiceRecords);
        deleteVoiceRecordLv.addSource(deleteVoiceRecordSource, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                deleteVoiceRecordLv.postValue(resource);
            }
        });

    }
}

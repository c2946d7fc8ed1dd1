/*
 * Holds heart-rate records for a time range in a MediatorLiveData that the UI keeps observing
 * across requests. getHeartRate gets LiveData for the device and range from the business
 * repository reached through Injector. It makes that LiveData the only source of heartRateLv and
 * forwards its emissions, filtered unless overwrite is set.
 */
package com.chinamobile.watchassistant.ui.health.heartrate;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.room.HeartRate;

import java.util.List;

public class HeartRateViewModel extends ViewModel {
    public MediatorLiveData<Resource<List<HeartRate>>> heartRateLv;
    private LiveData<Resource<List<HeartRate>>> heartRateSource;

    public HeartRateViewModel() {
        heartRateLv = new MediatorLiveData<>();
    }

    /**
     * Each call replaces the previous source of heartRateLv. With overwrite, every emission is posted.
     * Otherwise an emission is posted only when status, data nullness, list size or the ids in
     * order differ from the current value. A list with the same ids but changed fields is
     * therefore not posted.
     */
    public void getHeartRate(String imei, boolean force, long startTime, long endTime, boolean overwrite) {
        // Detaching the previous source first keeps an earlier range from posting into heartRateLv
        // alongside the new one.
        if (heartRateSource != null) {
            heartRateLv.removeSource(heartRateSource);
        }
        heartRateSource = Injector.getBusinessRepository().getHeartRate(imei, force, startTime, endTime);
        heartRateLv.addSource(heartRateSource, new Observer<Resource<List<HeartRate>>>() {
            @Override
            public void onChanged(Resource<List<HeartRate>> listResource) {
                if (overwrite) {
                    heartRateLv.postValue(listResource);
                    return;
                }
                // 比较本地数据与缓存数据是否相同
                // 只有不相同的情况下，通知ui
                Resource<List<HeartRate>> old = heartRateLv.getValue();
                if (old == null || listResource == null) {
                    heartRateLv.postValue(listResource);
                    return;
                }

                if (old.status != listResource.status) {
                    heartRateLv.postValue(listResource);
                    return;
                }

                // When the status is equal and neither side has data, the emission counts as a
                // repeat and is not posted.
                if (old.data == null && listResource.data == null) {
                    return;
                }

                if (old.data == null || listResource.data == null) {
                    heartRateLv.postValue(listResource);
                    return;
                }

                if (old.data.size() != listResource.data.size()) {
                    heartRateLv.postValue(listResource);
                    return;
                }

                // Ids are compared position by position with equals: old ids [a, b] against new
                // [a, c] posts at i = 1, and [a, b] against [b, a] posts at i = 0.
                for (int i = 0; i < old.data.size(); i++) {
                    HeartRate hear1 = old.data.get(i);
                    HeartRate heart2 = listResource.data.get(i);
                    if (!hear1.id.equals(heart2.id)) {
                        heartRateLv.postValue(listResource);
                        return;
                    }
                }
            }
        });
    }
}

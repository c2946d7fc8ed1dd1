/*
 * Exposes a watch's health records through healthRecordLv, a mediator that forwards one repository
 * LiveData at a time, so observers only ever see the latest query. Each emission from that query
 * is posted unless force is false and the emission matches the current value. A match means the
 * same status, both data lists null, or lists of equal size with the same id at every position.
 */
package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.room.HealthRecord;

import java.util.List;

/**
 * Holds the health records shown for a step chart. Each call to getHealthRecord replaces the
 * repository source of healthRecordLv.
 */
public class HealthRecordViewModel extends ViewModel {
    public MediatorLiveData<Resource<List<HealthRecord>>> healthRecordLv = new MediatorLiveData<>();

    /**
     * The current query, kept so the next call can detach it; if it stayed attached, the old
     * query's emissions would still reach healthRecordLv.
     */
    private LiveData<Resource<List<HealthRecord>>> healthRecordSource;


    public void getHealthRecord(final String watchImei, final boolean fromNetwork, final long startTime, final long endTime, final boolean force) {

        if (healthRecordSource != null) {
            healthRecordLv.removeSource(healthRecordSource);
        }
        healthRecordSource = Injector.getBusinessRepository().getHealthRecord(watchImei, fromNetwork, startTime, endTime);
        healthRecordLv.addSource(healthRecordSource, new Observer<Resource<List<HealthRecord>>>() {
            @Override
            public void onChanged(Resource<List<HealthRecord>> resource) {

                // With force set, every emission is posted, even one identical to what is already
                // shown.
                if (force) {
                    healthRecordLv.postValue(resource);
                    return;
                }

                // Only post when status, size or record ids differ from the current value
                Resource<List<HealthRecord>> current = healthRecordLv.getValue();
                // Nothing posted yet, so the first emission always goes out, even when the
                // resource itself is null.
                if (current == null) {
                    healthRecordLv.postValue(resource);
                    return;
                }
                // Once a value exists, a null resource is dropped rather than clearing the shown
                // data.
                if (resource == null) {
                    return;
                }
                if (current.status != resource.status) {
                    healthRecordLv.postValue(resource);
                    return;
                }

                // Same status and both lists null means nothing changed.
                if (current.data == null && resource.data == null) {
                    return;
                }

                if (current.data == null || resource.data == null) {
                    healthRecordLv.postValue(resource);
                    return;
                }

                if (current.data.size() != resource.data.size()) {
                    healthRecordLv.postValue(resource);
                    return;
                }

                // Ids are compared by position, so the same records in another order count as a
                // change, while a record whose fields changed but whose id did not is dropped.
                for (int index =  0; index < current.data.size(); index++) {
                    HealthRecord healthRecordCurrent = current.data.get(index);
                    HealthRecord healthRecordResource = resource.data.get(index);
                    if (!healthRecordCurrent.id.equals(healthRecordResource.id)) {
                        healthRecordLv.postValue(resource);
                        return;
                    }
                }
            }
        });
    }
}

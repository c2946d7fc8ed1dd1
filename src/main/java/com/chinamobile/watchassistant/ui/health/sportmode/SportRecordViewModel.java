/*
 * Holds LiveData of sport records for the health screens. There is one mediator per sport type for
 * plain queries, one per type for selected-range queries, and a single mediator for a record
 * looked up by id. Callers observe the mediator returned by a get...LiveData method and start
 * loads through the matching load method. Each load attaches a LiveData from Injector's business
 * repository and reposts every emission. Modes other than the four types fall to a shared
 * all-types mediator.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportRecordViewModel extends ViewModel {
    MediatorLiveData<Resource<List<SportRecord>>> sportRecordsLv = new MediatorLiveData<>();
    public MediatorLiveData<Resource<SportRecord>> sportRecordForIdLv=new MediatorLiveData<>();
    MediatorLiveData<Resource<List<SportRecord>>> walkingSportRecordLv = new MediatorLiveData<>();
    MediatorLiveData<Resource<List<SportRecord>>> runningSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> cyclingSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> climbingSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> selectedWalkingSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> selectedRunningSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> selectedCyclingSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> selectedClimbingSportRecordLv = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SportRecord>>> selectedSportRecordLv = new MediatorLiveData<>();
    /**
     * Keyed by mediator, not by mode, so every mode that falls to the default shares one entry.
     * For example, requests for mode 4 and then mode 7 both target selectedSportRecordLv, and the
     * second detaches the first.
     */
    private final Map<MediatorLiveData<Resource<List<SportRecord>>>, LiveData<Resource<List<SportRecord>>>> selectedSources = new HashMap<>();
    /**
     * Kept so getSportRecord can detach the current by-id source before attaching the next one.
     */
    private LiveData<Resource<SportRecord>> sportRecordForIdSource;
    // Modes: 0 walking, 1 running, 2 cycling, 3 climbing, other: all
    public MediatorLiveData<Resource<List<SportRecord>>> getSelectedSportRecordsLiveData(int mode){
        switch (mode){
            case SportRecord.TYPE_WALKING:return selectedWalkingSportRecordLv;
            case SportRecord.TYPE_RUNNING:return selectedRunningSportRecordLv;
            case SportRecord.TYPE_CYCLING:return selectedCyclingSportRecordLv;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:return selectedClimbingSportRecordLv;
            default:return selectedSportRecordLv;
        }
    }
    /**
     * Same mode mapping as getSelectedSportRecordsLiveData, but over the plain mediators, with
     * sportRecordsLv as the fallback for any other mode.
     */
    public MediatorLiveData<Resource<List<SportRecord>>> getSportRecordsLiveData(int mode){
        switch (mode){
            case SportRecord.TYPE_WALKING:return walkingSportRecordLv;
            case SportRecord.TYPE_RUNNING:return runningSportRecordLv;
            case SportRecord.TYPE_CYCLING:return cyclingSportRecordLv;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:return climbingSportRecordLv;
            default:return sportRecordsLv;
        }
    }
    /**
     * Each call replaces this mode's previous repository source on the mediator, so only the
     * latest request's emissions reach observers.
     */
    public void getSelectedSportRecords(final String watchImei, final boolean getFromNet, final int mode, final long start, final long end){
        MediatorLiveData<Resource<List<SportRecord>>> target = getSelectedSportRecordsLiveData(mode);
        LiveData<Resource<List<SportRecord>>> previous = selectedSources.get(target);
        // Detaching before the new addSource stops a slower, older request from overwriting the
        // newer result.
        if (previous != null) target.removeSource(previous);
        LiveData<Resource<List<SportRecord>>> source = Injector.getBusinessRepository().getSportRecords(watchImei,getFromNet,mode,start,end);
        selectedSources.put(target, source);
        target.addSource(source, new Observer<Resource<List<SportRecord>>>() {
            @Override
            public void onChanged(Resource<List<SportRecord>> listResource) {
                // Looking the mediator up again by mode returns the same object as target.
                // postValue queues the value for delivery on the main thread.
                getSelectedSportRecordsLiveData(mode).postValue(listResource);
            }
        });
    }
    public void getSportRecords(final String watchImei, final boolean getFromNet, final int mode, final long start, final long end){
        // Each call attaches a new repository LiveData and removes none of the earlier ones, so
        // every source attached here stays attached and keeps posting into this mode's mediator.
        getSportRecordsLiveData(mode).addSource(Injector.getBusinessRepository().getSportRecords(watchImei,getFromNet,mode,start,end), new Observer<Resource<List<SportRecord>>>() {
            @Override
            public void onChanged(Resource<List<SportRecord>> listResource) {
                getSportRecordsLiveData(mode).postValue(listResource);
            }
        });
    }
    /**
     * Every lookup replaces the previous source of the single sportRecordForIdLv, so observers
     * see only the latest requested record.
     */
    public void getSportRecord(boolean getFromNet,String localId){
        if (sportRecordForIdSource != null) sportRecordForIdLv.removeSource(sportRecordForIdSource);
        sportRecordForIdSource = Injector.getBusinessRepository().getSportRecord(getFromNet,localId);
        sportRecordForIdLv.addSource(sportRecordForIdSource, new Observer<Resource<SportRecord>>() {
            @Override
            public void onChanged(Resource<SportRecord> sportRecordResource) {
                sportRecordForIdLv.postValue(sportRecordResource);
            }
        });
    }
}

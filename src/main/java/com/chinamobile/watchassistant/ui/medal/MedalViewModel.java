/*
 * Loads all medals (type -1) from the business repository and splits them into top-level type 1
 * and type 2 lists for the two tabs. On a non-empty success the work moves to the disk IO
 * executor. There it finds the current user's watch device, locally first and otherwise remotely
 * with caching, and reads the device's medal JSON to mark and count owned medals. It then posts
 * all three lists. Any other result, such as loading, error or an empty list, is forwarded
 * unchanged to all three LiveData.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.Status;
import com.chinamobile.watchassistant.data.entity.api.DeviceMedalCol;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.data.entity.room.Medal;
import com.ixvirex.sdk.core.DroiUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MedalViewModel extends ViewModel {

    public MediatorLiveData<Resource<List<Medal>>> medalLiveData = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<Medal>>> type1MedalLiveData = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<Medal>>> type2MedalLiveData = new MediatorLiveData<>();

    /**
     * Keeps its last value when the user has no IMEI or the device has no medal data.
     */
    public ObservableInt possessMedalCount = new ObservableInt(0);

    public void fetchMedalList(boolean refresh) {
        medalLiveData.addSource(Injector.getBusinessRepository().getMedalForType(-1, refresh), new Observer<Resource<List<Medal>>>() {
            @Override
            public void onChanged(final Resource<List<Medal>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {

                    Injector.getExecutors().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<Medal> medals = listResource.data;
                            final List<Medal> type1Medals = new ArrayList<>();
                            List<Medal> type2Medals = new ArrayList<>();
                            for (Medal medal : medals) {
                                // Medals whose firstType is neither 1 nor 2 go into neither tab
                                // list but remain in the full list.
                                if (medal.firstType == 1) {
                                    type1Medals.add(medal);
                                } else if (medal.firstType == 2) {
                                    type2Medals.add(medal);
                                }
                            }

                            ZYUser user = DroiUser.getCurrentUser(ZYUser.class);
                            if (!TextUtils.isEmpty(user.watchImei)) {
                                // The local database is tried first. On a miss, the device is
                                // fetched synchronously and saved so later calls hit the local
                                // copy; both calls block, which is why this runs on the executor.
                                Device device = Injector.getAppDatabase().deviceDao().getDevice2(user.watchImei);
                                if (device == null) {
                                    ApiResponse<DeviceBean> deviceBeanApiResponse = Injector.getBaasService().getDevice(user.watchImei);
                                    if (deviceBeanApiResponse.isSuccessful() && deviceBeanApiResponse.data != null) {
                                        device = Device.convert(deviceBeanApiResponse.data);
                                        Injector.getAppDatabase().deviceDao().saveDevice(device);
                                    }
                                }
                                if (device != null && !TextUtils.isEmpty(device.medal)) {
                                    // The TypeToken gives Gson the generic list type, so elements
                                    // are built as DeviceMedalCol rather than maps.
                                    Type dmcType = new TypeToken<ArrayList<DeviceMedalCol>>() {}.getType();
                                    List<DeviceMedalCol> dmcList = new Gson().fromJson(device.medal, dmcType);
                                    int deviceMedalCount = 0;
                                    for (DeviceMedalCol dmc : dmcList) {
                                        if (dmc.getFirstType() == 1) {
                                            deviceMedalCount += processSecondType(type1Medals, dmc);
                                        } else if (dmc.getFirstType() == 2) {
                                            deviceMedalCount += processSecondType(type2Medals, dmc);
                                        }
                                    }
                                    // Sums the counts over every entry of both types, e.g. 2 owned
                                    // in type 1 plus 3 in type 2 gives 5.
                                    possessMedalCount.set(deviceMedalCount);
                                }
                            }


                            // postValue is needed off the main thread. These are the same Medal
                            // objects as in medals, so the possess flags show in all three lists.
                            type1MedalLiveData.postValue(Resource.success(type1Medals));
                            type2MedalLiveData.postValue(Resource.success(type2Medals));
                            medalLiveData.postValue(Resource.success(medals));
                        }
                    });


                } else {
                    // The status passes through so observers can react to loading or error;
                    // MedalChildFragment acts only on SUCCESS.
                    type1MedalLiveData.postValue(listResource);
                    type2MedalLiveData.postValue(listResource);
                    medalLiveData.postValue(listResource);
                }
            }
        });
    }

    /**
     * Groups medals by secondType and sorts each group by index. For each second type listed in
     * dmc, it marks the first getMedalCount medals of that group as possessed and returns how many
     * it marked. For example, a group with indexes 1 to 4 and a count of 2 flags indexes 1 and 2
     * and returns 2. The groups hold the caller's Medal objects, so the flags land there while the
     * caller's list order is unchanged.
     */
    private int processSecondType(List<Medal> medals, DeviceMedalCol dmc) {
        int result = 0;
        LongSparseArray<List<Medal>> mapByType = new LongSparseArray<>();
        for (Medal medal : medals) {
            List<Medal> typeList = mapByType.get(medal.secondType);
            if (typeList == null) {
                typeList = new ArrayList<>();
                mapByType.put(medal.secondType, typeList);
            }

            typeList.add(medal);
        }

        for (int i = 0; i < mapByType.size(); ++i) {
            List<Medal> list = mapByType.valueAt(i);
            Collections.sort(list, new Comparator<Medal>() {
                @Override
                public int compare(Medal medal, Medal t1) {
                    return medal.index - t1.index;
                }
            });
        }

        for (DeviceMedalCol.MedalsBean mb : dmc.getMedals()) {
            List<Medal> mList = mapByType.get(mb.getSecondType());
            // Second types with no local medals are skipped, and a count of zero marks none.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mb.getMedalCount(); ++i) {
                    mList.get(i).possess = true;
                    result++;
                }
            }
        }
        return result;
    }
}

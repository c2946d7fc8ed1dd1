/*
 * Holds device-related LiveData for the main screen. On construction it parses the JSON stored
 * under "user_info" into a UserBean and seeds watchImei from it. The two Resource holders start
 * with no value until something else sets them.
 */
package com.chinamobile.watchassistant.ui.main;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.ui.user.DeviceInfo;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;

public class DeviceViewModel extends ViewModel {
    public MediatorLiveData<Resource<UserBean>> localDeviceLiveData = new MediatorLiveData<>();

    public MediatorLiveData<Resource<DeviceInfo.ResultBean>> localWatchLiveData = new MediatorLiveData<>();

    public MediatorLiveData<String> watchImei = new MediatorLiveData<>();

    public DeviceViewModel(){
        UserBean user = new Gson().fromJson(SPUtils.getString(Injector.getApplicationContext(), "user_info"), UserBean.class);
        // Gson returns null when nothing is stored, so the IMEI falls back to an empty string
        // instead of dereferencing a missing user.
        watchImei.setValue(user == null ? "" : user.result.watch_imei);
    }
}

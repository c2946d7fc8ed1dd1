/*
 * Holds LiveData for device bond results. unbindDevice adds the repository's unbind LiveData as a
 * source of unbondDeviceLv and reposts each Resource it emits, so observers of unbondDeviceLv
 * receive the repository's loading, success and error states.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;

public class BondDeviceViewModel extends ViewModel {

    public MediatorLiveData<Resource<Boolean>> bondDeviceLv = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Boolean>> unbondDeviceLv = new MediatorLiveData<>();


    public void unbindDevice(int userId, int deviceId){
        // Each call adds the new repository LiveData as another source. postValue delivers the
        // value on the main thread even when the source emits from another thread.
        unbondDeviceLv.addSource(Injector.getBusinessRepository().unbindDevice(userId, deviceId), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                unbondDeviceLv.postValue(booleanResource);
            }
        });
    }
}

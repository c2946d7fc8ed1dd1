/*
 * Changes one profile field of a stored device at a time: birthday, sex, weight, height or step
 * target. Every setter follows the same path. It marks modifyStatusLiveData as loading on the
 * calling thread, then, on the disk IO executor, loads the device by imei, changes the field,
 * uploads the whole device to the server, and saves it locally only after the server accepts it.
 * All setters share one LiveData, so concurrent calls report through the same stream and an
 * observer cannot tell which change a result belongs to.
 */
package com.chinamobile.watchassistant.ui.user;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.room.Device;

public class ModifyDeviceViewModel extends ViewModel {
    //修改设备信息成功与否
    public MediatorLiveData<Resource<Boolean>> modifyStatusLiveData = new MediatorLiveData<>();

    public void setBirthday(final String imei, final int year) {
        // setValue must run on the main thread, so the setters are called from the UI; it also
        // makes the loading state visible before any background result arrives.
        modifyStatusLiveData.setValue(Resource.loading(null));
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The database and network calls both block, which is why the whole sequence runs
                // on the disk IO executor rather than on the caller's thread.
                Device device = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                // An unknown imei ends in an error state with no upload.
                if (device == null) {
                    modifyStatusLiveData.postValue(Resource.error("设备不存在，无法修改", false));
                    return;
                }
                // Birthday is stored as text, so year 1990 becomes "1990".
                device.birthday = year + "";
                ApiResponse<Boolean> response = Injector.getBaasService().uploadDevice(device);
                // The change counts only when the request succeeds and the server returns true.
                // The local row is written afterwards so the database never holds a value the
                // server rejected.
                if (response.isSuccessful() && response.data) {
                    long id = Injector.getAppDatabase().deviceDao().saveDevice(device);
                    if (id > 0) {
                        // postValue is required here because this code runs off the main thread.
                        modifyStatusLiveData.postValue(Resource.success(true));
                    }
                } else {
                    // On failure, the server's error message is passed on and the device is not
                    // saved, so the local row keeps its old value.
                    modifyStatusLiveData.postValue(Resource.error(response.errorMessage, false));
                }
            }
        });
    }

    public void setSexy(final String imei, final int sexy) {
        modifyStatusLiveData.setValue(Resource.loading(null));
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Device device = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                if (device == null) {
                    modifyStatusLiveData.postValue(Resource.error("设备不存在，无法修改", false));
                    return;
                }
                // Uses the same sequence as setBirthday; sex is stored as the int given.
                device.sex = sexy;
                ApiResponse<Boolean> response = Injector.getBaasService().uploadDevice(device);
                if (response.isSuccessful() && response.data) {
                    long id = Injector.getAppDatabase().deviceDao().saveDevice(device);
                    if (id > 0) {
                        modifyStatusLiveData.postValue(Resource.success(true));
                    }
                } else {
                    modifyStatusLiveData.postValue(Resource.error(response.errorMessage, false));
                }
            }
        });
    }

    public void setWeight(final String imei, final float weight) {
        modifyStatusLiveData.setValue(Resource.loading(null));
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Device device = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                if (device == null) {
                    modifyStatusLiveData.postValue(Resource.error("设备不存在，无法修改", false));
                    return;
                }
                // Uses the same sequence; weight keeps its float value, unlike birthday, which
                // becomes text.
                device.weight = weight;
                ApiResponse<Boolean> response = Injector.getBaasService().uploadDevice(device);
                if (response.isSuccessful() && response.data) {
                    long id = Injector.getAppDatabase().deviceDao().saveDevice(device);
                    if (id > 0) {
                        modifyStatusLiveData.postValue(Resource.success(true));
                    }
                } else {
                    modifyStatusLiveData.postValue(Resource.error(response.errorMessage, false));
                }
            }
        });
    }

    public void setHeight(final String imei, final float height) {
        modifyStatusLiveData.setValue(Resource.loading(null));
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Device device = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                if (device == null) {
                    modifyStatusLiveData.postValue(Resource.error("设备不存在，无法修改", false));
                    return;
                }
                // Uses the same sequence, with height stored as a float.
                device.height = height;
                ApiResponse<Boolean> response = Injector.getBaasService().uploadDevice(device);
                if (response.isSuccessful() && response.data) {
                    long id = Injector.getAppDatabase().deviceDao().saveDevice(device);
                    if (id > 0) {
                        modifyStatusLiveData.postValue(Resource.success(true));
                    }
                } else {
                    modifyStatusLiveData.postValue(Resource.error(response.errorMessage, false));
                }
            }
        });
    }

    public void setTargetSteps(final String imei, final int targetSteps) {
        modifyStatusLiveData.setValue(Resource.loading(null));
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Device device = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                if (device == null) {
                    modifyStatusLiveData.postValue(Resource.error("设备不存在，无法修改", false));
                    return;
                }
                // Uses the same sequence; the step target is stored as given, with no range check
                // here.
                device.targetSteps = targetSteps;
                ApiResponse<Boolean> response = Injector.getBaasService().uploadDevice(device);
                if (response.isSuccessful() && response.data) {
                    long id = Injector.getAppDatabase().deviceDao().saveDevice(device);
                    if (id > 0) {
                        modifyStatusLiveData.postValue(Resource.success(true));
                    }
                } else {
                    modifyStatusLiveData.postValue(Resource.error(response.errorMessage, false));
                }
            }
        });
    }

}

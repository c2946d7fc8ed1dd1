/*
 * Two LiveData holders, for device name and test data, that observers watch for string updates.
 */
package com.chinamobile.watchassistant.business.bluetooth;

import android.arch.lifecycle.MutableLiveData;

public class BLEData {

    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    public MutableLiveData<String> testData = new MutableLiveData<>();

}

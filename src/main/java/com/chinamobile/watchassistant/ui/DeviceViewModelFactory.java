package com.chinamobile.watchassistant.ui;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.ui.devices.BondDeviceViewModel;
import com.chinamobile.watchassistant.ui.main.DeviceViewModel;
import com.chinamobile.watchassistant.ui.user.ModifyDeviceViewModel;

/**
 * Creates the device view models (DeviceViewModel, BondDeviceViewModel, ModifyDeviceViewModel),
 * a new one per call, through their no-argument constructors.
 */
public class DeviceViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DeviceViewModel.class)) {
            return (T) new DeviceViewModel();
        }
        if (modelClass.isAssignableFrom(BondDeviceViewModel.class)) {
            return (T) new BondDeviceViewModel();
        }
        if (modelClass.isAssignableFrom(ModifyDeviceViewModel.class)) {
            return (T) new ModifyDeviceViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

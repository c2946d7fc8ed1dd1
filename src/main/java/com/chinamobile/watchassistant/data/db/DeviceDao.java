/*
 * Declares Device persistence looked up by imei: save returning a long, delete, and live or
 * one-shot lookup.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;

import com.chinamobile.watchassistant.data.entity.room.Device;

public interface DeviceDao {
  long saveDevice(Device device);

  void delete(Device device);

  LiveData<Device> getDevice(String deviceImei);

  Device getDevice2(String deviceImei);
}

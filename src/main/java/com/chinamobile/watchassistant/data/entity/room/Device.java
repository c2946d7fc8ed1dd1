/*
 * Room table of watch devices keyed by IMEI. convert fills it from a server DeviceBean and merges
 * into the row already stored for the current user's watch when one exists.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;

/**
 * Device表
 */
@Entity
public class Device {
    //    sex , weight ,height ,watchPushId ,mac,imei,birthday,targetSteps,name,model,medal
    public int sex;
    public float weight;
    public float height;
    public int totalMemory;//EXT存储空间总数
    public int useableMemory;//EXT存储空间可用
    public String watchPushId;
    public String mac;
    @NonNull
    @PrimaryKey
    public String imei;
    public String birthday;
    public int targetSteps;
    public String name;
    public String model;
    public String medal;

    public int batteryLevel;//电池电量

    /**
     * Looks up the stored row by the signed-in user's watch IMEI and reuses it, so totalMemory,
     * useableMemory and batteryLevel, which the bean does not supply, keep their stored values.
     * Every other column, imei included, is overwritten from the bean. With no stored row, those
     * three columns start at 0.
     */
    public static Device convert(DeviceBean bean) {
        Device device;
        ZYUser user = ZYUser.getCurrentUser(ZYUser.class);
        Device localDevice = Injector.getAppDatabase().deviceDao().getDevice2(user.watchImei);
        if (localDevice == null) {
            device = new Device();
        } else {
            device = localDevice;
        }
        device.sex = bean.sex;
        device.weight = bean.weight;
        device.height = bean.height;
        device.watchPushId = bean.watchPushId;
        device.mac = bean.mac;
        device.imei = bean.imei;
        device.birthday = bean.birthday;
        device.targetSteps = bean.targetSteps;
        device.name = bean.name;
        device.model = bean.model;
        device.medal = bean.medal;
        return device;
    }
}

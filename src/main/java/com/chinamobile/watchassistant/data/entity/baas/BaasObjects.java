package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 注册云端对象类，当前用户按ZYUser读取
 */
public class BaasObjects {
    public static void registerObjects() {
        DroiObject.registerCustomClass(ZYUser.class);
        DroiObject.registerCustomClass(DeviceBean.class);
        DroiObject.registerCustomClass(SportRecordBean.class);
        DroiObject.registerCustomClass(HeartRateBean.class);
        DroiObject.registerCustomClass(HealthRecordBean.class);
        DroiObject.registerCustomClass(MedalBean.class);
        DroiObject.registerCustomClass(RecordFileBean.class);
        DroiObject.registerCustomClass(Contacts.class);
        DroiObject.registerCustomClass(ContactsRecord.class);
    }
}

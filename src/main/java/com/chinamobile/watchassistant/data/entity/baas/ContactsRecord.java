package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端通讯录变更记录，供手表同步；record为变更列表的JSON，时间为秒
 */
public class ContactsRecord extends DroiObject {
    public String watchImei;
    public String record;
    public long time;
}

package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端勋章定义
 */
public class MedalBean extends DroiObject {
    public String name;
    public String icon;
    public String darkIcon;
    public int firstType;
    public int secondType;
    public int index;
}

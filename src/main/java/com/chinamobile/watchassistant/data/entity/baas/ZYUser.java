package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiUser;

/**
 * 当前用户：昵称、头像、手机推送ID，以及绑定手表的IMEI和推送ID
 */
public class ZYUser extends DroiUser {
    public String nickName;
    public String avatar;
    public String phonePushId;
    public String watchImei;
    public String watchPushId;
}

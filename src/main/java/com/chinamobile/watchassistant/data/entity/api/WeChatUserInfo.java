package com.chinamobile.watchassistant.data.entity.api;

/**
 * The WeChat user profile answer (only the fields the app reads).
 */
public class WeChatUserInfo {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}

package com.chinamobile.watchassistant.data.entity.api;

/**
 * The QQ user profile answer (only the fields the app reads).
 */
public class QQUserInfo {

    private String nickname;
    private String figureurl;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }
}

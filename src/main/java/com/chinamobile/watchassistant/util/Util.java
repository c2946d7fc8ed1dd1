package com.chinamobile.watchassistant.util;

import android.content.Context;
import android.text.TextUtils;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The bound watch, as kept in the signed-in user's JSON (SP "user_info").
 */
public class Util {

    private static UserBean.ResultBean readUser(Context context) {
        String json = SPUtils.getString(context, "user_info");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            UserBean user = new Gson().fromJson(json, UserBean.class);
            return user == null ? null : user.getResult();
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Whether the signed-in user has a watch bound.
     */
    public static boolean isBindDevice(Context context) {
        return !TextUtils.isEmpty(getWatchImei(context));
    }

    /**
     * The IMEI of the bound watch, or "" when no user is signed in or no watch is bound.
     */
    public static String getWatchImei() {
        return getWatchImei(Injector.getApplicationContext());
    }

    private static String getWatchImei(Context context) {
        UserBean.ResultBean result = readUser(context);
        if (result == null || result.watch_imei == null) {
            return "";
        }
        return result.watch_imei;
    }
}

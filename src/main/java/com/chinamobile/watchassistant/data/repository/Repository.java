/*
 * Fetches a signed-in user's nickname and avatar from WeChat or QQ and stores them on the current
 * ZYUser. Progress is reported through a single LiveData of Resource<Boolean>. fetchUserInfo first
 * checks the cached ZYUser and reports success with no network call when both fields are already
 * filled. Otherwise it picks the QQ or WeChat request by whether consumerKey is empty, relays that
 * LoginService LiveData through a MediatorLiveData, and on a good response runs the save on the
 * network executor. Callers observe the returned LiveData: it starts as loading and then receives
 * one success or error value.
 */
package com.chinamobile.watchassistant.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.AppExecutors;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.api.QQUserInfo;
import com.chinamobile.watchassistant.data.entity.api.WeChatUserInfo;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.service.LoginService;
import com.ixvirex.sdk.core.DroiUser;

public class Repository {
    /**
     * Obtained from the Injector; issues the remote profile requests.
     */
    private LoginService service;
    /**
     * Obtained from the Injector; its networkIO executor runs the blocking save away from the
     * observer's thread.
     */
    private AppExecutors appExecutors;

    public Repository() {
        this.appExecutors = Injector.getExecutors();
        this.service = Injector.getLoginService();
    }

    /**
     * Returns at once in the loading state. The final value is true once the profile is stored, or
     * an error carrying false. url and token are passed to the request unchanged; openId goes to
     * both branches, consumerKey only to QQ.
     */
    public LiveData<Resource<Boolean>> fetchUserInfo(String url,
                                                     String token,
                                                     String consumerKey,
                                                     String openId) {
        // A MediatorLiveData lets this method relay the service LiveData and post its own values
        // on one object.
        final MediatorLiveData<Resource<Boolean>> liveData = new MediatorLiveData<>();
        liveData.setValue(Resource.loading(null));
        final ZYUser user = DroiUser.getCurrentUser(ZYUser.class);
        // Short-circuit: a user whose nickName and avatar are both non-empty needs no fetch, so no
        // source is added. A null user or either empty field falls through to the remote call.
        if (user != null &&
                !TextUtils.isEmpty(user.nickName) &&
                !TextUtils.isEmpty(user.avatar)) {
            // postValue queues the success to the main thread, where it replaces the loading
            // value.
            liveData.postValue(Resource.success(true));
            return liveData;
        }

        //处理微信登录
        if (TextUtils.isEmpty(consumerKey)) {
            liveData.addSource(service.getWeChatUserInfo(url, token, openId),
                    new Observer<ApiResponse<WeChatUserInfo>>() {
                        @Override
                        public void onChanged(@Nullable final ApiResponse<WeChatUserInfo> apiResponse) {
                            // Success needs all three: a non-null response, isSuccessful, and a
                            // non-null data body. Any other case is reported as a fetch error.
                            if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.data != null) {
                                // The save runs on networkIO, so its results go back with
                                // postValue rather than setValue.
                                appExecutors.networkIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The current user is read again here because the earlier
                                        // one may have been null. If it is still null there is
                                        // nothing to save, and an error is posted.
                                        ZYUser user = DroiUser.getCurrentUser(ZYUser.class);
                                        if (user == null) {
                                            liveData.postValue(Resource.error("save user info to baas,fail", false));
                                            return;
                                        }
                                        // WeChat values replace whatever nickName and avatar the
                                        // user already held.
                                        user.nickName = apiResponse.data.getNickname();
                                        user.avatar = apiResponse.data.getHeadimgurl();
                                        // isOk on the save result decides between success and
                                        // error.
                                        if (user.save().isOk()) {
                                            liveData.postValue(Resource.success(true));
                                        } else {
                                            liveData.postValue(Resource.error("save user info to baas,fail", false));
                                        }
                                    }
                                });
                            } else {
                                // onChanged runs on the main thread, so setValue can be used
                                // directly here.
                                liveData.setValue(Resource.error("fetch user info from origin source,fail", false));
                            }
                        }
                    });
        } else {//QQ处理
            liveData.addSource(service.getQQUserInfo(url, token, consumerKey, openId),
                    new Observer<ApiResponse<QQUserInfo>>() {
                        @Override
                        public void onChanged(@Nullable final ApiResponse<QQUserInfo> apiResponse) {
                            if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.data != null) {
                                appExecutors.networkIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ZYUser user = DroiUser.getCurrentUser(ZYUser.class);
                                        if (user == null) {
                                            liveData.postValue(Resource.error("save user info to baas,fail", false));
                                            return;
                                        }
                                        // Unlike the WeChat branch, QQ fills only fields that are
                                        // empty, so a stored nickName or avatar is kept.
                                        if (TextUtils.isEmpty(user.nickName)) {
                                            user.nickName = apiResponse.data.getNickname();
                                        }
                                        if (TextUtils.isEmpty(user.avatar)) {
                                            user.avatar = apiResponse.data.getFigureurl();
                                        }

                                        if (user.save().isOk()) {
                                            liveData.postValue(Resource.success(true));
                                        } else {
                                            liveData.postValue(Resource.error("save user info to baas,fail", false));
                                        }
                                    }
                                });
                            } else {
                                liveData.setValue(Resource.error("fetch user info from origin source,fail", false));
                            }
                        }
                    });
        }

        // Returned while the request is still in flight; the added source stays attached after the
        // result arrives.
        return liveData;

    }
}

/*
 * Declares the Retrofit GET calls that fetch a QQ or WeChat user profile. Each call takes the full
 * request URL through @Url and appends the token and openid as query parameters, plus the app id
 * for QQ. Results come back as LiveData wrapping an ApiResponse, which Repository observes.
 */
package com.chinamobile.watchassistant.data.service;

import android.arch.lifecycle.LiveData;

import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.data.entity.api.QQUserInfo;
import com.chinamobile.watchassistant.data.entity.api.WeChatUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LoginService {

    @GET
    LiveData<ApiResponse<QQUserInfo>> getQQUserInfo(@Url String url,
                                                    @Query("access_token") String token,
                                                    @Query("oauth_consumer_key") String app_id,
                                                    @Query("openid") String openid
    );

    @GET
    LiveData<ApiResponse<WeChatUserInfo>> getWeChatUserInfo(@Url String url,
                                                            @Query("access_token") String token,
                                                            @Query("openid") String openid
    );


}

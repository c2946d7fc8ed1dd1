package com.chinamobile.watchassistant.data.entity.api;

import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.ui.contacts.NetContacts;
import com.chinamobile.watchassistant.ui.health.sportmode.detail.SportDetail;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.chinamobile.watchassistant.ui.user.HeartRateData;
import com.chinamobile.watchassistant.ui.user.MedalBean;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.chinamobile.watchassistant.ui.user.TodayHealthBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's web API. Each endpoint is "<name>.php" under the base URL; reads are GET with query
 * parameters, changes are form POSTs. Answers carry "code" (0 = success) and "result".
 */
public interface ApiService {

    /** 发送短信验证码 */
    @FormUrlEncoded
    @POST("get_verify.php")
    Observable<StatusBean> get_verify(@Field("phone") String phone);

    /** 验证码登录: result is the user (shaped like UserBean.ResultBean) or an error text. */
    @FormUrlEncoded
    @POST("login.php")
    Observable<JsonObject> login(@Field("phone") String phone, @Field("code") String code,
                                 @Field("push_id") String pushId);

    /** QQ / 微信登录 */
    @FormUrlEncoded
    @POST("third_login.php")
    Observable<UserBean> third_login(@Field("nick_name") String name, @Field("user_head") String faceUrl,
                                     @Field("open_id") String openId, @Field("type") String type,
                                     @Field("push_id") String pushId);

    /** code 31 means a newer version is available. */
    @GET("version_update.php")
    Observable<StatusBean> version_update(@Query("version") String version, @Query("user_id") int userId);

    @GET("today_health_data.php")
    Observable<TodayHealthBean> today_health_data(@Query("watch_imei") String watchImei);

    @GET("health_step.php")
    Observable<HealthBean> health_step(@Query("watch_imei") String watchImei);

    @GET("heart_rate.php")
    Observable<HeartRateData> heart_rate(@Query("watch_imei") String watchImei);

    @GET("medal_list.php")
    Observable<MedalBean> medal_list(@Query("watch_imei") String watchImei);

    @GET("contacts.php")
    Observable<NetContacts> contacts(@Query("watch_imei") String watchImei);

    /** contacts is the whole list as JSON text. */
    @FormUrlEncoded
    @POST("sync_contacts.php")
    Observable<StatusBean> sync_contacts(@Field("watch_imei") String watchImei, @Field("contacts") String contacts);

    @GET("single_health_sport.php")
    Observable<SportDetail> single_health_sport(@Query("s_id") int sportId);

    /** mode: 0 walking, 1 running, 2 cycling, 3 climbing */
    @GET("health_sport.php")
    Observable<SportData> health_sport(@Query("watch_imei") String watchImei, @Query("type") int mode);

    /** result is the bound watch (watch_imei, watch_name, model, watch_push_id) or an error text. */
    @FormUrlEncoded
    @POST("binding.php")
    Observable<JsonObject> binding(@Field("user_id") int userId, @Field("watch_imei") String watchImei);

    @FormUrlEncoded
    @POST("unbinding.php")
    Observable<StatusBean> unbinding(@Field("user_id") int userId, @Field("device_id") int deviceId);

    @FormUrlEncoded
    @POST("clear_cloud_data.php")
    Observable<StatusBean> clear_cloud_data(@Field("watch_imei") String watchImei);
}

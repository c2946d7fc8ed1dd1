package com.chinamobile.watchassistant.data.entity.api;

import com.chinamobile.watchassistant.data.entity.baas.SwitchStatusBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's remote switch: status 200 with switch_status 1 lets the main screen stay open.
 */
public interface ApiServiceEx {

    @GET("getSwitchStatus.php")
    Observable<SwitchStatusBean> getSwitchStatus(@Query("type") int type);
}

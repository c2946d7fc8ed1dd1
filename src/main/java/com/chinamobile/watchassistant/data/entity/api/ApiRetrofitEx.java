package com.chinamobile.watchassistant.data.entity.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the remote switch, on the same base URL setting as ApiRetrofit
 * ("watch.api.url", default http://127.0.0.1:8082/); rebuilt when the setting changes.
 */
public class ApiRetrofitEx {
    private static ApiRetrofitEx instance;

    private final String baseUrl;
    private final ApiServiceEx apiServiceEx;

    private ApiRetrofitEx(String baseUrl) {
        this.baseUrl = baseUrl;
        apiServiceEx = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiServiceEx.class);
    }

    public static synchronized ApiRetrofitEx getInstance() {
        String url = System.getProperty(ApiRetrofit.URL_PROPERTY, ApiRetrofit.DEFAULT_URL);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiRetrofitEx(url);
        }
        return instance;
    }

    public ApiServiceEx getApiServiceEx() {
        return apiServiceEx;
    }
}

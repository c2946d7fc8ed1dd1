package com.chinamobile.watchassistant.data.entity.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the app's web API. The base URL is the system property
 * "watch.api.url" (default http://127.0.0.1:8082/); the client is rebuilt when it changes.
 */
public class ApiRetrofit {
    public static final String URL_PROPERTY = "watch.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8082/";

    private static ApiRetrofit instance;

    private final String baseUrl;
    private final ApiService apiService;

    private ApiRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiRetrofit getInstance() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiRetrofit(url);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}

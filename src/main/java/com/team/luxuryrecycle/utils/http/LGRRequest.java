/*
 * Lazily builds one shared Retrofit instance. It is wired to an OkHttp client with 20 second
 * timeouts and header and logging interceptors, plus Gson conversion and RxJava2 call adaptation.
 */
package com.team.luxuryrecycle.utils.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LGRRequest {
    /**
     * volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile Retrofit lgrRetrofit;

    /**
     * 获取 Retrofit 单例
     */
    public static Retrofit getLGRRequest() {
        if (lgrRetrofit == null) {
            synchronized (LGRRequest.class) {
                if (lgrRetrofit == null) {
                    lgrRetrofit = getRetrofitBuilder().build();
                }
            }
        }
        return lgrRetrofit;
    }

    private static Retrofit.Builder getRetrofitBuilder() {
        // The base URL comes from the luxuryrecycle.baseUrl system property, falling back to the
        // local address when the property is unset.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("luxuryrecycle.baseUrl", "http://127.0.0.1:8080/"))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    private static OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }


    private static OkHttpClient getClient() {
        OkHttpClient.Builder okHttpBuilder = getOkHttpClientBuilder();
        okHttpBuilder.retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new HttpHeaderInterceptor());
        // Application interceptors run in the order they are added, so the logger sees the headers
        // HttpHeaderInterceptor has already attached.
        okHttpBuilder.addInterceptor(new LoggerInterceptor("", true));

        return okHttpBuilder.build();
    }


}

/*
 * Builds Retrofit service proxies apart from the framework's shared network setup. Each call
 * creates a new OkHttp client with 30-second connect, read and write timeouts, and a Retrofit
 * instance with Gson conversion for the given base URL. createService adds the shared
 * HeadInterceptor and createSimpleService does not, so calls made through the simple variant carry
 * only the headers their interface declares.
 */
package com.hn.ucc.base.simple_request;

import com.hn.ucc.configs.applyOptions.HeadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @describe 创建 Retrofit 服务：createService 带公共请求头（HeadInterceptor），createSimpleService 不带
 */

public class ServiceGenerator {

    /**
     * Static helpers only; no instances.
     */
    private ServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        OkHttpClient.Builder builder = clientBuilder();
        builder.addInterceptor(HeadInterceptor.getInstance());
        return create(serviceClass, baseUrl, builder);
    }

    public static <S> S createSimpleService(Class<S> serviceClass, String baseUrl) {
        return create(serviceClass, baseUrl, clientBuilder());
    }

    private static OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * Retrofit's baseUrl throws on a URL it cannot parse, so a bad address fails here and not at
     * the first request.
     */
    private static <S> S create(Class<S> serviceClass, String baseUrl, OkHttpClient.Builder builder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(serviceClass);
    }
}

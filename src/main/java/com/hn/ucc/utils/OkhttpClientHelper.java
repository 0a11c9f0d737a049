/*
 * Starts an asynchronous download with a new OkHttp client. Its network interceptor wraps the
 * response body in ProgressResponseBody, so progress is reported while the caller's callback reads
 * the body.
 */
package com.hn.ucc.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 文件下载
 */
public class OkhttpClientHelper {

    /**
     * 异步下载文件。callback 读取响应体时，progressListener 收到已读字节数与总字节数。
     */
    public static void downloadFile(String url, Callback callback, ProgressResponseBody.ProgressListener progressListener) {
        // A new client is built for each call, and its interceptor captures this call's listener.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only the body is replaced; the status and headers pass through unchanged.
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), progressListener))
                            .build();
                })
                .build();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }
}

/*
 * Adds shared headers to every request that passes through it. The app type, version code and
 * version name are always set, replacing any value the request already has. The stored
 * authorization token and an encrypted timestamp are added only when the request lacks them, so a
 * call that supplies its own header keeps it. One shared instance serves every client it is added
 * to.
 */
package com.hn.ucc.configs.applyOptions;

import com.hn.ucc.BuildConfig;
import com.hn.ucc.base.SpKeys;
import com.hn.ucc.utils.DesPKCS7Encrypter;
import com.hn.ucc.utils.SpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：应用类型与版本；请求中尚未带上时，加上保存的 Authorization 与加密的时间戳。
 */
public class HeadInterceptor implements Interceptor {

    private static final HeadInterceptor INSTANCE = new HeadInterceptor();

    private HeadInterceptor() {
    }

    public static HeadInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .header(SpKeys.HEADER_APP_TYPE, "ANDROID")
                .header(SpKeys.HEADER_V_CODE, String.valueOf(BuildConfig.VERSION_CODE))
                .header(SpKeys.HEADER_V_NAME, BuildConfig.VERSION_NAME);
        if (request.header(SpKeys.HEADER_AUTH) == null) {
            // Reads preferences through the context saved by AppLifecyclesImpl, so that must have
            // run first. The empty default means no header is added when no token is saved.
            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, SpKeys.HEADER_AUTH, "");
            if (!token.isEmpty()) {
                builder.header(SpKeys.HEADER_AUTH, token);
            }
        }
        if (request.header(SpKeys.HEADER_TIME) == null) {
            // A new formatter is made for each request because SimpleDateFormat is not thread-safe
            // and OkHttp runs requests on several threads. The time is formatted in GMT+08
            // whatever the device's zone is, as 14 digits from year down to second, before it is
            // encrypted.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            builder.header(SpKeys.HEADER_TIME, DesPKCS7Encrypter.startDes(df.format(new Date())));
        }
        return chain.proceed(builder.build());
    }
}

/*
 * Holds one lazily created set of Retrofit services, each with its own OkHttpClient, for the
 * PLATFORM_SERVER, SSO_SERVER and ZSB_SERVER hosts. Most getters stamp each request with the saved
 * Authorization token and a processed GMT+08 timestamp, and some add HeadInterceptor afterwards.
 * commonService works differently: it reads the "AuthToken" key, sends it as a Bearer token only
 * when one is present, and replaces User-Agent with the device's default web user agent. It also
 * logs traffic through HttpLoggingInterceptor and allows 40 seconds instead of 30. Each getter
 * builds its service once and keeps returning that object.
 */
package com.hn.ucc.base;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.hn.ucc.BuildConfig;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.configs.applyOptions.HeadInterceptor;
import com.hn.ucc.mvp.model.service.DownloadService;
import com.hn.ucc.mvp.model.service.LoginAttachFunService;
import com.hn.ucc.mvp.model.service.LogoutService;
import com.hn.ucc.mvp.model.service.RegisterService;
import com.hn.ucc.mvp.model.service.serviceZsb.CommonServiceZsb;
import com.hn.ucc.utils.DesPKCS7Encrypter;
import com.hn.ucc.utils.SpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManagerZsb  extends AppCompatActivity {


    private ApiManagerZsb() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class ApiManagerHolder {
        private static final ApiManagerZsb INSTANCE = new ApiManagerZsb();
    }

    public static ApiManagerZsb getInstance() {
        return ApiManagerZsb.ApiManagerHolder.INSTANCE;
    }

    private LogoutService logoutService;

    /**
     * Header-stamping client without HeadInterceptor, bound to PLATFORM_SERVER; the service is
     * kept in logoutService.
     */
    public LogoutService logoutService() {
        if (logoutService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            // The String cast assumes the value under "Authorization" was stored
                            // as a String, and the "" default yields an empty header value.
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, "Authorization", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder()
                                    .header("Authorization", token)
                                    .header("timestamp", DesPKCS7Encrypter.startDes(timestamp));

                            return chain.proceed(builder.build());
                        }

                    }
            );
            // All three limits are 30 seconds; callTimeout covers the whole exchange, not each
            // read or write.
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            logoutService = new Retrofit.Builder()
                    .baseUrl(ServerApi.PLATFORM_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(LogoutService.class);
        }

        return logoutService;
    }

    private DownloadService downloadService;

    /**
     * Like logoutService, but HeadInterceptor runs after the stamping interceptor because it was
     * added later.
     */
    public DownloadService downloadService() {
        if (downloadService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, "Authorization", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder()
                                    .header("Authorization", token)
                                    .header("timestamp", DesPKCS7Encrypter.startDes(timestamp));

                            return chain.proceed(builder.build());
                        }

                    }
            );
            builder.addInterceptor(HeadInterceptor.getInstance());
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            downloadService = new Retrofit.Builder()
                    .baseUrl(ServerApi.PLATFORM_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(DownloadService.class);
        }

        return downloadService;
    }

    private CommonServiceZsb commonService;
    /**
     * Builds the ZSB_SERVER client on the first call; later calls return the cached commonService.
     */
    public CommonServiceZsb commonService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies; with BuildConfig.LOG_DEBUG
        // false the level is NONE and nothing is logged.
        loggingInterceptor.setLevel(BuildConfig.LOG_DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Only the logged copy is masked: the Authorization value is replaced in log output, and
        // the request still carries the real token.
        loggingInterceptor.redactHeader("Authorization");

        // Only the logging interceptor made on the first call is attached, since later calls skip
        // this block.
        if (commonService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            // Uses the "AuthToken" preference key, not the "Authorization" key
                            // that the other clients read.
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext,  "AuthToken", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder();
                            // removeHeader followed by addHeader leaves exactly one User-Agent,
                            // whereas addHeader alone would append a second value. OkHttp only
                            // supplies its own default when none is set, so this value is the one
                            // sent.
                            builder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent());
                            // With an empty or missing token, no Authorization header is sent at
                            // all, instead of an empty one.
                            if(!TextUtils.isEmpty(token)) {
                                // Prefixes the token with "Bearer ", so a stored value of abc goes
                                // out as "Bearer abc".
                                builder.addHeader("Authorization", "Bearer "+
                                        token);
                            }
                            return chain.proceed(builder.build());
                        }

                    }
            ).addInterceptor(loggingInterceptor);
            // This client allows 40 seconds for write, read and the whole call, compared with 30
            // for the others.
            builder.writeTimeout(40, TimeUnit.SECONDS);
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.callTimeout(40, TimeUnit.SECONDS);
            // Only this service points at ZSB_SERVER and produces CommonServiceZsb.
            commonService = new Retrofit.Builder()
                    .baseUrl(ServerApi.ZSB_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(CommonServiceZsb.class);
        }

        return commonService;
    }
    /**
     * 获取设备的默认userAgent
     *
     * @return userAgent
     */
    private String getUserAgent() {
        // Called for every commonService request, so the default user agent is looked up again
        // each time.
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists from API level 17, so older devices go straight
        // to the JVM's "http.agent" property.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                // getDefaultUserAgent can throw on some devices, for example when the WebView
                // component cannot be loaded. The catch then falls back to "http.agent".
                userAgent = WebSettings.getDefaultUserAgent(AppLifecyclesImpl.appContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        // escape characters outside printable ASCII so the header value stays valid
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                // %04x pads to four lowercase hex digits, so every escape has the same fixed
                // width.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        // The result contains only characters from 0x20 to 0x7e, which OkHttp accepts in a header
        // value.
        return sb.toString();
    }

    private LoginAttachFunService codeService;
    /**
     * Separate caches because the V2 service is bound to SSO_SERVER instead of PLATFORM_SERVER.
     */
    private LoginAttachFunService codeServiceV2;

    /**
     * Stamps Authorization and timestamp, then runs HeadInterceptor, against PLATFORM_SERVER.
     */
    public LoginAttachFunService getLoginAttachService() {
        if (codeService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, "Authorization", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder()
                                    .header("Authorization", token)
                                    .header("timestamp", DesPKCS7Encrypter.startDes(timestamp));

                            return chain.proceed(builder.build());
                        }

                    }
            );
            builder.addInterceptor(HeadInterceptor.getInstance());
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            codeService = new Retrofit.Builder()
                    .baseUrl(ServerApi.PLATFORM_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(LoginAttachFunService.class);
        }

        return codeService;
    }

    /**
     * Identical interceptor chain to getLoginAttachService; only the Retrofit base URL differs.
     */
    public LoginAttachFunService getLoginAttachServiceV2() {
        if (codeServiceV2 == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, "Authorization", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder()
                                    .header("Authorization", token)
                                    .header("timestamp", DesPKCS7Encrypter.startDes(timestamp));

                            return chain.proceed(builder.build());
                        }

                    }
            );
            builder.addInterceptor(HeadInterceptor.getInstance());
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            codeServiceV2 = new Retrofit.Builder()
                    .baseUrl(ServerApi.SSO_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(LoginAttachFunService.class);
        }

        return codeServiceV2;
    }

    private RegisterService registerService;

    /**
     * RegisterService against SSO_SERVER, with HeadInterceptor after the header stamp; built once
     * and then reused.
     */
    public RegisterService getRegisterService() {
        if (registerService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request mRequest = chain.request();
                            String token = (String) SpUtils.get(AppLifecyclesImpl.appContext, "Authorization", "");
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timestamp = "";
                            df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            timestamp = df.format(new java.util.Date());
                            Request.Builder builder = mRequest.newBuilder()
                                    .header("Authorization", token)
                                    .header("timestamp", DesPKCS7Encrypter.startDes(timestamp));

                            return chain.proceed(builder.build());
                        }

                    }
            );
            builder.addInterceptor(HeadInterceptor.getInstance());
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            // Retrofit generates the RegisterService implementation over this dedicated client,
            // with Gson handling JSON conversion.
            registerService = new Retrofit.Builder()
                    .baseUrl(ServerApi.SSO_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(RegisterService.class);
        }

        return registerService;
    }

}

/*
 * Supplies MVPArms with the app's network settings and its lifecycle hook. The base URL is given
 * as a lambda, so ServerApi.PLATFORM_SERVER is read when the framework asks for the URL and not
 * when these options are applied. The OkHttp builder gets the shared header interceptor, 30-second
 * read and write timeouts, and RetrofitUrlManager's hooks. Request errors are only logged as
 * warnings.
 */
package com.hn.ucc.configs;

import android.content.Context;
import android.util.Log;

import com.hn.ucc.base.ServerApi;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.configs.applyOptions.HeadInterceptor;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

/**
 * App 的全局配置（在 AndroidManifest.xml 中以 meta-data 声明）：
 * MVPArms 的 Retrofit 指向 ServerApi.PLATFORM_SERVER（首次请求时读取），
 * OkHttp 经 RetrofitUrlManager 包装并带公共请求头。
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HttpUrl.get throws on a malformed address, so an invalid PLATFORM_SERVER fails when the
        // URL is first asked for.
        builder.baseurl(() -> HttpUrl.get(ServerApi.PLATFORM_SERVER))
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    okhttpBuilder.addInterceptor(HeadInterceptor.getInstance());
                    okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    okhttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .responseErrorListener((appContext, t) -> Log.w("GlobalConfiguration", "请求出错", t));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Registers AppLifecyclesImpl, which saves the application context that HeadInterceptor
        // uses to read the stored token.
        lifecycles.add(new AppLifecyclesImpl());
    }
}

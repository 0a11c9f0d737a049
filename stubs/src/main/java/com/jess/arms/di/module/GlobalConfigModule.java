package com.jess.arms.di.module;

import android.content.Context;

import com.jess.arms.http.BaseUrl;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

/**
 * Stand-in for MVPArms' GlobalConfigModule: the options that the app's ConfigModule sets in
 * applyOptions (base URL, OkHttp configuration, error listener).
 */
public class GlobalConfigModule {
    private final BaseUrl mBaseUrl;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BaseUrl provideBaseUrl() {
        // A missing base URL throws here, unlike MVPArms, which falls back to a default URL; the
        // library's Builder also takes many more options.
        if (mBaseUrl == null) {
            throw new IllegalStateException("baseurl is required: set it in the ConfigModule's applyOptions");
        }
        return mBaseUrl;
    }

    public OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    /**
     * Lets the ConfigModule change the OkHttp client that the Retrofit services use.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private BaseUrl baseUrl;
        private OkhttpConfiguration okhttpConfiguration;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

package com.jess.arms.http;

import okhttp3.HttpUrl;

/**
 * Stand-in for MVPArms' BaseUrl: the Retrofit base URL, read when the Retrofit is first built.
 */
public interface BaseUrl {
    HttpUrl url();
}

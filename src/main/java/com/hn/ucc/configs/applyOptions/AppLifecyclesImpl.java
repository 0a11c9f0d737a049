package com.hn.ucc.configs.applyOptions;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * The app's part of the Application's lifecycle: keeps the application context for the code that
 * reads preferences without a Context of its own.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        appContext = base;
    }

    @Override
    public void onCreate(Application application) {
        appContext = application;
    }

    @Override
    public void onTerminate(Application application) {
    }
}

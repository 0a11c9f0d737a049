/*
 * Lazily created singleton wrapping one Handler on the main looper. postDelayed queues a Runnable
 * there, so the task always runs on the UI thread, whichever thread called it.
 */
package com.hn.ucc.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上延时执行任务
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;
    /**
     * Bound to the main looper, so it can be created from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BackgroundTasks() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized BackgroundTasks getInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
        return instance;
    }

    /**
     * 延时 delayMillis 毫秒后在主线程执行 runnable
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}

/*
 * Decides the login state from the stored AuthToken: a missing or empty token means logged out. In
 * that case the login screen is started from the application context and true is returned.
 */
package com.hn.ucc.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;

/**
 * 登录拦截：未登录时打开登录界面
 */
public class LoginHandler {

    /**
     * 登录界面
     */
    static final String LOGIN_ACTIVITY = "com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity";

    /**
     * 判断是否未登录（没有保存 AuthToken），未登录时跳转到登录界面
     *
     * @return true 表示未登录
     */
    public boolean isNotLoginJump() {
        Context context = AppLifecyclesImpl.appContext;
        String token = (String) SpUtils.get(context, "AuthToken", "");
        if (!TextUtils.isEmpty(token)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        // NEW_TASK is needed because the application context, not an Activity, starts the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}

/*
 * Ends the session in several ways. Each public path calls clearSession first, which removes the
 * token and user info, and then start, which opens the login or main screen. As a result, the next
 * screen already sees a logged-out state. start uses the application context when given null and
 * chooses the task flags.
 */
package com.hn.ucc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;

/**
 * 会话结束（退出登录、登录过期、修改密码或手机号后）的处理：清空会话并跳转
 */
public class LoginUtils {

    /**
     * The target is named by a string, so the compiler does not check that the class exists.
     */
    private static final String MAIN_ACTIVITY = "com.hn.ucc.mvp.ui.activity.zsbActivity.MainActivityZsb";

    /**
     * 接口返回登录已过期时，清空会话并打开登录界面；未过期时不做处理
     */
    public void Outdatedjump(boolean outDated, Context context) {
        if (!outDated) {
            return;
        }
        clearSession(context);
        start(context, LoginHandler.LOGIN_ACTIVITY, false);
    }

    /**
     * 登录已过期：提示，清空会话并打开登录界面
     */
    public void logOutDated() {
        CommonUtils.toast("登录已过期，请重新登录");
        Outdatedjump(true, AppLifecyclesImpl.appContext);
    }

    /**
     * 退出登录：清空会话，关闭已打开的界面并回到首页（未登录状态）
     */
    public void logOut(Context context) {
        clearSession(context);
        start(context, MAIN_ACTIVITY, true);
    }

    /**
     * 退出登录：清空会话，关闭已打开的界面并打开登录界面
     */
    public void logOutToLogin(Context context) {
        clearSession(context);
        start(context, LoginHandler.LOGIN_ACTIVITY, true);
    }

    private void clearSession(Context context) {
        // The token is always cleared through the application context, while user info is cleared
        // through the given context when there is one.
        SpUtils.put(AppLifecyclesImpl.appContext, "AuthToken", "");
        CommonUtils.clearUserInfo(context == null ? AppLifecyclesImpl.appContext : context);
    }

    /**
     * @param clearTask 为 true 时关闭当前任务中的所有界面
     */
    private void start(Context context, String activityClass, boolean clearTask) {
        if (context == null) {
            context = AppLifecyclesImpl.appContext;
        }
        Intent intent = new Intent();
        intent.setClassName(context, activityClass);
        if (clearTask) {
            // CLEAR_TASK works only together with NEW_TASK; it finishes every activity in the
            // task, so the back key cannot return to logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-Activity context unless NEW_TASK is
            // set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

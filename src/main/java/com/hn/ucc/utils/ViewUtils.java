package com.hn.ucc.utils;

import android.view.View;

/**
 * View 工具类
 */
public class ViewUtils {

    /**
     * 让 View 在一段时间内不可用，防止重复点击
     *
     * @param millis 不可用的时长（毫秒）
     */
    public static void disableViewForAWhile(View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }
}

/*
 * Shows a download progress popup tied to one Activity at a time; the back key and taps outside it
 * do not close it. getInstance inflates the layout, builds the popup and keeps it in a static
 * field, and replaces it when called with a different Activity. show sets the bar back to 0 before
 * showing. setProgress updates the bar and the percent text. dimiss hides the popup only while it
 * is showing. reset dismisses the kept instance and clears it, so the next getInstance inflates a
 * fresh view.
 */
package com.hn.ucc.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hn.ucc.R;
import com.jess.arms.widget.CustomPopupWindow;

/**
 * 下载进度弹窗（单例）：reset() 后 getInstance(activity).show() 显示，setProgress 更新，dimiss() 关闭
 */
public class CustomPopupWindowUtils {

    private static CustomPopupWindowUtils instance;

    private final Activity activity;
    private final CustomPopupWindow popupWindow;
    private final ProgressBar pbDownload;
    private final TextView tvProgress;

    private CustomPopupWindowUtils(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_download_progress, null, false);
        pbDownload = view.findViewById(R.id.pbDownload);
        tvProgress = view.findViewById(R.id.tvDownloadProgress);
        // 下载过程中不能通过返回键或点击外部关闭
        popupWindow = CustomPopupWindow.builder()
                .contentView(view)
                .parentView(activity.getWindow().getDecorView())
                .isFocus(false)
                .isOutsideTouch(false)
                .build();
    }

    /**
     * 获取当前弹窗；没有或属于另一个 Activity 时新建
     */
    public static synchronized CustomPopupWindowUtils getInstance(Activity activity) {
        // Activities are compared by identity, so a different instance of the same Activity class
        // also gets a newly inflated popup.
        if (instance == null || instance.activity != activity) {
            instance = new CustomPopupWindowUtils(activity);
        }
        return instance;
    }

    /**
     * 丢弃当前弹窗（正在显示时先关闭），下次 getInstance 新建
     */
    public static synchronized void reset() {
        if (instance != null) {
            instance.dimiss();
            instance = null;
        }
    }

    public void show() {
        // Starting from 0 means a reused popup does not show the previous download's progress.
        setProgress(0);
        popupWindow.show();
    }

    /**
     * @param progress 进度百分比 0~100
     */
    public void setProgress(int progress) {
        pbDownload.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    public void dimiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

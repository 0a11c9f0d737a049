/*
 * Provides a title bar, a blocking progress dialog and toast messages for ordinary pages.
 * Subclasses call initTitle after their layout is set to find the title views; until then those
 * fields are null. showProgress may be called from any thread because it posts its work to the UI
 * thread, and onDestroy dismisses the dialog and drops it.
 */
package com.hn.ucc.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hn.ucc.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 普通页面的基类：标题栏（@layout/include_title）、加载进度、提示。
 */
public abstract class CustomNormalBaseActivity<T extends IPresenter> extends BaseSupportActivity<T> {
    protected Context mContext;
    protected TextView tvTitle;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected TextView tvRightDetail;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is ready for anything that call leads to.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * 查找标题栏控件，左侧返回键关闭页面
     */
    protected void initTitle() {
        tvTitle = findViewById(R.id.tvTitle);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        tvRightDetail = findViewById(R.id.tvRightDetail);
        // Null when the layout has no such view, so pages without the back icon do not fail here.
        if (ivLeft != null) {
            ivLeft.setOnClickListener(v -> finish());
        }
    }

    /**
     * 显示或隐藏加载进度，可在任意线程调用
     */
    public void showProgress(boolean show) {
        // Dialogs must be touched on the UI thread. runOnUiThread runs the block at once when the
        // caller is already on that thread, and posts it otherwise.
        runOnUiThread(() -> {
            if (show) {
                // Showing a dialog on a finishing or destroyed activity can throw, so only the
                // show path is skipped; hiding still goes ahead.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Created once and then reused. It is not cancelable, so only showProgress(false)
                // or onDestroy closes it.
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(this);
                    mProgressDialog.setMessage("加载中...");
                    mProgressDialog.setCancelable(false);
                }
                // There is no counter: three calls with true show one dialog, and a single false
                // hides it.
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared so the destroyed activity no longer holds the dialog.
        mProgressDialog = null;
        super.onDestroy();
    }
}

/*
 * Uses a layout that adds a tip strip and two button labels to the web page. Otherwise it only
 * looks those views up after the base setup, and leaves subclasses to fill and show them.
 */
package com.hn.ucc.base;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.ucc.R;

/**
 * 带提示栏和底部按钮（默认隐藏）的网页页面基类
 */
public abstract class BaseWebviewWithBtnActivity extends BaseWebviewActivity {
    protected LinearLayout llTip;
    protected LinearLayout llBtn;
    protected TextView tvBtn1;
    protected TextView tvBtn2;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview_btn;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the WebView and title bar are ready before the extra views are found.
        super.initData(savedInstanceState);
        llTip = findViewById(R.id.llTip);
        llBtn = findViewById(R.id.llBtn);
        tvBtn1 = findViewById(R.id.tvBtn1);
        tvBtn2 = findViewById(R.id.tvBtn2);
    }
}

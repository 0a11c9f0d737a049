/*
 * Shows the privacy agreement in a web view under a title bar that has a back action and the
 * heading "隐私协议"; the page start and finish hooks do nothing.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.os.Bundle;
import android.webkit.WebView;

import com.hn.ucc.base.BaseWebviewActivity;

/**
 * 隐私信息详情
 */
public class PrivacyDetailActivity extends BaseWebviewActivity {

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        tvTitle.setText("隐私协议");
        loadPage("");
    }
}

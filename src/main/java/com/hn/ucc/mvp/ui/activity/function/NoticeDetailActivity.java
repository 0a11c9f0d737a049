/*
 * Opens one notice in the shared web-view screen. onCreate shows the title bar and turns on back
 * handling, then initPage builds the page URL from the "ggdm" intent extra and loads it.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.hn.ucc.base.BaseWebviewWithBtnActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.utils.SpUtils;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseWebviewWithBtnActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        initPage();
    }

    @Override
    public void onWebViewPageStarted(WebView view,String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view,String url) {

    }
    public void initPage(){
        tvTitle.setText("公告详情");
        llTip.setVisibility(View.GONE);

        String ggdm = getIntent().getStringExtra("ggdm");
        // ggdm becomes a path segment and the stored H5_Authorization string becomes the query; if
        // that string was never saved, an empty default is used.
        String url = "h5/toapp.html#/notice/"+ggdm+"?"+ SpUtils.get( this, "H5_Authorization", "");
        url = ServerApi.H5_SERVER + url;
        // Uses "&" because the query has already started; the current time makes each load's URL
        // different.
        url += "&t=" + System.currentTimeMillis();
        loadPage(url);
    }
}

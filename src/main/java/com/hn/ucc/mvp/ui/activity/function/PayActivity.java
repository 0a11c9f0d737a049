/*
 * Shows the payment page in the shared web-view screen. onCreate shows the title bar and turns on
 * back handling, then initPage loads the payment route.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.hn.ucc.base.BaseWebviewWithBtnActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.utils.SpUtils;

public class PayActivity extends BaseWebviewWithBtnActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        initPage();
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {

    }
    public void initPage(){
        tvTitle.setText("缴费");
        llTip.setVisibility(View.GONE);
        // The stored H5_Authorization string is the query; if it was never saved, an empty default
        // is used.
        String url = "h5/toapp.html#/jfxx?"+ SpUtils.get( this, "H5_Authorization", "");
        url = ServerApi.H5_SERVER + url;
        // Uses "&" because the query has already started; the timestamp makes each load's URL
        // different.
        url += "&t=" + System.currentTimeMillis();
        loadPage(url);
    }
}

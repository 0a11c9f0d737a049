/*
 * Shows a web page under a title bar. initData finds the title views, turns on JavaScript and DOM
 * storage, and installs a WebViewClient that passes each page start and finish to
 * onWebViewPageStarted and onWebViewPageFinished, which this abstract class leaves to subclasses.
 * The back key and the title's left icon step back through page history before closing the
 * activity, and onDestroy releases the WebView. loadPage, showTitle and setOnclickBack use fields
 * set in initData, so they must be called after it.
 */
package com.hn.ucc.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hn.ucc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 网页页面的基类：标题栏 + WebView。子类在 super.onCreate 之后设置标题并调用 loadPage，
 * 通过 onWebViewPageStarted/onWebViewPageFinished 得知页面加载的开始与结束。
 */
public abstract class BaseWebviewActivity extends CustomNormalBaseActivity<IPresenter> implements ISupportWebViewActivity {
    protected WebView webView;
    private View rlTitle;

    /**
     * Injects nothing, so these pages have no presenter unless a subclass overrides this method.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because initTitle is what fills ivLeft and ivRight; ivRight is then
        // hidden on every web page.
        initTitle();
        rlTitle = findViewById(R.id.rlTitle);
        ivRight.setVisibility(View.GONE);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Each callback calls super first, so the default WebViewClient handling runs before the
        // subclass hook sees the event.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onWebViewPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebViewPageFinished(view, url);
            }
        });
    }

    /**
     * 显示或隐藏标题栏
     */
    public void showTitle(boolean show) {
        rlTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示标题栏的返回键：点击时网页能后退则后退，否则关闭页面
     */
    public void setOnclickBack(boolean clickBack) {
        ivLeft.setVisibility(clickBack ? View.VISIBLE : View.GONE);
        // Replaces the finish listener set in initTitle with onBackPressed, so tapping the icon
        // first goes back in page history and only closes the page at the first page.
        ivLeft.setOnClickListener(v -> onBackPressed());
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // webView stays null until initData runs, so a back press before then simply closes the
        // activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy runs. The field still holds the reference afterwards,
        // so nothing may use it past this point.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

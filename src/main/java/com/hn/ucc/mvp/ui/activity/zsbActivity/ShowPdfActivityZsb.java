/*
 * Previews a file or page whose location comes in the "url" intent extra, choosing a view by what
 * the string contains. Paths containing "http" are treated as remote: those that also contain
 * ".pdf" are handed to an external app and the screen closes, while others load in the WebView.
 * Local paths containing ".pdf" are rendered by the PDFView from a file Uri. Any other local path
 * is loaded into the ImageView with Glide.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

/**
 * 说明：预览PDF
 */
public class ShowPdfActivityZsb extends CustomNormalBaseActivity {


    @BindView(R.id.showpdf)
    PDFView pdfView;

    @BindView(R.id.fl_webview)
    WebView fl_webview;

    @BindView(R.id.imagecontent)
    ImageView imagecontent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_show_pdf_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("预览");
        String path = getIntent().getStringExtra("url");

        if (path.contains("http") != false) {
            //读取远程文件
            fl_webview.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            initWebView();
            // initWebView has already run, so the WebView is configured even when the PDF is
            // passed on and the screen closes.
            if (path.contains(".pdf") == true) {
                CommonUtils.toast("请在浏览器中查看PDF文件！");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(path);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // ACTION_VIEW with the URL lets another app open the PDF; if no app can, the
                // exception is dropped and finish still closes this screen.
                try {
                    startActivity(intent);
                } catch (Exception ex) {

                }
                finish();
            } else {
                //加载网页
                fl_webview.loadUrl(path);
            }
        } else {
            // For example "/sdcard/a.pdf" is rendered here by PDFView, while "/sdcard/a.jpg" falls
            // to the image branch below.
            if (path.contains(".pdf") == true) {
                //读取本地文件
                fl_webview.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                File file = new File(path);
                pdfView.
                        fromUri(Uri.fromFile(file)).
                        load(); //将读取的文件内容加载到页面上
                initTitle();
                tvTitle.setText("预览");
                ivRight.setVisibility(View.GONE);
            } else {
                // Every local path without ".pdf" is treated as an image, and the ImageView is
                // made visible only on this branch.
                imagecontent.setVisibility(View.VISIBLE);
                fl_webview.setVisibility(View.GONE);
                pdfView.setVisibility(View.GONE);
                File file = new File(path);
                Glide.with(this).load(file).into(imagecontent);
            }

        }
    }

    public void initWebView() {
        WebView.setWebContentsDebuggingEnabled(false);//是否可以调试
        WebSettings settings = fl_webview.getSettings();
        settings.setJavaScriptEnabled(true);//启用js脚本解析
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//设置混合加载http和https
        settings.setAllowFileAccess(false);//禁用file协议
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }


}

/*
 * Callbacks told when a WebView page starts and finishes loading.
 */
package com.hn.ucc.base;

import android.webkit.WebView;

public interface ISupportWebViewActivity {

    void onWebViewPageStarted(WebView view, String url);

    void onWebViewPageFinished(WebView view, String url);

}

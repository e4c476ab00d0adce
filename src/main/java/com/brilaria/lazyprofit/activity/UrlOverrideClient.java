/*
 * Sends every navigation of the view it is attached to into the given QMUIWebView, returning true
 * so the original view does not load the URL itself.
 */
package com.brilaria.lazyprofit.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class UrlOverrideClient extends WebViewClient {
   public final QMUIWebView webView;

   public UrlOverrideClient(QMUIWebView webView) {
      super();
      this.webView = webView;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      this.webView.loadUrl(request.getUrl().toString());
      return true;
   }
}

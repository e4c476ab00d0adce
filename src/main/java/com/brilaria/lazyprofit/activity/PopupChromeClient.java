/*
 * Handles page requests to open a new window by handing WebView a fresh popup view. Its
 * UrlOverrideClient sends the popup's navigations into the main QMUIWebView.
 */
package com.brilaria.lazyprofit.activity;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class PopupChromeClient extends WebChromeClient {
   public final QMUIWebView webView;

   public PopupChromeClient(QMUIWebView webView) {
      super();
      this.webView = webView;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      WebView popupView = new WebView(view.getContext());
      popupView.setWebViewClient(new UrlOverrideClient(this.webView));
      Object obj = resultMsg.obj;
      ((WebView.WebViewTransport) obj).setWebView(popupView);
      resultMsg.sendToTarget();
      return true;
   }
}

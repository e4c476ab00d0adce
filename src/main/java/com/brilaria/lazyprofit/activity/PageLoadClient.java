/*
 * Shows a loading state in the binding's emptyView while the activity's WebView loads a page.
 * onPageStarted shows it with the MivaRex string resource, and onPageFinished hides it through the
 * static hideLoading helper.
 */
package com.brilaria.lazyprofit.activity;

import com.brilaria.lazyprofit.R;

import android.graphics.Bitmap;
import android.webkit.WebView;


import app.databinding.WebViewBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public final class PageLoadClient extends QMUIWebViewClient {
   public final WebViewBinding binding;
   public final WebActivity activity;

   public PageLoadClient(WebViewBinding binding, WebActivity activity) {
      super(true, true);
      this.binding = binding;
      this.activity = activity;
   }

   public static final void hideLoading(WebViewBinding binding) {
      binding.emptyView.hide();
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      WebViewBinding binding = this.binding;
      // Hiding is posted 600 ms later on the emptyView's message queue, so even a page that
      // finishes at once keeps the loading view visible that long.
      binding.emptyView.postDelayed(() -> hideLoading(binding), 600L);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      this.binding.emptyView.show(true, this.activity.getString(R.string.MivaRex), null, null, null);
   }
}

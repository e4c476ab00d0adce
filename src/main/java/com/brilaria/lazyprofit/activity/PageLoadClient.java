package com.brilaria.lazyprofit.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.brilaria.lazyprofit.R$string;

import app.databinding.WebViewBinding;

import melmeBex.lsin.oioymmD.oia.is.oioymmD;

public final class PageLoadClient extends oioymmD {
   public final WebViewBinding binding;
   public final WebActivity activity;

   public PageLoadClient(WebViewBinding binding, WebActivity activity) {
      super(true, true);
      this.binding = binding;
      this.activity = activity;
   }

   public static final void hideLoading(WebViewBinding binding) {
      binding.loadingView.li();
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      WebViewBinding binding = this.binding;
      binding.loadingView.postDelayed(() -> hideLoading(binding), 600L);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      this.binding.loadingView.cysaTro(true, this.activity.getString(R$string.MivaRex), null, null, null);
   }
}

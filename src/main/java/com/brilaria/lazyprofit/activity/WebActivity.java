/*
 * Hosts one web page. Companion.start puts a URL and a title into intent extras, and
 * onBindingReady reads extras back to title the top bar, configures the QMUIWebView and loads the
 * URL only if it is non-empty. PageLoadClient drives the loading view and PopupChromeClient folds
 * popup windows into the same view. Back presses step through web history before closing, and
 * onDestroy detaches and tears down the WebView.
 */
package com.brilaria.lazyprofit.activity;

import com.brilaria.lazyprofit.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import ad.loader.impl.StringDecoder;

import com.app.core.util.NetUtil;
import melmeBex.iwoE.oioymmD.oia.BaseBindingActivity;
import app.databinding.WebViewBinding;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebActivity extends BaseBindingActivity<WebViewBinding> {
   /**
    * The keys come from StringDecoder.decode; onBindingReady looks up the title and URL under
    * these constants.
    */
   public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final WebActivity.Companion Companion = new WebActivity.Companion(null);

   public static final void onCloseClick(WebActivity activity, View view) {
      activity.finish();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
   public void onBindingReady(WebViewBinding binding, Bundle bundle) {
      QMUIStatusBarHelper.translucent(this);
      QMUIStatusBarHelper.setStatusBarLightMode(this);
      QMUITopBar topBar = binding.topBar;
      Bundle titleExtras = getIntent().getExtras();
      String title;
      // A missing extras bundle and a missing title both fall back to an empty title, so setTitle
      // never receives null.
      if (titleExtras == null || (title = titleExtras.getString(EXTRA_TITLE)) == null) {
         title = "";
      }
      QMUIQQFaceView titleView = topBar.setTitle(title);
      titleView.setTextColor(ContextCompat.getColor(this, R.color.oioymmD));
      titleView.setTextSize(NetUtil.INSTANCE.spToPx(19.0F));
      topBar.setTitleGravity(16);
      QMUIAlphaImageButton backButton = topBar.addLeftBackImageButton();
      backButton.setImageResource(R.drawable.oioymmD);
      // The top-bar arrow finishes the activity at once, unlike the system back key, which first
      // steps back through web history in onBackPressed.
      backButton.setOnClickListener(v -> onCloseClick(this, v));
      QMUIWebView webView = binding.webView;
      WebSettings settings = webView.getSettings();
      boolean isEmpty = true;
      // JavaScript, multiple-window support and automatic window opening together let window.open
      // calls reach PopupChromeClient.onCreateWindow.
      settings.setJavaScriptEnabled(true);
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      settings.setGeolocationEnabled(false);
      settings.setSupportZoom(false);
      settings.setLoadWithOverviewMode(true);
      settings.setBuiltInZoomControls(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
      settings.setUseWideViewPort(true);
      settings.setSupportMultipleWindows(true);
      settings.supportMultipleWindows();
      settings.setAllowFileAccess(false);
      settings.setPluginState(WebSettings.PluginState.ON);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setAllowContentAccess(false);
      settings.setTextZoom(100);
      // -1 is WebSettings.LOAD_DEFAULT, so cached responses follow normal HTTP caching rules.
      settings.setCacheMode(-1);
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setAppCacheEnabled(true);
      // Above API 17 media needs a user gesture to play, and from API 21 HTTP subresources on
      // HTTPS pages are blocked.
      if (Build.VERSION.SDK_INT > 17) {
         settings.setMediaPlaybackRequiresUserGesture(true);
      }

      if (Build.VERSION.SDK_INT >= 21) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      }

      // Both clients are attached before loadUrl, so the loading view appears for the first page
      // as well.
      webView.setWebViewClient(new PageLoadClient(binding, this));
      webView.setWebChromeClient(new PopupChromeClient(webView));
      Bundle extras = getIntent().getExtras();
      String url;
      if (extras != null) {
         url = extras.getString(EXTRA_URL);
      } else {
         url = null;
      }

      // isEmpty starts true and turns false only for a non-null, non-empty URL; without one,
      // nothing is loaded and the page stays blank.
      if (url != null && url.length() != 0) {
         isEmpty = false;
      }

      if (!isEmpty) {
         webView.loadUrl(url);
      }

   }

   @Override
   public WebViewBinding createBinding(LayoutInflater inflater) {
      return WebViewBinding.inflate(inflater);
   }

   @Override
   public void onBackPressed() {
      WebView webView = getBinding().webView;
      // The activity closes only when the WebView has no earlier page to return to.
      if (webView.canGoBack()) {
         webView.goBack();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public void onDestroy() {
      QMUIWebView webView = getBinding().webView;
      ViewParent parent = webView.getParent();
      ((ViewGroup) parent).removeView(webView);
      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
      super.onDestroy();
   }

   @Override
   public void initData(Bundle bundle) {
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit intent for WebActivity carrying url and title as extras under keys from
       * StringDecoder.decode, then starts it from the given context.
       */
      public final void start(Context context, String url, String title) {
         Intent intent = new Intent(context, WebActivity.class);
         intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), url),
               TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), title)));
         context.startActivity(intent);
      }
   }
}

/*
 * Shows a web page inside the app under a top bar, or hands the URL to another app.
 * Companion.launch picks the route: if the caller did not force in-app and BrowserSettings reports
 * default-browser opening, it fires an Intent with the URL as data; otherwise it starts this
 * activity with the URL in the extras. initViews then sets up the top bar, the WebView settings
 * and both clients before loading the URL. Back walks page history first, and onDestroy detaches
 * and tears down the WebView.
 */
package trade.raptor.matrix.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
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
import Strings2.service.module.impl.databinding.WebPageBinding;

import app.base.view.BaseViewBindingActivity;
import app.base.view.util.SizeUtils;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import app.base.common.ui.settings.browser.BrowserSettings;
import common.kit.core.util.ActivityHelper;
import lib.utils.core.common.DialogContentBinder;

public final class WebActivity extends BaseViewBindingActivity<WebPageBinding> {

    /**
     * Extras key that initViews reads the URL from.
     */
    public static final String EXTRA_URL =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static holder for launch and start, reachable as WebActivity.Companion.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        // Synthetic constructor used for the static companion instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * With forceInApp true the browser setting is ignored and this activity always opens.
         */
        public final void launch(Context context, String url, boolean forceInApp) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            // Hand the URL to an external app unless the in-app page is forced.
            if (!forceInApp && BrowserSettings.getInstance().isDefaultBrowserOpen()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri uri = Uri.parse(url);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                intent.setData(uri);
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity, such as an application or service context.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }

            Intent intent = new Intent(context, WebActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The URL goes into the extras through bundleOf; initViews reads it back under
            // EXTRA_URL.
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), url)));
            context.startActivity(intent);
        }

        /**
         * Same as launch with forceInApp false, so BrowserSettings decides where the URL opens.
         */
        public final void start(Context context, String url) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            launch(context, url, false);
        }
    }

    @Override
    public WebPageBinding inflateBinding(LayoutInflater inflater) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        WebPageBinding binding = WebPageBinding.inflate(inflater);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void initViews(WebPageBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);

        QMUITopBar bar = binding.topBar;
        QMUIQQFaceView titleView = bar.setTitle(AppUtils.getAppName());
        titleView.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        // 19 sp is turned into pixels for the current display density before it is applied as the
        // title size.
        titleView.setTextSize(SizeUtils.spToPx(19.0F));
        bar.setTitleGravity(Gravity.CENTER_VERTICAL);
        QMUIAlphaImageButton backButton = bar.addLeftBackImageButton();
        backButton.setImageResource(R.drawable.backIcon);
        // The top-bar arrow finishes at once, unlike the system back key, which first steps back
        // through page history.
        backButton.setOnClickListener(new DialogContentBinder() {
            @Override
            public void onViewClicked(View v) {
                WebActivity.this.finish();
            }
        });

        QMUIWebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        // Together with setJavaScriptCanOpenWindowsAutomatically, this makes window.open and
        // new-window links reach PopupChromeClient.onCreateWindow instead of loading in place.
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        // -1 is WebSettings.LOAD_DEFAULT: cached resources are used while valid, otherwise the
        // network.
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_NEVER_ALLOW blocks plain-HTTP subresources on HTTPS pages; the check
            // keeps the call off API levels below 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Both clients are set before loadUrl so the first page already gets the loading state and
        // popup handling.
        webView.setWebViewClient(new LoadingWebViewClient(binding, this));
        webView.setWebChromeClient(new PopupChromeClient(webView));

        // Missing extras or a missing key give null; a null or empty URL skips loading, so the
        // page stays blank and the loading state never shows.
        String url = getIntent().getExtras() == null ? null : getIntent().getExtras().getString(EXTRA_URL);
        boolean blank = url == null || url.length() == 0;
        if (!blank) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        WebView web = getBinding().webView;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Back moves through the page's history until none is left; only then does the default
        // handling finish the activity.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        QMUIWebView web = getBinding().webView;
        ViewParent parent = web.getParent();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ((ViewGroup) parent).removeView(web);
        web.stopLoading();
        web.getSettings().setJavaScriptEnabled(false);
        web.clearHistory();
        web.clearView();
        web.removeAllViews();
        // destroy comes after all other WebView calls, because the view must not be used once
        // destroyed; super.onDestroy runs last.
        web.destroy();
        super.onDestroy();
    }
}

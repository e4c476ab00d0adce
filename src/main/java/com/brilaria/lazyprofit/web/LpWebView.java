package com.brilaria.lazyprofit.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The LazyProfit SDK's web view for its H5 VIP pages: JavaScript and DOM storage on, the page's
 * clients set through {@link #setCustomWebViewClient}/{@link #setCustomWebChromeClient}, destroyed
 * with the lifecycle owner it is bound to, and a callback for a page that finished loading blank.
 */
public class LpWebView extends WebView {

    /** Told when a page has finished loading with nothing drawn. */
    public interface BlankMonitorCallback {
        void onBlank();
    }

    private BlankMonitorCallback blankMonitorCallback;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(getLifecycleObserver());
            lifecycleOwner = null;
            destroy();
        }
    };

    public LpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public LpWebView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private LifecycleEventObserver getLifecycleObserver() {
        return lifecycleObserver;
    }

    public final void setCustomWebViewClient(WebViewClient client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
                BlankMonitorCallback callback = blankMonitorCallback;
                if (callback != null && view.getContentHeight() == 0) {
                    callback.onBlank();
                }
            }

            @Override
            public void onReceivedError(WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                client.onReceivedError(view, request, error);
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {
                return client.shouldInterceptRequest(view, request);
            }
        });
    }

    public final void setCustomWebChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    public final void setBlankMonitorCallback(BlankMonitorCallback callback) {
        blankMonitorCallback = callback;
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /** Tells the blank monitor when the loaded page drew nothing. */
    public final void checkBlank() {
        BlankMonitorCallback callback = blankMonitorCallback;
        if (callback != null && getContentHeight() == 0) {
            callback.onBlank();
        }
    }

    /** Makes the view ready to be pooled again: blank page, no history, no callbacks. */
    public final void reset() {
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
        blankMonitorCallback = null;
        setLifecycleOwner(null);
    }
}

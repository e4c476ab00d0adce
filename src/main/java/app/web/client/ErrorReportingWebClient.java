/*
 * WebViewClient that turns load, HTTP and SSL errors into debug logs and RequestParams reports,
 * routes navigation through an optional WebEventListener, and lets WebCacheInterceptor answer
 * resource requests. All three error callbacks funnel into reportLoadError, which ignores
 * sub-resource failures and reports only failures of the page URL itself. Page start and finish
 * events go to the listener, and any exception it throws is caught and logged. Request-based
 * navigation, and any string URL with a scheme, is handled here: either the listener takes it or
 * the client loads it itself.
 */
package app.web.client;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.analytics.events.RequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class ErrorReportingWebClient extends WebViewClient {
    /**
     * Nullable; every use is null-checked.
     */
    public final WebEventListener listener;
    /**
     * Fixed tag passed to every debug log line of this client.
     */
    public final String logTag;

    /**
     * Takes the view, a campaign label, an error or status code, a description and the failing
     * URL.
     */
    public final void reportLoadError(WebView view, String str, int i, String str2, String str3) {
        // Only errors for the page itself (or a null url with code -12) are reported
        if ((str3 != null && (Intrinsics.areEqual(str3, view.getUrl()) || Intrinsics.areEqual(str3, view.getOriginalUrl())))
                || (str3 == null && i == -12)) {
            // Code -1 is dropped even for the page URL, so such errors are neither logged nor
            // reported.
            if ((i == -1)) {
                return;
            }
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + view.getOriginalUrl(), logTag);
            // A report needs an exact, case-sensitive match with getUrl. A failure that matches
            // only getOriginalUrl, or the null-URL -12 case, is logged above but not reported.
            // Example: if page P fails with 404 and getUrl is P, a report goes out and the
            // listener gets (404, reason, P), while a failing image on P passes neither check.
            if (!TextUtils.isEmpty(str3) && StringsKt.equals(str3, view.getUrl(), false)) {
                LogUtils.logDebug(str + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, logTag);
                RequestParams requestParam = new RequestParams();
                requestParam.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestParam.setCampaign(str);
                requestParam.setTitle(str3);
                requestParam.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                requestParam.wrap().report();
                WebEventListener webEventListener = listener;
                if (webEventListener != null) {
                    webEventListener.onReceivedError(i, str2, str3 == null ? "" : str3);
                }
            }
        }
    }

    public ErrorReportingWebClient(WebEventListener webEventListener) {
        this.listener = webEventListener;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Default-argument constructor: bit 0 of the mask leaves the listener out
    public ErrorReportingWebClient(WebEventListener webEventListener, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : webEventListener);
    }

    public final boolean matchesIgnoredUrl(String url) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // find() succeeds if the pattern matches any part of the URL, not only the whole string.
        return pattern.matcher(url).find();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Listener exceptions are caught and logged, so they never propagate into the WebView
        // callback.
        try {
            if (listener != null) {
                listener.onPageFinished(webView, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e, logTag);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);

        try {
            if (listener != null) {
                listener.onPageStarted(url, webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e, logTag);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        String campaign = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The description is wrapped in a fixed prefix and a closing brace before it is passed on.
        String formatDescription = StringDecoder.decode(new byte[]{}, new byte[]{}) + description +
                "}";
        reportLoadError(webView, campaign, errorCode, formatDescription, failingUrl);
    }

    @RequiresApi(23)
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        String campaign = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String.valueOf on a null request yields the text "null", which will not match a real
        // page URL, so such errors are dropped.
        reportLoadError(webView, campaign, webResourceError.getErrorCode(),
                String.valueOf(webResourceError.getDescription()),
                String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        String campaign = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The HTTP status code, e.g. 404 or 500, takes the place of the error code, so the -1
        // check has no effect for positive statuses.
        reportLoadError(webView, campaign, webResourceResponse.getStatusCode(),
                webResourceResponse.getReasonPhrase(),
                String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Every SSL error is logged and reported, with the SslError's string form as the tag,
        // before the load is cancelled.
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + error, logTag);
        RequestParams requestParam = new RequestParams();
        requestParam.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestParam.setCampaign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestParam.setTag(String.valueOf(error));
        requestParam.wrap().report();
        // Pages with certificate errors are not loaded
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // URLs that match the pattern skip the cache interceptor and get WebView's default
        // handling.
        if (matchesIgnoredUrl(url)) {
            return super.shouldInterceptRequest(webView, request);
        }
        WebResourceResponse response = null;
        if (WebCacheInterceptor.INSTANCE.isInterceptable(request)) {
            response = WebCacheInterceptor.INSTANCE.shouldInterceptRequest(webView.getContext(), request);
        }
        // A null interceptor response, or a request that is not interceptable, also falls back to
        // the default.
        return null != response ? response : super.shouldInterceptRequest(webView, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String request) {
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{})
                + request.getUrl(), logTag);
        // If the listener claims the URL, returning true tells WebView to do nothing more.
        boolean shouldOverride = listener != null && listener.shouldOverrideUrl(request.getUrl().toString());
        if (shouldOverride) {
            return true;
        }
        // Otherwise the client loads the URL into the same view itself and still returns true, so
        // WebView's own navigation never runs on this path.
        webView.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String scheme = Uri.parse(url).getScheme();
        // A URL without a scheme, such as a bare "page.html", returns false and is left to WebView
        // without asking the listener.
        if (null == scheme) {
            return false;
        }
        boolean shouldOverride = listener != null && listener.shouldOverrideUrl(url);
        if (shouldOverride) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

}

/*
 * Client for popup web views: every URL a popup tries to load is loaded into the main web view
 * instead, and returning true keeps the popup itself from loading it.
 */
package defPackage;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class UrlOverrideClient extends WebViewClient {
    private final QMUIWebView webView;

    public UrlOverrideClient(QMUIWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        webView.loadUrl(request.getUrl().toString());
        return true;
    }
}

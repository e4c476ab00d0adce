/*
 * Redirects each navigation in the popup WebView into the main web view. It returns true so the
 * popup itself never loads the page.
 */
package trade.raptor.matrix.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import ad.loader.impl.StringDecoder;

public final class PopupWebViewClient extends WebViewClient {

    public final QMUIWebView webView;

    public PopupWebViewClient(QMUIWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.webView.loadUrl(request.getUrl().toString());
        return true;
    }
}

package trade.raptor.matrix.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import common.util.strings.codec.StringCodec;

public final class PopupWebViewClient extends WebViewClient {

    public final QMUIWebView webView;

    public PopupWebViewClient(QMUIWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        this.webView.loadUrl(request.getUrl().toString());
        return true;
    }
}

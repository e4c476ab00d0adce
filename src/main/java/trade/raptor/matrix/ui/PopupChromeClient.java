/*
 * Answers a page's request to open a new window without showing a second window. It creates an
 * off-screen WebView whose PopupWebViewClient sends every navigation to the main QMUIWebView. It
 * then passes that view back through the transport message.
 */
package trade.raptor.matrix.ui;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import ad.loader.impl.StringDecoder;

public final class PopupChromeClient extends WebChromeClient {

    public final QMUIWebView webView;

    public PopupChromeClient(QMUIWebView webView) {
        this.webView = webView;
    }

    // Popup windows get a throwaway WebView whose navigations are redirected into the main one.
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new PopupWebViewClient(this.webView));
        Object obj = resultMsg.obj;
        // resultMsg.obj must carry the WebView.WebViewTransport; a null obj throws here, before
        // any view is handed over.
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ((WebView.WebViewTransport) obj).setWebView(newWebView);
        // The message is sent only after setWebView, so the engine receives the new view;
        // returning true reports that a window was created.
        resultMsg.sendToTarget();
        return true;
    }
}

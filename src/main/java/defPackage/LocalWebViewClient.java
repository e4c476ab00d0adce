/*
 * Web view client that returns false for every URL, so the WebView loads it itself.
 */
package defPackage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LocalWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}

// Stand-in for the Chaos JS-bridge SDK's builder (outside code, not served): it hands the given
// clients to the WebView so pages still load, but injects no JS bridge, so plugins never run.
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONObject;

public class JSBuilder {
    /** Custom actions the page sends outside the plugins. */
    public interface CustomActionListener {
        String onCustomAction(String action, JSONObject data, CallbackContext callback);
    }

    private WebView webView;
    private Activity activity;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<? extends ChaosPlugin> plugin) {
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        return this;
    }

    /** Applies the clients to the WebView. */
    public JSBuilder buider() {
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
        }
        return this;
    }

    /** No bridge is in the page: the action is not delivered and the callback is not called. */
    public void callJsCustomAction(String action, JSONObject data, ValueCallback<String> callback) {
    }

    public void destroy() {
        webView = null;
        activity = null;
        webViewClient = null;
        webChromeClient = null;
    }
}

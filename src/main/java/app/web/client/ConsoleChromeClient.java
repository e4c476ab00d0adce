/*
 * WebChromeClient that forwards page progress and console errors to an optional WebEventListener
 * and answers JavaScript alert and confirm dialogs without showing them. Every console message is
 * formatted and logged; error-level ones are also sent as a report built from RequestParams.
 */
package app.web.client;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.analytics.events.RequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsoleChromeClient extends WebChromeClient {

    /**
     * May be null; every use is null-checked.
     */
    public final WebEventListener listener;


    public ConsoleChromeClient(WebEventListener listener) {
        this.listener = listener;
    }

    // Default-argument constructor: bit 0 of the mask leaves the listener out
    public ConsoleChromeClient(WebEventListener listener, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : listener);
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (listener != null) {
            this.listener.onProgressChanged(webView, progress);
        }
        super.onProgressChanged(webView, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public boolean onJsAlert(WebView webView, String message, String str2, JsResult jsResult) {
        // Confirming at once lets the script continue, and returning true stops WebView from
        // showing its own alert dialog.
        jsResult.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String message, String str2, JsResult jsResult) {
        // Cancelling makes every JavaScript confirm() call return false without user input.
        jsResult.cancel();
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Joins level, source id, line number and message text with fixed separators into one
        // line, used for both logging and the report.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(consoleMessage.messageLevel());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(consoleMessage.sourceId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(consoleMessage.lineNumber());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(consoleMessage.message());
        String message = sb.toString();
        // Only ERROR level reaches the listener and the report; WARNING, LOG and the other levels
        // are just logged.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            LogUtils.logConsoleError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message,
                    null, 2, null);
            if (listener != null) {
                listener.onConsoleMessage(consoleMessage);
            }
            RequestParams requestParam = new RequestParams();
            requestParam.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestParam.setCampaign(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The whole formatted line, not just the raw message text, becomes the report's name.
            requestParam.setName(message);
            requestParam.wrap().report();
        } else {
            LogUtils.logConsole(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    message, null,2, null);
        }
        // Every message is still passed to the default handler, and its result is returned.
        return super.onConsoleMessage(consoleMessage);
    }
}

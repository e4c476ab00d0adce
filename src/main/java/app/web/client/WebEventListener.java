package app.web.client;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

/**
 * Events of a page loading in the app's web views, passed on by {@link ErrorReportingWebClient} and
 * {@link ConsoleChromeClient}.
 */
public interface WebEventListener {

    boolean shouldOverrideUrl(String url);

    void onPageStarted(String url, WebView webView);

    void onProgressChanged(WebView webView, int progress);

    void onPageFinished(WebView webView, String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onConsoleMessage(ConsoleMessage consoleMessage);

    final class DefaultImpls {
        public static void onConsoleMessage(WebEventListener listener, ConsoleMessage consoleMessage) {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + consoleMessage.message(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

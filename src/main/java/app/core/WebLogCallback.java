/*
 * Implements WebEventListener to log page load progress and timing. loadStartMillis is set at
 * construction and reset by onPageStarted. onProgressChanged at 100 and onPageFinished log the
 * time elapsed since then. Console messages use the interface's default body.
 */
package app.core;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.web.client.WebEventListener;

public final class WebLogCallback implements WebEventListener {
    /**
     * If progress reaches 100 before onPageStarted fires, the logged duration counts from
     * construction instead.
     */
    public long loadStartMillis = System.currentTimeMillis();

    @Override
    public boolean shouldOverrideUrl(String str) {
        // Returning false leaves every navigation to the web view itself.
        return false;
    }

    @Override
    public void onConsoleMessage(ConsoleMessage consoleMessage) {
        WebEventListener.DefaultImpls.onConsoleMessage(this, consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + i, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only exactly 100 logs a duration; intermediate values log just the percentage.
        if (i == 100) {
            long currentTimeMillis = System.currentTimeMillis() - this.loadStartMillis;
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTimeMillis, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Measured from the latest onPageStarted, so a redirect that starts a new page shortens
        // the reported time.
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartMillis;
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTimeMillis, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageStarted(String str, WebView webView) {
        this.loadStartMillis = System.currentTimeMillis();
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceivedError(int i, String str, String str2) {
        // Errors are logged at debug level, unlike the warning level used by the other callbacks.
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

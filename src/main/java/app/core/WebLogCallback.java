package app.core;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import ad.loader.impl.Strings2;

import app.analytics.events.LogUtils;
import com.app.core.web.WebViewListener;

public final class WebLogCallback implements WebViewListener {
    public long loadStartMillis = System.currentTimeMillis();

    @Override
    public boolean shouldOverrideUrl(String str) {
        return false;
    }

    @Override
    public void onConsoleMessage(ConsoleMessage consoleMessage) {
        WebViewListener.ConsoleLogHelper.logConsoleMessage(this, consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        LogUtils.logWarning(Strings2.decode(new byte[]{}, new byte[]{}) + i, Strings2.decode(new byte[]{}, new byte[]{}));
        if (i == 100) {
            long currentTimeMillis = System.currentTimeMillis() - this.loadStartMillis;
            LogUtils.logWarning(Strings2.decode(new byte[]{}, new byte[]{}) + currentTimeMillis, Strings2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartMillis;
        LogUtils.logWarning(Strings2.decode(new byte[]{}, new byte[]{}) + str, Strings2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logWarning(Strings2.decode(new byte[]{}, new byte[]{}) + currentTimeMillis, Strings2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageStarted(String str, WebView webView) {
        this.loadStartMillis = System.currentTimeMillis();
        LogUtils.logWarning(Strings2.decode(new byte[]{}, new byte[]{}) + str, Strings2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceivedError(int i, String str, String str2) {
        LogUtils.logDebug(Strings2.decode(new byte[]{}, new byte[]{}) + i + Strings2.decode(new byte[]{}, new byte[]{}) + str, Strings2.decode(new byte[]{}, new byte[]{}));
    }
}

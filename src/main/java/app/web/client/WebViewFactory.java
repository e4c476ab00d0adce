/*
 * Keeps a small pool of ready LpWebView instances so callers can get a view without building one
 * on demand. Each view is built on a MutableContextWrapper, which lets acquire point a pooled view
 * at the caller's context and release point it back at the application context. The pool array is
 * allocated on the first acquire unless initPool runs earlier, and release relies on that having
 * happened. One shared factory is reached through Companion.getInstance.
 */
package app.web.client;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.brilaria.lazyprofit.web.LpWebView;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewFactory {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion(null);
    /**
     * Built by Creator on first access; SYNCHRONIZED mode gives concurrent first callers the same
     * single instance.
     */
    public static final Lazy<WebViewFactory> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Creator.INSTANCE);
    public LpWebView[] pool;
    /**
     * Held only by acquire while it scans and clears slots; initPool, fillPool and release do not
     * take it.
     */
    public final byte[] lock = new byte[]{};
    /**
     * CPU count capped at three, e.g. 8 cores gives 3 and 2 cores gives 2; initPool overwrites it.
     */
    public int poolSize = Math.min(Runtime.getRuntime().availableProcessors(), 3);

    public WebViewFactory() {
    }

    public WebViewFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static void initPoolDefault(WebViewFactory webViewFactory, Context context, int size, int defaultsMask, Object marker) {
        // Bit 0x2 marks the size argument as omitted, so the current poolSize is used; acquire
        // passes 0 with mask 2.
        if ((defaultsMask & 0x2) != 0x0) {
            size = webViewFactory.poolSize;
        }
        webViewFactory.initPool(context, size);
    }

    public static final Lazy<WebViewFactory> getLazyInstance() {
        return instance;
    }

    public final LpWebView acquire(Context context) {
        if (this.pool == null) {
            WebViewFactory.initPoolDefault(this, context, 0, 2, null);
        }
        synchronized (this.lock) {
            LpWebView webView = null;
            int poolSize = this.poolSize;
            // Take the first pooled view, if any.
            for (int i = 0; i < poolSize; i++) {
                LpWebView pooled = this.pool[i];
                if (pooled == null) {
                    continue;
                }
                this.pool[i] = null;
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
                webView = pooled;
                break;
            }
            // Every slot was empty, so a view is built on the spot.
            if (webView == null) {
                webView = this.createWebView(new MutableContextWrapper(context));
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
            }
            // Rebasing the wrapper makes the view use the caller's context while it is handed out.
            if (webView.getContext() instanceof MutableContextWrapper) {
                Context wrapperContext = webView.getContext();
                ((MutableContextWrapper) wrapperContext).setBaseContext(context);
            }
            return webView;
        }
    }

    public final void fillPool(Context context) {
        int poolSize = this.poolSize;
        for (int i = 0; i < poolSize; i++) {
            this.pool[i] = this.createWebView(new MutableContextWrapper(context));
        }
    }

    public final LpWebView createWebView(Context context) {
        LpWebView lpWebView = new LpWebView(context, null, 2, null);
        lpWebView.setWebChromeClient(new ConsoleChromeClient(null, 1, null));
        lpWebView.setWebViewClient(new ErrorReportingWebClient(null, 1, null));
        return lpWebView;
    }

    public final void initPool(Context context, int poolSize) {
        this.poolSize = poolSize;
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.poolSize, LOG_TAG);
        this.pool = new LpWebView[this.poolSize];
        this.fillPool(context);
    }

    public final void release(LpWebView webView) {
        webView.reset();
        Context newContext = webView.getContext();
        // The view must come from this factory, since a context that is not a
        // MutableContextWrapper makes this cast throw.
        MutableContextWrapper wrapper = (MutableContextWrapper) newContext;
        wrapper.setBaseContext(webView.getContext().getApplicationContext());
        int poolSize = this.poolSize;
        // Fill the first empty slot with a fresh view.
        for (int i = 0; i < poolSize; i++) {
            if (this.pool[i] == null) {
                this.pool[i] = this.createWebView(wrapper);
                return;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WebViewFactory getInstance() {
            return (WebViewFactory) getLazyInstance().getValue();
        }
    }
}

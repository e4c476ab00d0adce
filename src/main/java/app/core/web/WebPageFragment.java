/*
 * Shows a full-screen WebView page with a loading overlay and an error layer that offers retry and
 * close. When the binding is ready, the fragment reads its arguments, creates the WebView inside
 * the footer and binds the error views. It then builds the page parameters, the purchase flow and
 * the JS bridge, assembles the final URL and loads it. An anonymous WebEventListener receives the
 * page callbacks and updates static load state that every instance shares: the loading, success,
 * completed and error fields and the last console line. That listener reports load timing, hides
 * the overlay once progress reaches 95, and shows the error layer on failure or on a blank screen.
 * Back presses walk the WebView history first, then dismiss either directly or after asking the
 * page through JavaScript.
 */
package app.core.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.web.LpWebView;

import ad.loader.impl.StringDecoder;

import app.core.AppConfigHolder;
import app.core.ResourceIdProvider;
import app.analytics.events.LogUtils;
import app.analytics.events.RequestParams;
import app.presenter.base.PageCallback;
import app.core.common.fragment.BaseLifecycleFragment;
import app.core.databinding.WebPageBinding;
import app.main.core.vip.PageParams;
import app.vip.purchase.IapJsBridge;
import app.vip.purchase.MainThread2;
import app.vip.purchase.CacheCleaner;
import app.vip.purchase.VipPurchaseFlow;
import app.core.report.Reporter;
import app.web.client.ErrorReportingWebClient;
import app.web.client.ConsoleChromeClient;
import app.web.client.WebEventListener;
import app.web.client.WebViewFactory;

import org.zenlatec.alexplugin.AlexChaosPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class WebPageFragment extends BaseLifecycleFragment<WebPageBinding> {

    /**
     * Wall-clock millis of the last isRapidTap call. It starts at 0, so the first tap is never
     * rapid because now minus 0 is far above 1000.
     */
    public static long lastTapTime;
    /**
     * Set once progress reaches 80 during a load, so the load is reported only once. Retry,
     * onPause and onDestroy clear it again.
     */
    public static boolean loadCompleted;
    /**
     * Decoded once when the class loads and used as the log tag for back-press and URL messages.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 检测重复快速点击（单例共享状态）
    public static final Debouncer debouncer = new Debouncer(null);

    // 页面加载状态（所有实例共享）
    public static boolean isLoading = true;
    /**
     * Set to false by onReceivedError and to true again by a later progress or finish callback in
     * a load with no error.
     */
    public static boolean loadSuccess = true;
    /**
     * Error code and description joined with nothing between them, so code -6 with description
     * "timeout" becomes "-6timeout".
     */
    public static String errorInfo = "";
    /**
     * Despite its name, onReceivedError stores the failing URL here, and ResultAction reports it
     * as such.
     */
    public static String errorDescription = "";
    /**
     * Holds only the most recent console message, because each message overwrites it. The
     * blank-screen report includes it.
     */
    public static String consoleLog = "";
    /**
     * Overwritten by buildUrl when the extra params contain one particular key; reportLoad sends
     * it through reportStatus.
     */
    public static String trackingFlag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 用户可变参数（外部注入）
    public String                              url                = "";
    public String                              query              = "";
    /**
     * Null when the argument is absent or not a HashMap; buildUrl then appends no extra pairs.
     */
    public HashMap<String, String>             extraParams;

    // 内部状态（独立 flag）
    public VipPurchaseFlow                     pageLoader;
    public PageParams             pageParams;
    public IapJsBridge                      iapBridge;
    /**
     * Built once in setupPage; retry, LoadUrlAction and ReloadUrlAction all reload this exact
     * string.
     */
    public String                   fullUrl            = "";
    /**
     * A positive value takes precedence over the configured background in bindViews, so it has to
     * be set before the binding becomes ready.
     */
    public int                    backgroundRes;
    public boolean                       reloadPending;
    /**
     * Guards the handling in onPageFinished at 95 percent or more so it runs once per load; only a
     * retry clears it.
     */
    public boolean                       progressDone;

    // WEB VIEW UI COMPONENTS
    public LpWebView                          webView;
    public JSBuilder                        jsBuilder;
    /**
     * An optional override for the error layer layout; when null, bindViews falls back to the
     * configured settings.
     */
    public ResourceIdProvider               layoutConfig;
    public View retryView;

    // ERROR VIEW COMPONENTS
    public View                             loadingView;
    public View                             closeView;

    // CALLBACKS
    public Function0<Unit>                            onDismiss;

    /**
     * Shared helper: exposes the tracking flag and detects taps that follow
     * each other within one second.
     */
    public static final class Debouncer {
        public Debouncer() {}

        public Debouncer(DefaultConstructorMarker marker) { this(); }

        /**
         * Returns the shared trackingFlag, not LOG_TAG.
         */
        public final String getLogTag() { return WebPageFragment.getTrackingFlag(); }

        /**
         * Counts a gap of exactly 1000 ms or less as rapid. With last at 4200 and now at 5000 the
         * gap is 800, so it returns true. The current time is always recorded, so a series of taps
         * 900 ms apart keeps reporting rapid.
         */
        public final boolean isRapidTap() {
            long now  = System.currentTimeMillis();
            long last = WebPageFragment.getLastTapTime();
            boolean rapid = now - last <= 1000L;
            WebPageFragment.setLastTapTime(now);
            return rapid;
        }
    }

    // STATIC ACCESSORS
    public static final void onDismissClick(WebPageFragment fragment, View view) {
        fragment.hideLoadingView();
        Function0<Unit> callback = fragment.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final String getErrorDescription() {
        return errorDescription;
    }

    public static final String getUrl(WebPageFragment fragment) {
        return fragment.url;
    }

    public static final void setLoadCompleted(boolean value) {
        loadCompleted = value;
    }

    public static final void setConsoleLog(String value) {
        consoleLog = value;
    }

    public static final String getConsoleLog() {
        return consoleLog;
    }

    public static final void setProgressDone(WebPageFragment fragment, boolean value) {
        fragment.progressDone = value;
    }

    /**
     * Dismisses first, then hides binding.frame, which is the error layer when bindViews found no
     * layout provider.
     */
    public static final void onMaskClick(WebPageFragment fragment, View view) {
        Function0<Unit> callback = fragment.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        WebPageBinding binding = fragment.binding;
        FrameLayout frame;
        if (binding != null) {
            frame = binding.frame;
        } else {
            frame = null;
        }
        if (frame != null) {
            frame.setVisibility(View.GONE);
        }
    }

    public static final void setLoadSuccess(boolean value) {
        loadSuccess = value;
    }

    public static final void hideLoadingOnError(WebPageFragment fragment) {
        fragment.hideLoadingView();
    }

    public static final boolean isLoadCompleted() {
        return loadCompleted;
    }

    public static final LpWebView getWebView(WebPageFragment fragment) {
        return fragment.webView;
    }

    public static final void callReportLoad(WebPageFragment fragment, long elapsed) {
        fragment.reportLoad(elapsed);
    }

    public static final String getTrackingFlag() {
        return trackingFlag;
    }

    public static final void setErrorDescription(String value) {
        errorDescription = value;
    }

    public static final void setLoading(boolean value) {
        isLoading = value;
    }

    public static final String getErrorInfo() {
        return errorInfo;
    }

    public static final void setLastTapTime(long value) {
        lastTapTime = value;
    }

    public static final long getLastTapTime() {
        return lastTapTime;
    }

    public static final boolean isPageLoading() {
        return isLoading;
    }

    public static final void setErrorInfo(String value) {
        errorInfo = value;
    }

    public static final String getFullUrl(WebPageFragment fragment) {
        return fragment.fullUrl;
    }

    public static final void accessInitClickListeners(WebPageFragment fragment) {
        fragment.initClickListeners();
    }

    public static final void accessScheduleHideLoading(WebPageFragment fragment, long elapsed) {
        fragment.scheduleHideLoading(elapsed);
    }

    public static final boolean isLoadSuccess() {
        return loadSuccess;
    }

    public static final void hideLoadingAfterDelay(WebPageFragment fragment) {
        fragment.hideLoadingView();
    }

    public static final boolean isProgressDone(WebPageFragment fragment) {
        return fragment.progressDone;
    }

    /**
     * Clears the per-load guards so the 80 and 95 percent handlers can fire again for the new
     * load.
     */
    public static final void onRetryClick(WebPageFragment fragment, View view) {
        fragment.reloadPending = false;
        fragment.progressDone = false;
        loadCompleted = false;
        WebView target = fragment.webView;
        if (target == null) {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the line
            // after it is never reached; the same pattern guards every webView use below.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        // Reloads the URL built in setupPage, not the raw url argument, and restores the loading
        // animation before hiding the error layer.
        target.loadUrl(fragment.fullUrl);
        fragment.updateLoadingAnimation();
        View errorView = fragment.loadingView;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public static final void onCloseClick(WebPageFragment fragment, View view) {
        Function0<Unit> callback = fragment.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * reportLoad posts this to the main thread. The goods service may be null, and in that case
     * nothing happens.
     */
    public static final void notifyActivityStart(FragmentActivity activity) {
        PageCallback callbacks = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        if (callbacks != null) {
            callbacks.onStart(activity);
        }
    }

    public final Function0<Unit> getOnDismiss() {
        return onDismiss;
    }

    public final void setLayoutConfig(ResourceIdProvider config) {
        layoutConfig = config;
    }

    /**
     * Hides the overlay 230 ms after posting, on the main thread.
     */
    public final void scheduleHideLoading(long elapsed) {
        MainThread2.INSTANCE.postDelayed(() -> hideLoadingAfterDelay(this), 230L);
    }

    // LIFECYCLE
    @Override
    public WebPageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without the container, so the base class decides how the root is attached.
        WebPageBinding webPageBinding = WebPageBinding.inflate(inflater);
        return webPageBinding;
    }

    @Override
    public void onBindingReady(WebPageBinding binding, Bundle savedInstanceState) {
        // Order matters: readArguments creates webView and the error views that setupPage and its
        // helpers use, and the animation update relies on the binding those steps filled in.
        readArguments(binding);
        setupPage();
        updateLoadingAnimation();
    }

    // WEBVIEW CONFIGURATION

    /**
     *  JavaScript bridge needed for communication between WebView and Native Code.
     */
    @SuppressLint("JavascriptInterface")
    public final void setupJsBridge() {
        // Kept in a field so onDestroy can destroy the builder.
        JSBuilder jb = new JSBuilder();
        this.jsBuilder = jb;
        LpWebView target = this.webView;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }

        // This field is assigned when the instance is constructed, so it is non-null here even
        // though it is declared below. The same listener serves both the page client and the
        // chrome client.
        WebEventListener listener = this.webEventListener;
        // The builder uses this activity and webView and registers two plugin classes under
        // decoded names before building.
        jb.setWebView(target).setActivity(requireActivity())
                .setWebViewClient(new ErrorReportingWebClient(listener))
                .setWebViewChrome(new ConsoleChromeClient(listener))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), IAPPlugin.class)
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .buider();

        // The bridge was created in setupPage. It receives the raw url argument and the onDismiss
        // value held right now; a later setOnDismiss changes only the field.
        IapJsBridge bridge = this.iapBridge;
        if (bridge != null) {
            ReloadUrlAction reloadAction = new ReloadUrlAction();
            ResultAction    resultAction = new ResultAction();
            bridge.bindJsBridge(jsBuilder, url, onDismiss, reloadAction, resultAction);
        }
    }

    // WEBVIEW EVENT LISTENER
    public final WebEventListener webEventListener = new WebEventListener() {
        // These are per listener. onPageStarted resets both, so an error from an earlier load does
        // not block reporting for the next one.
        private boolean errorOccurred = false;
        private long loadStartTime = 0L;

        @Override
        public boolean shouldOverrideUrl(String url2) {
            // Never takes over a URL, so every navigation stays inside the WebView.
            return false;
        }

        @Override
        public void onPageStarted(String url2, WebView view) {
            loadStartTime = System.currentTimeMillis();
            errorOccurred = false;
            LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + url2, null, 2, null);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + newProgress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Proceeds only the first time progress reaches 80 in a load. Progress 60 returns
            // early. Progress 85 with loadCompleted false reports. A later 100 returns because
            // loadCompleted is already true.
            boolean done = loadCompleted;

            boolean skipReport = (newProgress < 80) || done;
            if (skipReport) return;

            long elapsed = System.currentTimeMillis() - loadStartTime;

            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + newProgress
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Set even after an error, so a failed load is not reported by a later progress tick
            // either.
            loadCompleted = true;

            // Reports the elapsed time since onPageStarted only when no error arrived during this
            // load.
            if (!errorOccurred) {
                WebPageFragment.this.reportLoad(elapsed);
                loadSuccess = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url2) {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + url2 + "\n " + WebPageFragment.this.fullUrl,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 获取当前页面加载进度
            int currentProgress = view.getProgress();
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentProgress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long totalLoadTime = System.currentTimeMillis() - loadStartTime;
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + totalLoadTime,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Cleared on every finish, including failed ones, so later reports carry false.
            isLoading = false;

            if (!errorOccurred) {
                loadSuccess = true;
            }

            // 加载进度大于等于95%且尚未处理时才继续
            boolean skipInit = (currentProgress < 95) || progressDone;
            if (skipInit) return;

            progressDone = true;
            long totalTime = System.currentTimeMillis() - loadStartTime;
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{})
                  + totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            LpWebView obj = webView;
            if (obj == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            // Starts the blank-screen check; a blank result arrives through the callback set in
            // configureWebView.
            obj.checkBlank();

            // 延迟隐藏加载界面
            WebPageFragment.this.scheduleHideLoading(totalTime);
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{})
                  + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + failingUrl,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Keeps the failing URL and the combined code and description for ResultAction and the
            // blank-screen report.
            errorDescription = failingUrl;
            errorInfo        = errorCode + "" + description;

            loadSuccess  = false;
            errorOccurred = true;

            // Hides the overlay so the error layer is visible, then shows that layer and attaches
            // its click handlers again; repeated errors just replace the same listeners.
            hideLoadingView();
            initClickListeners();

            long elapsedTime = System.currentTimeMillis() - loadStartTime;

            boolean loading = isLoading;
            String errInfo  = errorInfo;

            // The isLoading value sent here tells whether the error came before the first
            // onPageFinished.
            Reporter.reportBoolEvent(elapsedTime, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    failingUrl, loading, errInfo);

            String pageUrl  = WebPageFragment.this.url;
            String failFlag = errorInfo;

            Reporter.reportFlag(pageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, failingUrl, failFlag);
        }

        @Override
        public void onConsoleMessage(ConsoleMessage cm) {
            // Runs the interface's default handling before the message is formatted and stored.
            WebEventListener.DefaultImpls.onConsoleMessage(this, cm);

            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(cm.messageLevel())
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(cm.sourceId())
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(cm.lineNumber())
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(cm.message());

            // Overwrites the shared value, so only the last console message survives for the
            // blank-screen report.
            consoleLog = sb.toString();

            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                          + WebPageFragment.getConsoleLog();

            LogUtils.logDebug(logMsg,
                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    };

    // 加载层未初始化或可见时视为可见
    public final boolean isLoadingVisible() {
        // Returns true both when the overlay body is visible and when the binding or body is
        // missing; only an existing body that is not VISIBLE gives false.
        WebPageBinding binding = this.binding;
        if (binding != null) {
            View body = binding.body;
            if (body != null && body.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    public final void initPageParams(PageParams params) {
        // Points the page params at the configured API host; buildParams later turns them into the
        // URL prefix.
        params.setPageUrl(AppConfigHolder.Companion.getConfig().getApiHost());
    }

    public final void setupPage() {
        // The purchase flow and the JS bridge receive the same PageParams instance that buildUrl
        // reads, so it must be stored before they are created.
        PageParams paths = new PageParams();
        initPageParams(paths);
        this.pageParams = paths;

        this.pageLoader = new VipPurchaseFlow(requireActivity(), pageParams);

        this.iapBridge = new IapJsBridge(requireActivity(), pageParams);
        // 构建 WebView 加载的 URL（拼接参数 + 追踪标记）
        this.fullUrl = buildUrl();
        // Configures the view and attaches the JS bridge before the first load, so early page
        // events reach webEventListener.
        configureWebView();
        setupJsBridge();
        WebView target = this.webView;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        target.loadUrl(fullUrl);
    }

    /**
     * Acts only when the overlay is hidden. It makes the overlay visible again and then picks the
     * label color and animation asset.
     */
    public final void updateLoadingAnimation() {
        // isLoadingVisible() == false 显示加载动画

        if (!isLoadingVisible()) {
            ViewGroup body;

            WebPageBinding binding = this.binding;
            if (binding != null) {
                body = binding.body;
            } else {
                body = null;
            }
            if (body != null) {
                body.setVisibility(View.VISIBLE);
            }

            // Any failure, such as a color resource that cannot be found, is caught and logged
            // here, so the method never throws.
            Throwable failure = null;
            try {
                // A positive primary color from the config is used as a color resource id together
                // with one animation asset; a null or non-positive value falls back to
                // R.color.loading_text and a second asset.
                Integer primaryColor = AppConfigHolder.Companion.getConfig().getPrimaryColor();

                if (primaryColor != null && primaryColor.intValue() > 0) {
                    WebPageBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TextView labelView = binding2.labelPrimary;
                        if (labelView != null) {
                            labelView.setTextColor(ContextCompat.getColor(requireContext(), primaryColor.intValue()));
                        }
                    }

                    WebPageBinding binding3 = this.binding;
                    if (binding3 != null) {
                        LottieAnimationView lottieView = binding3.animation;
                        if (lottieView != null) {
                            String animPath = StringDecoder.decode(new byte[]{}, new byte[]{});
                            lottieView.setAnimation(animPath);
                        }
                    }
                } else {
                    WebPageBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TextView labelView = binding2.labelPrimary;
                        if (labelView != null) {
                            labelView.setTextColor(ContextCompat.getColor(requireContext(), R.color.loading_text));
                        }
                    }

                    WebPageBinding binding3 = this.binding;
                    if (binding3 != null) {
                        LottieAnimationView lottieView = binding3.animation;
                        if (lottieView != null) {
                            String animPath = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            lottieView.setAnimation(animPath);
                        }
                    }
                }
            } catch (Throwable t) {
                failure = t;
            }

            if (failure != null) {
                failure.printStackTrace();
                LogUtils.logError(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + failure.getMessage(),
                        null, 2, null);
            }
        }
    }

    /**
     * Besides wiring the listeners, it makes the error layer visible, so it is called only when an
     * error or a blank screen should be shown.
     */
    public final void initClickListeners() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }

        View close = this.closeView;
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    WebPageFragment.onCloseClick(WebPageFragment.this, v);
                }
            });
        }

        // retryView and closeView are null when bindViews could not find them in the inflated
        // layout; those clicks are then simply not wired.
        View retry = this.retryView;
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    WebPageFragment.onRetryClick(WebPageFragment.this, v);
                }
            });
        }

        WebPageBinding binding = this.binding;
        if (binding != null) {
            ImageView closeIcon = binding.closeIcon;
            if (closeIcon != null) {
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        WebPageFragment.onMaskClick(WebPageFragment.this, v);
                    }
                });
            }
        }
    }

    /**
     * Checks in order: an open loading dialog from the bridge swallows the press; otherwise the
     * WebView history is used; otherwise the overlay is hidden, or the page is asked through
     * JavaScript.
     */
    public final void onBackPressed() {
        boolean state1 = false;
        {
            IapJsBridge bridge = iapBridge;
            if (bridge != null) {
                Dialog d = bridge.getLoadingDialog();
                if (d != null && d.isShowing()) {
                    state1 = true;
                }
            }
            if (state1) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
                return;
            }
        }

        LpWebView obj = webView;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        boolean canBack = obj.canGoBack();
        if (canBack) {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
            LpWebView send = webView;
            if (send == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            send.goBack();
        } else {
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
            LogUtils.logInfo(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + isLoadingVisible(), LOG_TAG);

            boolean loadingVisible = isLoadingVisible();

            // When the overlay is still covering the page, the press closes it and dismisses
            // without asking the page.
            if (loadingVisible) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
                hideLoadingView();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            } else {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);

                LpWebView obj1 = webView;
                if (obj1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // 页面未返回预期值时回调关闭
                ValueCallback<String> callback = new ValueCallback<String>() {
                    public final String expected = StringDecoder.decode(new byte[]{}, new byte[]{});

                    @Override
                    public void onReceiveValue(String result) {
                        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + expected
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!Intrinsics.areEqual(expected, result)) {
                            Function0<Unit> dismiss = WebPageFragment.this.getOnDismiss();
                            if (dismiss != null) {
                                dismiss.invoke();
                            }
                        }
                    }
                };
                obj1.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        }
    }

    /**
     * Does nothing when the overlay is already hidden or the binding is missing.
     */
    public final void hideLoadingView() {
        boolean visible = isLoadingVisible();

        if (visible) {
            ViewGroup body;
            WebPageBinding binding = this.binding;
            if (binding != null) {
                body = binding.body;
            } else {
                body = null;
            }
            if (body != null) {
                body.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the elapsed milliseconds measured from onPageStarted, not a start timestamp.
     */
    public final void reportLoad(long startTime) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Notifies the goods service on the main thread only while the fragment is attached to
            // an activity.
            MainThread2.INSTANCE.post(() -> notifyActivityStart(activity));
        }

        String sma = fullUrl;
        // Sends the built fullUrl and the current shared isLoading value; the status report that
        // follows uses the raw url and the trackingFlag chosen in buildUrl.
        boolean isLoadingFlag = WebPageFragment.isLoading;

        Reporter.reportBoolEvent(
                startTime,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                sma,
                isLoadingFlag,
                ""
        );
        Reporter.reportStatus(url, trackingFlag);
    }

    public final void setBackgroundRes(int res) {
        backgroundRes = res;
    }

    public final void setOnDismiss(Function0<Unit> callback) {
        onDismiss = callback;
    }

    /**
     * Reads three optional arguments. Missing strings become "", and the extra map becomes null
     * unless it is a HashMap.
     */
    public final void readArguments(WebPageBinding binding) {
        Bundle bundle = getArguments();
        String value = "";
        String tmp;
        if (bundle == null || (tmp = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))) == null) {
            tmp = "";
        }
        url = tmp;

        if (bundle != null) {
            String tmp2 = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tmp2 != null) {
                value = tmp2;
            }
        }
        query = value;

        Serializable extraParamsObj;
        if (bundle != null) {
            extraParamsObj = bundle.getSerializable(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            extraParamsObj = null;
        }
        extraParams = extraParamsObj instanceof HashMap ? (HashMap<String, String>) extraParamsObj : null;

        // The factory supplies the WebView. It is added to the footer with -1 for both sides,
        // which is MATCH_PARENT, and is then used by every later step.
        LpWebView obtained = WebViewFactory.Companion.getInstance().createWebView(requireActivity());
        webView = obtained;
        RelativeLayout footer = binding.footer;
        if (obtained == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        footer.addView(obtained, new RelativeLayout.LayoutParams(-1, -1));
        // Runs after webView exists; it chooses the error layer and sets the overlay background.
        bindViews(binding);
    }

    public final void bindViews(WebPageBinding binding) {
        // layoutConfig wins over the configured settings. When neither exists, views already
        // present in the binding are reused as the error layer.
        ResourceIdProvider provider = layoutConfig;
        if (provider == null) {
            provider = AppConfigHolder.Companion.getConfig().getSettings();
        }
        if (provider == null) {
            loadingView = binding.frame;
            retryView = binding.title;
            closeView = binding.subtitle;
        } else {
            LayoutInflater inflater = getLayoutInflater();
            int loadingLayoutRes = provider.getColorRes();
            // The inflated layer fills the root and starts GONE. Its retry and close children are
            // found by the provider ids, and either lookup may return null.
            loadingView = inflater.inflate(loadingLayoutRes, null);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            View loadingViewTarget = loadingView;
            if (loadingViewTarget != null) {
                loadingViewTarget.setLayoutParams(params);
            }

            loadingViewTarget = loadingView;
            if (loadingViewTarget != null) {
                loadingViewTarget.setVisibility(View.GONE);
            }

            binding.getRoot().addView(loadingView);

            View lv = loadingView;
            retryView = lv != null ? lv.findViewById(provider.getIconRes()) : null;
            lv = loadingView;
            closeView = lv != null ? lv.findViewById(provider.getTextRes()) : null;
        }

        // Background precedence: a positive backgroundRes, then a positive configured resource,
        // else -1, which is opaque white. With backgroundRes 0 and a null config value the body
        // turns white.
        Integer bgRes = AppConfigHolder.Companion.getConfig().getIconRes();
        int bgResolved = backgroundRes;

        if (bgResolved > 0) {
            binding.body.setBackgroundResource(bgResolved);
        } else if (bgRes != null && bgRes.intValue() > 0) {
            binding.body.setBackgroundResource(bgRes);
        } else {
            binding.body.setBackgroundColor(-1);
        }

        // 点击遮罩（backdrop）隐藏加载层并触发消失回调
        View backdrop = binding.backdrop;
        // A tap outside the content hides the overlay and then dismisses.
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WebPageFragment.onDismissClick(WebPageFragment.this, v);
            }
        });
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void configureWebView() {
        LpWebView obj = webView;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        // Ties the WebView to the view lifecycle, so this must run after the view exists, as it
        // does from onBindingReady.
        obj.setLifecycleOwner(getViewLifecycleOwner());

        obj = webView;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        // 0 is fully transparent, so the overlay body's background shows through the WebView.
        obj.setBackgroundColor(0);

        obj = webView;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        obj.setBlankMonitorCallback(new LpWebView.BlankMonitorCallback() {
            // 白屏时显示错误视图并上报
            public final void reportBlank(WebPageFragment fragment) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                WebPageFragment.accessInitClickListeners(fragment);

                String finalMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + WebPageFragment.getConsoleLog()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + WebPageFragment.getErrorInfo();

                String pageUrl    = WebPageFragment.getUrl(fragment);
                String fullUrlVal = WebPageFragment.getFullUrl(fragment);

                Reporter.reportFlag(
                        pageUrl,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true,
                        fullUrlVal,
                        finalMsg
                );
            }

            @Override
            public void onBlank() {
                // Blank detection may arrive off the main thread, so the report is posted there.
                WebPageFragment fragment = WebPageFragment.this;
                MainThread2.INSTANCE.post(() -> reportBlank(fragment));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the purchase flow gets the raw url, the bridge's pending order id (""
        // when there is none), the dismiss callback and an action that reloads fullUrl.
        VipPurchaseFlow pl = pageLoader;
        if (pl != null) {
            String savedUrl = url;
            IapJsBridge bridge = iapBridge;
            String pendingId;
            if (bridge == null || (pendingId = bridge.getPendingOrderId()) == null) {
                pendingId = "";
            }

            LoadUrlAction reloadAction = new LoadUrlAction();
            pl.requestPurchase(savedUrl, pendingId, onDismiss, reloadAction);
        }

        // Sends one event report per resume, independent of whether a purchase flow exists.
        RequestParams p = new RequestParams();
        p.setEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        p.wrap().report();
    }

    /**
     * Concatenates, in order, the page params, a url segment, a query segment and the extra pairs.
     * Each step only appends text, so the steps must stay in this order.
     */
    public final String buildUrl() {
        StringBuilder sb = new StringBuilder();

        PageParams pp = pageParams;
        String params;
        if (pp == null || (params = pp.buildParams()) == null) {
            params = "";
        }
        sb.append(params);

        // The url segment is skipped when url is empty.
        if (url.length() > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url);
        }

        // With no url, the query is appended only when the text does not already contain a decoded
        // marker; with a url, it is always appended after the url segment.
        if (query.length() > 0) {
            if (url.length() == 0) {
                if (!StringsKt.contains(sb, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder inner = new StringBuilder();
                    inner.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    inner.append(query);
                    sb.append(inner.toString());
                }
            } else {
                StringBuilder inner = new StringBuilder();
                inner.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                inner.append(query);
                sb.append(inner.toString());
            }
        }

        Map<String, String> params2 = extraParams;
        // The separator depends on whether this is the first parameter: when both query and url
        // are empty, a different decoded separator is used.
        if (params2 != null) {
            boolean firstParamMissing = query.length() == 0 && url.length() == 0;
            String sep = firstParamMissing
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.append(sep);

            // Pairs follow HashMap iteration order, which is not fixed, and keys and values are
            // appended as given. Entries a=1 and b=2 produce "a=1&b=2&" before the trim below.
            for (Map.Entry<String, String> e : params2.entrySet()) {
                sb.append(e.getKey() + "=" + e.getValue() + "&");

                // 特定参数决定追踪标记
                if (Intrinsics.areEqual(e.getKey(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackingFlag = Intrinsics.areEqual(e.getValue(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            // After the loop the text ends with the '&' of the last entry; when the check matches,
            // deleteCharAt drops exactly one character.
            boolean endsAmp = StringsKt.endsWith(sb, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (endsAmp) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }

        String out = sb.toString();
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + out, LOG_TAG);
        return out;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the shared guard so a progress callback after resume can report a load again.
        loadCompleted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the JS builder and drops the reference, then releases the shared cache and the
        // shared purchase state, which every instance uses.
        JSBuilder jb = jsBuilder;
        if (jb != null) {
            jb.destroy();
        }
        jsBuilder = null;

        CacheCleaner.INSTANCE.release();
        VipPurchaseFlow.sharedState.reset();

        loadCompleted = false;
        LogUtils.logInfo(StringDecoder.decode(new byte[]{},
                new byte[]{}), LOG_TAG);
    }

    /**
     * Kotlin zero-argument callback given to the purchase flow in onResume; invoking it reloads
     * fullUrl.
     */
    private final class LoadUrlAction extends Lambda<Unit> implements Function0<Unit> {
        public LoadUrlAction() {
            super(0);
        }

        public final void loadPage() {
            WebView obj = WebPageFragment.getWebView(WebPageFragment.this);
            if (obj == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            obj.loadUrl(WebPageFragment.getFullUrl(WebPageFragment.this));
        }

        @Override
        public Unit invoke() {
            this.loadPage();
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument callback given to the JS bridge in setupJsBridge; invoking it reloads fullUrl.
     */
    private final class ReloadUrlAction extends Lambda<Unit> implements Function0<Unit> {
        public ReloadUrlAction() {
            super(0);
        }

        public final void loadPage() {
            WebView obj = WebPageFragment.getWebView(WebPageFragment.this);
            if (obj == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                throw null;
            }
            obj.loadUrl(WebPageFragment.getFullUrl(WebPageFragment.this));
        }

        @Override
        public Unit invoke() {
            this.loadPage();
            return Unit.INSTANCE;
        }
    }

    /**
     * One-argument callback given to the bridge. It reports the outcome together with the shared
     * error state.
     */
    private final class ResultAction extends Lambda<Unit> implements Function1<Object, Unit> {
        public ResultAction() {
            super(1);
        }

        public final void onResult(boolean loaded) {
            String status;
            // Success needs both the bridge's flag and the shared loadSuccess; loaded true after
            // an earlier page error still picks the second status.
            if (loaded && WebPageFragment.isLoadSuccess()) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + WebPageFragment.isLoadSuccess() + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebPageFragment.getErrorDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebPageFragment.getErrorInfo(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            String row = StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded
                       + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebPageFragment.isLoadSuccess()
                       + StringDecoder.decode(new byte[]{}, new byte[]{})
                       + WebPageFragment.getErrorInfo();

            Reporter.reportFlag(WebPageFragment.getUrl(WebPageFragment.this), status, false,
                    WebPageFragment.getErrorDescription(), row);
        }

        @Override
        public Unit invoke(Object booleanObj) {
            // The argument must be a non-null Boolean: any other type throws ClassCastException
            // and null fails on unboxing.
            this.onResult((Boolean) booleanObj);
            return Unit.INSTANCE;
        }
    }
}

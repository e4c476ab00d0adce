/*
 * Hosts a WebView page for VIP orders and links it to VipOrderViewModel through a JSBuilder
 * bridge. onBindingCreated runs init, which creates the builder and its WebView and Chrome
 * clients, and then loadPage, which binds the bridge, loads startUrl, pushes the title and starts
 * the LiveData observers. Actions sent by the page arrive in onCustomAction, which posts most of
 * them to the UI thread and replies with an OK plugin result. The view model's page number decides
 * whether an incoming order list replaces or extends the local orders list. Order lists and submit
 * states flow back to the page through callJsCustomAction, using action names built in the
 * constructor.
 */
package defPackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.google.gson.Gson;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.ToastHelper;
import app.feature.api.ScreenConfig;
import app.guide.binding.WebViewBinding;
import app.config.AppConfig;
import app.prefs.FornaxWrapper;
import app.update.UpdateChecker;
import app.vip.ui.VipOrderViewModel;
import app.core.main.guide.web.WebViewConfigurator;
import ad.loader.impl.StringDecoder;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.zenlatec.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.paidguide.api.VipOrder;

/**
 * VIP 订单 Activity。
 *
 * WebView 容器，通过 JSBuilder 和 JS bridge 与页面交互，
 * 订单列表和提交由 VipOrderViewModel 驱动。
 *
 * @see VipOrderViewModel VIP 订单列表和提交 ViewModel
 */
public final class VipOrderWebActivity extends BaseBindingActivity<WebViewBinding> {

    /**
     * Entry URL built in the constructor; also the fallback for currentUrl when a navigation URL
     * is null.
     */
    private String startUrl;
    /**
     * Last URL seen by shouldOverrideUrlLoading; never null once set, because of the startUrl
     * fallback.
     */
    private String currentUrl;
    /**
     * Cleared at each page start and set by any resource, HTTP or SSL error callback, so it
     * reflects only the current load.
     */
    private boolean hasError;
    /**
     * True from a page start until progress first reaches 100, so the progress bar is hidden once
     * per load.
     */
    private boolean loading;
    /**
     * Wall-clock milliseconds of the latest page start.
     */
    private long lastLoadTime;

    /**
     * Null until init runs; every use checks for null, so pushes made before init do nothing.
     */
    private JSBuilder jsBuilder;
    /**
     * Orders accumulated across pages; null until the first LiveData emission. onOrderAction looks
     * up submitted order IDs here.
     */
    private List<VipOrder> orders;

    /**
     * Action names below are fixed once in the constructor and are either matched in
     * onCustomAction or used as targets of callJsCustomAction.
     */
    private final String orderListAction;
    private final String pushAction;
    private final String loadingAction;
    private final String backAction;
    private final String orderAction;
    private final String defaultUrlAction;
    private final String copyAction;
    private final String refreshAction;

    /** VIP 订单列表和提交状态 ViewModel */
    private final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(VipOrderViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Resolves the store lazily from this activity, so the view model is scoped to
                    // it and kept across configuration changes.
                    ViewModelStore ref = VipOrderWebActivity.this.getViewModelStore();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return ref;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // Uses the activity's default factory, so VipOrderViewModel needs no custom
                    // factory.
                    ViewModelProvider.Factory ref = VipOrderWebActivity.this.getDefaultViewModelProviderFactory();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return ref;
                }
            }
    );

    public VipOrderWebActivity() {
        super();
        new LinkedHashMap<>();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Log level picks the URL shape: level 1 gives prefix + action text + infix + region, and
        // any other level gives prefix + action text + "/".
        String str = AppConfig.INSTANCE.getLogLevel() == 1
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.INSTANCE.getRegion()
                : StringDecoder.decode(new byte[]{}, new byte[]{}) + ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext()) + "/";
        startUrl = str;
        // onCustomAction compares these with Intrinsics.areEqual, which tolerates a null action
        // name.
        orderListAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        pushAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        loadingAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        backAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        orderAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultUrlAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        copyAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        refreshAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public WebViewBinding inflateBinding(LayoutInflater inflater) {
        return WebViewBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(WebViewBinding viewBinding, Bundle savedInstanceState) {
        // init must come first: loadPage binds and pushes through jsBuilder, which init creates,
        // and with jsBuilder still null those steps would silently do nothing.
        init();
        loadPage();
    }

    /**
     * 初始化 WebView 客户端。
     */
    public final void init() {
        new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        new Gson();
        // The builder gets its clients here; the WebView itself is attached later, in
        // bindJsBridge.
        jsBuilder = new JSBuilder();
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((WebViewBinding) binding).progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets per-load state, so errors or timing from a previous page do not carry
                // over.
                loading = true;
                hasError = false;
                lastLoadTime = System.currentTimeMillis();
                ((WebViewBinding) binding).progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors only set the flag; nothing retries or shows an error page.
                hasError = true;
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hasError = true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                hasError = true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL falls back to startUrl; the super result is returned unchanged, so
                // the WebView still handles the navigation itself.
                String str = url;
                if (str == null) {
                    str = VipOrderWebActivity.this.startUrl;
                }
                VipOrderWebActivity.this.currentUrl = str;
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 more than once; the loading check lets only the first
                // report after a page start hide the bar.
                if (newProgress >= 100) {
                    VipOrderWebActivity activity = VipOrderWebActivity.this;
                    if (activity.loading) {
                        activity.loading = false;
                        ((WebViewBinding) activity.binding).progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Each client is attached only if init created the builder.
        JSBuilder builder = jsBuilder;
        if (builder != null) {
            builder.setWebViewClient(webViewClient);
        }
        JSBuilder builder2 = jsBuilder;
        if (builder2 != null) {
            builder2.setWebViewChrome(webChromeClient);
        }
    }

    /**
     * 绑定 JS bridge 并加载入口 URL。
     */
    public final void loadPage() {
        // The bridge is bound and the WebView configured before loadUrl, so the page's scripts
        // meet a ready bridge; the title push and observers follow the load call.
        bindJsBridge();
        WebViewConfigurator.configure(((WebViewBinding) binding).webView);
        ((WebViewBinding) binding).webView.loadUrl(startUrl);
        pushStringsToJs();
        observeViewModel();
    }

    /**
     * 绑定 JS bridge：注册 AlexChaosPlugin 和自定义 action 监听器。
     */
    public final void bindJsBridge() {
        // Each builder call returns a builder or null; a null at any step ends the chain, and
        // buider is then never called.
        WebView wv = ((WebViewBinding) binding).webView;
        JSBuilder builder = jsBuilder;
        if (builder != null) {
            JSBuilder webViewBuilder = builder.setWebView(wv);
            if (webViewBuilder != null) {
                JSBuilder activityBuilder = webViewBuilder.setActivity(this);
                if (activityBuilder != null) {
                    JSBuilder pluginBuilder = activityBuilder.registerChaosPlugIn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AlexChaosPlugin.class);
                    if (pluginBuilder != null) {
                        JSBuilder listenerBuilder = pluginBuilder.addCustomActionListener(
                            (str, data, oneTimeCb) -> onCustomAction(VipOrderWebActivity.this, str, data, oneTimeCb));
                        if (listenerBuilder != null) {
                            listenerBuilder.buider();
                        }
                    }
                }
            }
        }
    }

    /**
     * JS bridge 自定义 action 分发。
     *
     * @param vipOrderWebActivity 当前 Activity
     * @param str 动作名称
     * @param jSONObject 携带的 JSON 数据
     * @param callbackContext 插件回调
     * @return 固定的应答字符串
     */
    private static String onCustomAction(VipOrderWebActivity vipOrderWebActivity, String str, JSONObject jSONObject, CallbackContext callbackContext) {
        // Only the first matching action runs. refreshAction is not posted; it bumps the page on
        // the calling thread, for example from 2 to 3, so the next orders emission is appended.
        if (Intrinsics.areEqual(str, vipOrderWebActivity.backAction)) {
            vipOrderWebActivity.runOnUiThread(() -> onBackAction(vipOrderWebActivity));
        } else if (Intrinsics.areEqual(str, vipOrderWebActivity.orderAction)) {
            vipOrderWebActivity.runOnUiThread(() -> onOrderAction(jSONObject, vipOrderWebActivity));
        } else if (Intrinsics.areEqual(str, vipOrderWebActivity.defaultUrlAction)) {
            vipOrderWebActivity.runOnUiThread(() -> goBackOrFinish(vipOrderWebActivity));
        } else if (Intrinsics.areEqual(str, vipOrderWebActivity.refreshAction)) {
            vipOrderWebActivity.getOrderViewModel().setPage(vipOrderWebActivity.getOrderViewModel().getPage() + 1);
        } else if (Intrinsics.areEqual(str, vipOrderWebActivity.copyAction)) {
            vipOrderWebActivity.runOnUiThread(() -> copyOrderId(jSONObject, vipOrderWebActivity));
        }
        // The OK reply is sent at once, before any posted UI work runs, and also for unknown
        // actions, so it does not confirm the action succeeded.
        if (callbackContext != null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 复制订单 ID 到剪贴板。调用 copyToClipboard。
     */
    private static void copyOrderId(JSONObject jSONObject, VipOrderWebActivity vipOrderWebActivity) {
        try {
            VipOrderWebActivity activity = vipOrderWebActivity;
            // getJSONObject throws when the nested object is missing, and sneakyThrow rethrows
            // that on the UI thread; optString yields an empty string for a missing ID.
            JSONObject json = jSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.copyToClipboard(activity, orderId);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 复制文本到剪贴板并提示。FornaxWrapper.isReady 为真时直接返回。
     */
    public final void copyToClipboard(Context context, String str) {
        // On this early return, neither the clipboard nor the toast is touched.
        if (FornaxWrapper.instance.isReady()) {
            return;
        }

        // A missing system service raises a NullPointerException instead of reaching the cast
        // below.
        java.lang.Object serviceObj = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (serviceObj == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ClipboardManager clipboard = (ClipboardManager) serviceObj;
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        clipboard.setPrimaryClip(clipData);
        ToastHelper.show(context,
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            0, 4, null);
    }

    /**
     * JS 回调空实现。
     */
    private static void onPushResult(String s) {
    }

    /**
     * 返回操作。重置到第 1 页并推送字符串到 JS。
     */
    private static void onBackAction(VipOrderWebActivity activity) {
        // Page 1 makes the next orders emission replace the list rather than append to it; the
        // title is then pushed again.
        activity.getOrderViewModel().setPage(1);
        activity.pushStringsToJs();
    }

    /**
     * WebView 无法后退时关闭 Activity。
     */
    private static void goBackOrFinish(VipOrderWebActivity activity) {
        // With history present nothing happens; the method does not navigate back, it only
        // finishes when there is nowhere to go.
        if (!activity.binding.webView.canGoBack()) {
            activity.finish();
        }
    }

    /**
     * 推送页面标题到 JS。
     */
    public final void pushStringsToJs() {
        // The title comes from a resource ID supplied by ScreenConfig; a failure in getString or
        // JSON put is rethrown unchecked.
        try {
            JSBuilder builder = jsBuilder;
            if (builder != null) {
                JSONObject json = new JSONObject()
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                         getResources().getString(ScreenConfig.SERVICE_HOLDER.get().getTitleResId(this)));
                // The page's reply is ignored by onPushResult.
                builder.callJsCustomAction(pushAction, json, VipOrderWebActivity::onPushResult);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 处理下单请求。从 JSON 提取商品参数提交到 ViewModel。
     */
    private static void onOrderAction(JSONObject jSONObject, VipOrderWebActivity vipOrderWebActivity) {
        try {
            VipOrderWebActivity activity = vipOrderWebActivity;
            // The nested object is required and throws when absent; optInt gives 0 for a missing
            // quantity and optString gives an empty string.
            JSONObject json = jSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String payChannel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String payAccount = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int quantity = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String authCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String phone = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Linear search of the local list by order ID, where the first match wins; with a null
            // list or no match, nothing is submitted and nothing is reported.
            java.lang.Object foundOrder = null;
            if (activity.orders != null) {
                for (java.lang.Object element : (Iterable<?>) activity.orders) {
                    if (Intrinsics.areEqual(((VipOrder) element).getOrderId(), orderId)) {
                        foundOrder = element;
                        break;
                    }
                }
            }

            if (foundOrder != null) {
                // Argument order differs from extraction order: authCode is passed before
                // quantity.
                activity.getOrderViewModel().submitOrder((VipOrder) foundOrder, payChannel, payAccount, authCode, quantity, phone);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 绑定 orders 和 submitted LiveData 观察者。
     */
    public final void observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        getOrderViewModel().getOrders().observe(this,
            (list) -> onOrdersChanged(this, list));
        getOrderViewModel().getSubmitted().observe(this,
            (bool) -> onLoadingChanged(this, bool));
    }

    /**
     * 订单列表更新回调。合并或替换本地列表并推送到 JS。
     */
    private static void onOrdersChanged(VipOrderWebActivity activity, List<VipOrder> list) {
        try {
            // Replaces the list on the first load, when it is empty, or on page 1, and appends
            // otherwise. Example: page 1 emits 10 orders, giving 10; a refresh sets page 2, and
            // its 10 make 20.
            if (activity.orders == null || activity.orders.isEmpty() || activity.getOrderViewModel().getPage() == 1) {
                // Copies into a new mutable list, so later addAll calls do not modify the list
                // held by the LiveData.
                activity.orders = CollectionsKt.toMutableList(list);
            } else {
                activity.orders.addAll(list);
            }
            // The whole accumulated list is serialized on every emission, not just the new page.
            String json = new Gson().toJson(activity.orders);
            JSBuilder builder = activity.jsBuilder;
            if (builder != null) {
                JSONObject args = new JSONObject().put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                builder.callJsCustomAction(activity.orderListAction, args, VipOrderWebActivity::onOrderListResult);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * JS 订单列表回调空实现。
     */
    private static void onOrderListResult(String s) {
    }

    /**
     * 加载状态变更回调。为真时触发更新检查，并推送结果到 JS。
     */
    private static void onLoadingChanged(VipOrderWebActivity activity, Boolean bool) {
        try {
            if (bool) {
                // A true submit state schedules an update check before the state is pushed to the
                // page.
                UpdateChecker.INSTANCE.scheduleCheck(true);
            }
            JSBuilder builder = activity.jsBuilder;
            if (builder != null) {
                JSONObject args = new JSONObject().put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(bool));
                builder.callJsCustomAction(activity.loadingAction, args, VipOrderWebActivity::onPayResult);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * JS 支付结果回调空实现。
     */
    private static void onPayResult(String s) {
    }

    /**
     * 返回键处理。WebView 优先后退，不支持后退时检查当前 URL 路径，
     * 仅指定路径允许退出 Activity。
     */
    @Override
    public void onBackPressed() {
        // WebView history takes priority over leaving the activity.
        if (((WebViewBinding) binding).webView.canGoBack()) {
            ((WebViewBinding) binding).webView.goBack();
            return;
        }
        try {
            // Leaves only when the current path equals the single allowed path; a null or
            // malformed URL throws and is swallowed, so back is then ignored.
            String url = binding.webView.getUrl();
            String str = new URL(url).getPath();
            if (ArraysKt.contains(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, str)) {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取 VipOrderViewModel 引用。
     */
    public final VipOrderViewModel getOrderViewModel() {
        // The first call creates the view model through the Lazy; later calls return the same
        // instance.
        return (VipOrderViewModel) viewModel.getValue();
    }

    /**
     * 不声明地重新抛出受检异常。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

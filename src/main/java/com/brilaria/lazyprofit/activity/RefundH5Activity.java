/*
 * Hosts a refund web page in a WebView and, depending on a stored device state, either loads a
 * configured page URL with plain web clients or loads the API host through a JavaScript bridge. In
 * bridge mode the page sends named actions to handleAction, which posts them to the UI thread to
 * load or reload orders, copy text, submit a refund or go back. Fetched orders build up in one
 * lazily created list that is serialized with Gson and pushed back to the page. submitRefund looks
 * up the chosen order in that list, so orders must be loaded before a refund can be sent.
 */
package com.brilaria.lazyprofit.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.google.gson.Gson;
import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.view.WhiteProgressBar;
import com.brilaria.lazyprofit.web.LpWebView;

import ad.loader.impl.StringDecoder;

import app.core.AppConfigHolder;
import app.core.EquityManager;
import app.analytics.events.ContentParams;
import app.analytics.events.LogUtils;
import app.common.core.analytics.RefundEvent;
import melmeBex.iwoE.oioymmD.oia.BaseBindingActivity;
import app.core.main.config.AppConfig;
import app.core.main.config.DeviceState;
import app.databinding.ProgressBinding;
import app.common.core.order.RefundRepository;
import app.main.core.vip.VipOrderQuery;
import app.web.client.ConsoleChromeClient;
import app.web.client.ErrorReportingWebClient;
import app.web.client.WebEventListener;
import app.web.client.WebViewFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.zenlatec.alexplugin.AlexChaosPlugin;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.AppContextHolder;

/**
 * Most helpers are static and take the activity as a parameter, so lambdas and the nested callback
 * classes can reach its fields through them.
 */
public final class RefundH5Activity extends BaseBindingActivity<ProgressBinding> {
    /**
     * Used as the log tag for the LogUtils calls in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * statusAction names a message sent to the page by sendStatusText; the other action names are
     * compared against incoming actions in handleAction.
     */
    public static final String statusAction;
    public static final String reloadAction;
    public static final String refundAction;
    public static final String backAction;
    public static final String copyAction;
    public static final String loadOrdersAction;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        statusAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        reloadAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        refundAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        backAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        copyAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        loadOrdersAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Created in initWebView; every later use checks it for null.
     */
    public LpWebView webView;
    /**
     * Set only in bridge mode (stored state not 0), so in the other mode every push to the page is
     * skipped.
     */
    public JSBuilder jsBuilder;
    /**
     * Also set only in bridge mode; the order actions do nothing while it is null.
     */
    public RefundRepository orderService;
    public RelativeLayout contentLayout;
    public WhiteProgressBar progressBar;
    public TextView hintView;

    /**
     * The list is created on the first getOrderList call and shared by the load and reload
     * callbacks, submitRefund, finishRefund and onBackPressed.
     */
    public final Lazy ordersLazy = LazyKt.lazy(() -> new ArrayList<VipOrder>());
    /**
     * Starts as the API host and is chosen again in initViews before initWebView loads it.
     */
    public String currentUrl = AppConfig.instance.resolveApiHost();
    /**
     * Bound to the main looper; finishRefund uses it to delay the equity refresh.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true in handleAction before a refund is posted; reset when the order is not found or
     * the refund succeeds.
     */
    public boolean requesting;

    @Override
    public ProgressBinding createBinding(LayoutInflater inflater) {
        return ProgressBinding.inflate(inflater);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBindingReady(ProgressBinding binding, Bundle savedInstanceState) {
        // initViews must run first, because initWebView loads the currentUrl chosen there and the
        // web listener uses the progress bar and hint view found there.
        initViews();
        initWebView();
        // Reports an analytics event with a fixed target each time the page opens.
        ContentParams params = new ContentParams();
        params.setTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.wrap().report();
    }

    /**
     * Finds the views and picks the URL and the content layout's visibility from the stored device
     * state.
     */
    public final void initViews() {
        TextView titleView = findViewById(R.id.gnDEE);
        contentLayout = findViewById(R.id.content_layout);
        progressBar = findViewById(R.id.miDnEuD);
        hintView = findViewById(R.id.melmeBex);
        ImageView backView = findViewById(R.id.oia);
        // findViewById returns null when the layout lacks the id, so each view is checked before
        // use.
        if (backView != null) {
            backView.setOnClickListener(view -> onBackClick(this, view));
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
        // State 0 uses the configured page URL and shows the content layout; any other state uses
        // the API host and hides it. For example, state 0 with no configured URL gives currentUrl
        // "", which is then loaded as is.
        if (DeviceState.INSTANCE.getStoredState() == 0) {
            String url = AppConfigHolder.Companion.getConfig().getPageUrl();
            currentUrl = url == null ? "" : url;
            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            currentUrl = AppConfig.instance.resolveApiHost();
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds the WebView, attaches it to the binding's container, installs clients for the current
     * mode and loads currentUrl.
     */
    public final void initWebView() {
        LpWebView view = WebViewFactory.Companion.getInstance().createWebView(this);
        this.webView = view;
        if (webView != null) {
            // Makes the WebView aware of this activity's lifecycle.
            webView.setLifecycleOwner(this);
        }
        ((ProgressBinding) this.getBinding()).container.addView(webView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = this.webView != null ? this.webView.getSettings() : null;
        if (settings != null) {
            // Lets page media start playing without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // A non-zero state sets up the bridge, which installs its own clients, and creates the
        // order service. State 0 sets the clients directly, with no bridge, so page actions are
        // never handled there.
        if (DeviceState.INSTANCE.getStoredState() != 0) {
            this.setupBridge();
            this.orderService = new VipOrderQuery();

        } else {
            if (this.webView != null) {
                this.webView.setCustomWebViewClient(new ErrorReportingWebClient(webClientListener));
            }
            if (this.webView != null) {
                this.webView.setCustomWebChromeClient(new ConsoleChromeClient(null, 1, null));
            }
        }

        // Logs the URL and the stored state before loading.
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl+ StringDecoder.decode(new byte[]{}, new byte[]{})+ DeviceState.INSTANCE.getStoredState(),TAG);
        if (this.webView != null) {
            // Loaded last, after the clients are set, so page start and finish events reach
            // webClientListener.
            this.webView.loadUrl(currentUrl);
        }
    }

    /**
     * One listener shared by both modes: it shows the loading bar and hint when a page starts and
     * hides them after it finishes.
     */
    public final WebEventListener webClientListener = new WebEventListener() {
        @Override
        public void onConsoleMessage(ConsoleMessage consoleMessage) {
            WebEventListener.DefaultImpls.onConsoleMessage(this, consoleMessage);
        }

        @Override
        public void onPageStarted(String url, WebView webView) {
            if (progressBar != null) {
                progressBar.startLoading();
            }
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
        }

        // Hiding waits 1000 ms after the page finishes; the delay is posted on the progress bar,
        // so when that bar is null the hint stays visible.
        @Override
        public void onPageFinished(WebView webView, String url) {
            if (progressBar != null) {
                progressBar.postDelayed(() -> hideLoading(RefundH5Activity.this),  1000L);
            }

        }

        // Stops the spinner and hides the hint; each view may be null.
        private static final void hideLoading(RefundH5Activity activity) {

            if (activity.progressBar != null) {
                activity.progressBar.stopLoading();
            }
            if (activity.hintView != null) {
                activity.hintView.setVisibility(View.GONE);
            }
        }

        // Returning false lets the WebView load every URL itself.
        @Override
        public boolean shouldOverrideUrl(String url) {
            return false;
        }
    };

    /**
     * Wires the WebView and this activity into a JSBuilder, sets the same listener-backed clients,
     * registers AlexChaosPlugin under a fixed name and sends every custom action from the page to
     * handleAction.
     */
    public final void setupBridge() {
        JSBuilder builder = new JSBuilder();
        this.jsBuilder = builder;
        builder.setWebView(this.webView);
        builder.setActivity(this);
        builder.setWebViewClient(new ErrorReportingWebClient(webClientListener))
                .setWebViewChrome(new ConsoleChromeClient(null, 1, null))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .addCustomActionListener((action, data, callback) -> {
                    return handleAction(this, action, data, callback);
                }).buider();
    }

    /**
     * Entry point for page actions. Each matched action is posted with runOnUiThread so view and
     * WebView work runs on the main thread whatever thread the bridge calls from.
     */
    public static final String handleAction(
            RefundH5Activity activity, String action, JSONObject data, CallbackContext nativeCallback) {
        if (action != null) {
            // The hash only narrows the choice; equals confirms the exact action. A null, unknown
            // or colliding action falls through, and it still gets the OK reply below.
            switch (action.hashCode()) {
                case -97883237:
                    if (action.equals(loadOrdersAction)) {
                        activity.runOnUiThread(() -> loadOrders(activity) );
                        break;
                    }
                    break;
                case 1527777674:
                    if (action.equals(copyAction)) {
                        activity.runOnUiThread(()->copyText(data, activity));
                        break;
                    }
                    break;
                case 2060016590:
                    // The flag is set here, before posting, so a second refund action that arrives
                    // before submitRefund runs sees requesting true and is skipped. For example,
                    // two quick taps send one request, and both still get OK.
                    if (action.equals(refundAction) && !activity.requesting) {
                       activity.requesting = true;
                        activity.runOnUiThread(()-> submitRefund(data, activity));
                        break;
                    }
                    break;
                case -1852246256:
                    if (action.equals(reloadAction)) {
                        activity.runOnUiThread(()-> reloadOrders(activity));
                        break;
                    }
                    break;
                case -1326349497:
                    if (action.equals(backAction)) {
                        activity.runOnUiThread(()-> goBackPage(activity));
                        break;
                    }
                    break;

            }
        }

        // Every action, including skipped ones, is acknowledged with OK at once, before the posted
        // work has run.
        if (nativeCallback != null) {
            nativeCallback.sendPluginResult(new PluginResult(PluginResult.Status.OK, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads the text from a nested object in data. optString gives "" if the key is missing, but a
     * missing nested object throws JSONException, which is rethrown unchecked.
     */
    public static final void copyText(JSONObject data, RefundH5Activity activity) {
        try {
            String text = data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.copyToClipboard(activity, text);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends the next pages to the list without clearing it first.
     */
    public static final void loadOrders(RefundH5Activity activity) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),TAG);
        if (activity.orderService != null) {
            activity.orderService.loadMorePages(new LoadOrdersCallback(activity), new LoadErrorCallback(activity));
        }
    }

    /**
     * Clears the list and then loads from the start. sendStatusText runs right after the load
     * starts, not after it completes.
     */
    public static final void reloadOrders(RefundH5Activity activity) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),TAG);
        activity.getOrderList().clear();
        if (activity.orderService != null) {
            activity.orderService.loadPages(new ReloadOrdersCallback(activity), new ReloadErrorCallback(activity));
        }
        activity.sendStatusText();
    }

    public static final void goBackPage(RefundH5Activity activity) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),TAG);
        activity.goBack();
    }

    /**
     * Only the nested payload object is required; a missing field becomes "" or 0 through
     * optString and optInt.
     */
    public static final void submitRefund(JSONObject data, RefundH5Activity activity) {
        try {
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),TAG);
            JSONObject payload = data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String imagePath = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String text = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int type = payload.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String remark = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String email = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getOrderList().size(),TAG);
            VipOrder selectedOrder = null;
            // Linear search; the first order whose id equals orderId wins. If no orders were
            // loaded, or back cleared the list, nothing matches.
            for (VipOrder item : activity.getOrderList()) {
                if (Intrinsics.areEqual(item.getOrderId(), orderId)) {
                    selectedOrder = item;
                    break;
                }
            }
            // Reports a refund event with the order's price before the request is sent.
            if (selectedOrder != null) {
                RefundEvent event = new RefundEvent();
                event.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.setPrice(selectedOrder.getPrice());
                event.wrap().report();
                if (activity.orderService != null) {
                    // Passes the form fields to the order service; SubmitRefundCallback receives
                    // the outcome.
                    activity.orderService.queryOrder(selectedOrder, imagePath, text, remark, type, email, new SubmitRefundCallback(activity));
                }
            } else {
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                // Clears the flag so the page can try again.
                activity.requesting = false;
                activity.runOnUiThread(()->showLoadFailure(activity));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the localized status text to the page under statusAction and ignores the page's reply.
     */
    public final void sendStatusText() {
        try {
            if (this.jsBuilder != null) {
                String text = this.getResources().getString(R.string.status_text);
                this.jsBuilder.callJsCustomAction(statusAction,
                        (new JSONObject()).put(StringDecoder.decode(new byte[]{}, new byte[]{}), text),
                        (ValueCallback<String>) RefundH5Activity::ignoreResult);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * No-op receiver for the page's reply to the status message.
     */
    public static final void ignoreResult(String result) {
    }

    /**
     * The service is looked up by a fixed name; checkNotNull throws if it is absent, and the cast
     * requires a ClipboardManager.
     */
    public final void copyToClipboard(Context context, String text) {
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(service, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipboardManager clipboard = (ClipboardManager) service;
        clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
        // Confirms the copy with a long toast.
        Toast.makeText(this,AppContextHolder.getContext().getString(R.string.copy_success),Toast.LENGTH_LONG).show();
    }

    public static final void onBackClick(RefundH5Activity activity, View view) {
        activity.goBack();
    }

    public final void goBack() {
        onBackPressed();
    }

    /**
     * Clears the order list on every back press, even when only going back in web history, so a
     * refund afterwards needs the orders reloaded. Goes back in the page history if it can,
     * otherwise finishes.
     */
    @Override
    public void onBackPressed() {
        this.getOrderList().clear();
        boolean canGoBack = this.webView != null && this.webView.canGoBack();
        if (canGoBack) {
            if (this.webView != null) {
                this.webView.goBack();
            }
        } else {
            this.finish();
        }

    }

    /**
     * Destroys the bridge and nulls it, so late callbacks, which check jsBuilder, skip pushing to
     * the page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JSBuilder builder = this.jsBuilder;
        if (builder != null) {
            JSBuilder target = builder;
            Intrinsics.checkNotNull(target);
            target.destroy();
            this.jsBuilder = null;
        }

    }

    /**
     * The cast is unchecked; the first call creates the empty list.
     */
    public final List<VipOrder> getOrderList() {
        Object value = this.ordersLazy.getValue();
        return (List) value;
    }

    /**
     * These static accessors let the nested callbacks and lambdas reach the activity's fields.
     */
    public static final TextView getHintView(RefundH5Activity activity) {
        return activity.hintView;
    }

    public static final WhiteProgressBar getProgressBar(RefundH5Activity activity) {
        return activity.progressBar;
    }

    public static final void setRequesting(RefundH5Activity activity, boolean requesting) {
        activity.requesting = requesting;
    }

    public static final List getOrders(RefundH5Activity activity) {
        return activity.getOrderList();
    }

    public static final Handler getHandler(RefundH5Activity activity) {
        return activity.handler;
    }

    public static final JSBuilder getJsBuilder(RefundH5Activity activity) {
        return activity.jsBuilder;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, so callers need no throws clause,
        // and the declared return type lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Success callback for loadMorePages, shaped as a Kotlin Function1; invoke casts the argument
     * to a page and returns Unit.
     */
    private static final class LoadOrdersCallback extends Lambda implements Function1 {
        private final RefundH5Activity activity;

        public LoadOrdersCallback(RefundH5Activity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onOrders(ReturnPageData<VipOrder> page) {
            try {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Adds the new page and then sends the whole list, not just the new page. For
                // example, 10 loaded orders plus 10 new ones sends 20.
                this.activity.getOrderList().addAll(page.getDataList());
                String json = (new Gson()).toJson(this.activity.getOrderList());
                if (this.activity.jsBuilder != null) {
                    this.activity.jsBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            (new JSONObject()).put(StringDecoder.decode(new byte[]{}, new byte[]{}), json), (ValueCallback<String>) LoadOrdersCallback::ignoreString);
                }
                // An empty page still pushes the unchanged list, then shows a no-more-data toast.
                if (page.getDataList().isEmpty()) {
                    this.activity.runOnUiThread(()-> Toast.makeText(activity, AppContextHolder.getContext().getString(R.string.no_more_data), Toast.LENGTH_LONG).show());
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public Object invoke(Object page) {
            onOrders((ReturnPageData) page);
            return Unit.INSTANCE;
        }

        private static final void ignoreString(String it) {
        }
    }

    /**
     * Failure callback for loadMorePages; shows the service's message as a toast.
     */
    private static final class LoadErrorCallback extends Lambda implements Function1 {
        private final RefundH5Activity activity;

        public LoadErrorCallback(RefundH5Activity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onError(String message) {
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        }

        @Override
        public Object invoke(Object message) {
            onError((String) message);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by submitRefund when the chosen order is not in the list.
     */
    public static final void showLoadFailure(RefundH5Activity activity) {
        Toast.makeText(activity, AppContextHolder.getContext().getString(R.string.refund_failed), Toast.LENGTH_LONG).show();
    }

    /**
     * Success callback for loadPages. reloadOrders cleared the list first, so the list sent holds
     * only the fresh pages.
     */
    private static final class ReloadOrdersCallback extends Lambda implements Function1 {
        private final RefundH5Activity activity;

        public ReloadOrdersCallback(RefundH5Activity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onOrders(ReturnPageData<VipOrder> page) {
            try {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.activity.getOrderList().addAll(page.getDataList());
                String json = (new Gson()).toJson(this.activity.getOrderList());
                if (this.activity.jsBuilder != null) {
                    this.activity.jsBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            (new JSONObject()).put(StringDecoder.decode(new byte[]{}, new byte[]{}), json), (ValueCallback<String>) ReloadOrdersCallback::ignoreString);
                }

                if (page.getDataList().isEmpty()) {
                    // An empty first page shows a fixed toast text here, not a string resource.
                    this.activity.runOnUiThread(()-> Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show());
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public Object invoke(Object page) {
            onOrders((ReturnPageData) page);
            return Unit.INSTANCE;
        }

        private static final void ignoreString(String it) {
        }
    }

    /**
     * Failure callback for loadPages; shows the service's message as a toast.
     */
    private static final class ReloadErrorCallback extends Lambda implements Function1 {
        private final RefundH5Activity activity;

        public ReloadErrorCallback(RefundH5Activity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onError(String message) {
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        }

        @Override
        public Object invoke(Object message) {
            onError((String) message);
            return Unit.INSTANCE;
        }
    }

    /**
     * Refund result callback, shaped as a Kotlin Function2 of success flag and message; onRefund
     * does not use the message.
     */
    private static final class SubmitRefundCallback extends Lambda implements Function2 {
        private final RefundH5Activity activity;

        public SubmitRefundCallback(RefundH5Activity activity) {
            super(2);
            this.activity = activity;
        }

        public final void onRefund(boolean success, String message) {
            try {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{})+success, StringDecoder.decode(new byte[]{}, new byte[]{}));
                RefundH5Activity target = this.activity;
                // Success finishes the refund flow on the UI thread; failure shows a toast.
                target.runOnUiThread(success ? (()->finishRefund(target)) : (()->showFailureToast(target)));
                // The success flag is pushed to the page in both cases, while the bridge still
                // exists.
                if (this.activity.jsBuilder != null) {
                    this.activity.jsBuilder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            (new JSONObject()).put(StringDecoder.decode(new byte[]{}, new byte[]{}), success), (ValueCallback<String>) SubmitRefundCallback::onJsResult);
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }

        }

        @Override
        public Object invoke(Object success, Object message) {
            onRefund((Boolean) success, (String) message);
            return Unit.INSTANCE;
        }

        /**
         * Reloads equities through the manager's default-argument form.
         */
        private static final void refreshEquities() {
            EquityManager.loadEquities$default(EquityManager.INSTANCE, null, false, 3, null);
        }

        /**
         * The equity refresh is posted on the activity's main handler 1000 ms later. The flag and
         * list are reset before finish closes the page.
         */
        private static final void finishRefund(RefundH5Activity activity) {
            RefundH5Activity.getHandler(activity).postDelayed(SubmitRefundCallback::refreshEquities, 1000L);
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            RefundH5Activity.setRequesting(activity, false);
            RefundH5Activity.getOrders(activity).clear();
            activity.finish();
        }

        /**
         * Uses the same refund-failed text as showLoadFailure.
         */
        private static final void showFailureToast(RefundH5Activity activity) {
            Toast.makeText(activity, AppContextHolder.getContext().getString(R.string.refund_failed), Toast.LENGTH_LONG).show();
        }

        /**
         * No-op receiver for the page's reply to the result message.
         */
        private static final void onJsResult(String it) {
        }
    }

}

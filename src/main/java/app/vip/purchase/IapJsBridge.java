/*
 * Connects a web page's in-app purchase calls to native member and goods logic. bindJsBridge
 * stores the JS builder and source tag, then registers a GoodsApi object with IAPPlugin that
 * answers goods queries, purchases, member-state requests and named custom actions. A purchase
 * finds the goods whose id matches the page's value and parses its price. Depending on network
 * state, config flags and login state, it either pushes a status back to the page or hands the
 * order to the host with callbacks that show and dismiss dialogs, report results and refresh the
 * page. bindJsBridge must run first, because status and refresh messages reach the page only
 * through the stored builder.
 */
package app.vip.purchase;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.activity.WebActivity;
import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppConfig;
import app.core.AppConfigHolder;
import app.core.EquityManager;
import app.core.EquityState;
import app.core.common.vip.VipRepository;
import app.core.main.config.DeviceState;
import app.dialog.LoadingDialog;
import app.dialog.NoticeDialog;
import app.presenter.base.PageCallback;
import app.analytics.events.LogUtils;
import app.main.core.vip.PageParams;
import app.core.report.Reporter;
import com.app.core.util.GsonHolder;
import app.base.core.util.common.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * IAP JS 桥接：对接 H5 侧 IAP 能力
 * <p>
 * 描述：注册 {@code GoodsApi} 实现，处理 JS 发起的商品列表查询、购买下单、
 * 用户数据查询、登录触发等操作。购买流程支持前台弹窗 + 直接下单两种模式。
 */
public final class IapJsBridge {
    /**
     * Name of the page-side custom action that pushStatus calls. It is assigned once, in the
     * static block.
     */
    public static final String STATUS_ACTION;

    public final Activity activity;
    /**
     * Host page parameters, which may be null. query, the host purchase path and the barrage
     * action all skip their host calls when it is null.
     */
    public final PageParams host;
    /**
     * Null until bindJsBridge runs. While it is null, pushStatus and callJsRefresh send nothing to
     * the page.
     */
    public JSBuilder jsBuilder;
    /**
     * Source tag that pushStatus passes to Reporter.reportAction. It is replaced on every
     * bindJsBridge call.
     */
    public String sourceTag = "";
    /**
     * Set from the page through a custom action and read into the purchase reports. It starts as
     * "", and a missing page value is also stored as "".
     */
    public String pendingOrderId = "";

    /**
     * Built on the first getLoadingDialog call and reused after that, always bound to this
     * bridge's activity. startPurchaseFlow shows it.
     */
    public final Lazy<LoadingDialog> loadingLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(getActivity());
        }
    });
    /**
     * Also built on first use. The host's show callback opens it, and each result callback in
     * buyGoodsInternal dismisses it.
     */
    public final Lazy<NoticeDialog> noticeLazy = LazyKt.lazy(new Function0<NoticeDialog>() {
        @Override
        public NoticeDialog invoke() {
            return new NoticeDialog(getActivity());
        }
    });

    static {
        // 类加载时依次解码，只有 STATUS_ACTION 保留结果
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The only decoded value kept, because pushStatus uses it as the JS action name.
        STATUS_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Nothing is registered with the plugin here; bindJsBridge has to be called before the page
     * can reach this bridge.
     */
    public IapJsBridge(Activity activity, PageParams host) {
        this.activity = activity;
        this.host = host;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final String getPendingOrderId() {
        return pendingOrderId;
    }

    public final PageParams getHost() {
        return host;
    }

    /**
     * True only when checkNetworkState returns 0 and auto refresh is off. For example, state 0
     * with auto refresh off gives true, and state 1 gives false. Note that buyGoodsInternal tests
     * for state 1 on its own and does not call this method.
     */
    public final boolean isDirectPurchase() {
        boolean autoRefresh = AppConfigHolder.Companion.getConfig().isAutoRefresh();
        return DeviceState.INSTANCE.checkNetworkState() == 0 && !autoRefresh;
    }

    /**
     * With no goods service, onSuccess runs at once in the caller's thread. Otherwise loginThenRun
     * is posted through MainThread2 and runs onSuccess only if the service's handleBack returns
     * true. A null onSuccess is allowed on both paths.
     */
    public final void runOrLogin(Function0<Unit> onSuccess) {
        PageCallback listener = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        if (listener == null) {
            if (onSuccess != null) onSuccess.invoke();
        } else {
            MainThread2.INSTANCE.post(() -> loginThenRun(this, onSuccess));
        }
    }

    /**
     * Has three outcomes. In direct-purchase mode with the config enabled, it pushes status 1 to
     * the page. In direct-purchase mode without it, it loads settings and passes a redirect that
     * later goes through runOrLogin. In any other case it goes straight to runOrLogin.
     */
    public final void runLoginOrPurchase(Function0<Unit> onLoginSuccess) {
        boolean loggedIn = AppConfigHolder.Companion.getConfig().isEnabled();
        if (isDirectPurchase()) {
            if (loggedIn) {
                // Status 1 marks this path. buyGoodsInternal pushes status 0 on its own early-exit
                // path.
                postStatus(1);
            } else {
                AppConfig cfg = AppConfigHolder.Companion.getConfig();
                Function0<Unit> redirect = () -> {
                    runOrLoginFor(this, onLoginSuccess);
                    return Unit.INSTANCE;
                };
                // AppConfig.loadSettings decides when the redirect runs, if it runs at all. The
                // redirect only forwards to runOrLogin with the same callback.
                cfg.loadSettings(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), redirect);
            }
        } else {
            runOrLogin(onLoginSuccess);
        }
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingLazy.getValue();
    }

    public final NoticeDialog getNoticeDialog() {
        return (NoticeDialog) noticeLazy.getValue();
    }

    /**
     * The start time is read before the host call, so both handlers receive the same start time
     * and payload. With no host, neither handler is created and the callback is never answered.
     */
    public final void query(String payLoad, IAPCommonApi.IAPCallback callback,
                            Function1<? super Boolean, Unit> showDialogCallback) {
        long start = System.currentTimeMillis();
        if (host != null) {
            host.query(new PurchaseSuccessHandler(payLoad, callback, start, showDialogCallback),
                    new PurchaseFailureHandler(callback, start, payLoad, showDialogCallback));
        }
    }

    /**
     * Stores the builder and source first, so that every later status push uses them. It then
     * registers a new GoodsApi object whose methods capture source and the three callbacks passed
     * here.
     */
    public final void bindJsBridge(JSBuilder builder, String source,
                                   Function0<Unit> onLoginSuccess,
                                   Function0<Unit> onPayDone,
                                   Function1<? super Boolean, Unit> onDismissCallback) {
        this.jsBuilder = builder;
        this.sourceTag = source;
        IAPPlugin.registerApi(new GoodsApi() {
            @Override
            public boolean isSupport() {
                // Both support checks are hard-wired to true, so the plugin always treats these
                // goods as available.
                return true;
            }

            @Override
            public boolean isInstalled() {
                return true;
            }

            @Override
            public void godsList(JSONObject payLoad, IAPCommonApi.IAPCallback callback) {
                // The page's payload is only logged. The goods query itself uses the key resolved
                // from VipRepository.
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + payLoad, null, 2, null);
                String payloadKey = VipRepository.instance.resolveKey();
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + payloadKey, null, 2, null);
                queryWithTiming(IapJsBridge.this, payloadKey, callback, onDismissCallback);
            }

            @Override
            public void buyGoods(int bizType, String payLoad, IAPCommonApi.IAPCallback callback) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + bizType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + payLoad, null, 2, null);
                // When the sandbox flag is off, only the settings screen is opened with default
                // arguments, and no purchase starts.
                if (!AppConfigHolder.Companion.getConfig().isSandbox()) {
                    AppConfig.Defaults.loadSettingsWithDefaults(AppConfigHolder.Companion.getConfig(), getActivity(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
                    return;
                }
                buyGoodsFlow(IapJsBridge.this, bizType, payLoad, source, onLoginSuccess, onPayDone);
            }

            // The page asks for the member state (and whether a free trial is still open to the user)
            @Override
            public void vipStatus(JSONObject params, IAPCommonApi.IAPCallback callback) {
                callback.onResult(IAPResult.success(memberStatus()));
            }

            @Override
            public void freeTrial(JSONObject params, IAPCommonApi.IAPCallback callback) {
                // Returns the same member map as vipStatus, built fresh on each call.
                callback.onResult(IAPResult.success(memberStatus()));
            }

            @Override
            public void customActions(String action, JSONObject payLoad, IAPCommonApi.IAPCallback callback) throws JSONException {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + action
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + payLoad, null, 2, null);

                if (action != null) {
                    // 按 action 的 hashCode 分发，命中后再比对完整字符串
                    switch (action.hashCode()) {
                        case 1413844534: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // This case and the next four share one pattern: log a config value,
                            // then answer with a single-entry map holding it. Here the value is
                            // the referrer; the next four use the page URL, profile info, account
                            // info and user name. A null value is still placed in the map.
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getReferrer(), null, 2, null);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getReferrer());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case 1990814292: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getPageUrl(), null, 2, null);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getPageUrl());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case 1564512383: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getProfileInfo(), null, 2, null);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getProfileInfo());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case -1825472800: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getAccountInfo(), null, 2, null);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getAccountInfo());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case -334585616: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getUserName(), null, 2, null);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getUserName());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case 100481683: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // Answers with the same member map that vipStatus builds.
                            callback.onResult(IAPResult.success(memberStatus()));
                            return;
                        }
                        case -1667015793: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // In debug mode, only an error is logged. onLoginSuccess is not run
                            // and the callback is not answered.
                            if (AppConfigHolder.Companion.getConfig().isDebug()) {
                                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                                return;
                            }

                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                            if (onLoginSuccess != null) {
                                onLoginSuccess.invoke();
                            }
                            return;
                        }
                        case -1263203643: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            if (AppConfigHolder.Companion.getConfig().isDebug()) {
                                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                                return;
                            }
                            // Stays null when the payload is null. When getString throws, for
                            // example because the key is missing, the decoded fallback is used
                            // instead.
                            Object deleteType = null;
                            if (payLoad != null) {
                                try {
                                    deleteType = payLoad.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } catch (Exception e) {
                                    deleteType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                            String deleteCouponUrl;
                            String deleteTitle;
                            // Picks a URL and title by type. The first match gives the page URL
                            // and the second gives the referrer. Any other value, including a null
                            // type that equals neither string, gives the default page URL.
                            if (Intrinsics.areEqual(deleteType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                deleteCouponUrl = AppConfigHolder.Companion.getConfig().getPageUrl();
                                deleteTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (Intrinsics.areEqual(deleteType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                deleteCouponUrl = AppConfigHolder.Companion.getConfig().getReferrer();
                                deleteTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                deleteCouponUrl = AppConfigHolder.Companion.getConfig().getDefaultPageUrl();
                                deleteTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            // Only opens the web screen; the callback is not answered on this
                            // path.
                            WebActivity.Companion.start(getActivity(), deleteCouponUrl, deleteTitle);
                            return;
                        }
                        case 794441737: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // getString throws JSONException when the key is missing, and that
                            // exception leaves customActions. A null payload leads to an empty
                            // pending id.
                            String deletePageUrl = payLoad != null ? payLoad.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + deletePageUrl, null, 2, null);
                            String redirectUrl = deletePageUrl != null ? deletePageUrl : "";
                            setPendingOrderId(redirectUrl);
                            return;
                        }
                        case -915350797: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                            // Reports the notice under this bridge's source, then loads settings.
                            // The callback passed in is a ConditionalPurchaseAction wrapped around
                            // onLoginSuccess.
                            Reporter.reportNotice$default(source, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
                            AppConfigHolder.Companion.getConfig().loadSettings(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    new ConditionalPurchaseAction(IapJsBridge.this, onLoginSuccess));
                            return;
                        }
                        case 1053399440: {
                            if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // Answers with a failure only when both lists are missing. Otherwise
                            // each list that is present is added under its own key, so the map may
                            // hold one entry or two.
                            List<BarrageAndComment> barrages = host != null ? host.getBarrages() : null;
                            Object comments = host != null ? host.getComments() : null;
                            HashMap<String, Object> map = new HashMap<>();
                            if (barrages == null && comments == null) {
                                callback.onResult(IAPResult.fail(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                if (barrages != null)
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), barrages);
                                if (comments != null)
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), comments);
                                callback.onResult(IAPResult.success(map));
                            }
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null action, an unknown hash, or a hash hit whose full string
                // differs.
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);

                // Each entry whose key equals the action is invoked. Because map keys are unique,
                // at most one handler runs. When no key matches, the callback is never answered.
                Map listeners = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getIapHandlers();
                if (listeners != null) {
                    for (Object item : listeners.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        Function4 finHandler = (Function4) entry.getValue();
                        if (Intrinsics.areEqual(key, action)) {

                            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, null, 2, null);
                            // For one specific key, a boolean is read from the payload before its
                            // handler runs, and success or failure is reported. A null payload
                            // counts as false. A missing or non-boolean value makes getBoolean
                            // throw, so the handler is not reached.
                            if (Intrinsics.areEqual(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                boolean success = payLoad != null && payLoad.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + success, null, 2, null);
                                Reporter.reportNotice$default(source, null,
                                        success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), 2, null);
                            }

                            // The handler receives the activity, payload, callback and
                            // onLoginSuccess, and answering the callback is up to it.
                            finHandler.invoke(getActivity(), payLoad, callback, onLoginSuccess);
                        }
                    }
                }
            }
        });
    }

    /** The member state the page reads: member tag, whether a member, equity end time and uses left. */
    public static HashMap<String, Object> memberStatus() {
        // The state is read fresh on each call, so repeated page requests see the current equity
        // data.
        EquityState state = EquityManager.INSTANCE.getState();
        boolean isMem = state.isEnabled();
        // A null member tag becomes "", so the page always gets a string under that key.
        String memberTag = AppConfigHolder.Companion.getConfig().getMemberTag();
        HashMap<String, Object> map = MapsKt.hashMapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), memberTag != null ? memberTag : ""),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), isMem),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getEndTime()),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getTimes())
        );
        // Logs the whole map as pretty JSON under a fixed tag before returning it.
        LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{})
                + GsonHolder.toPrettyJson(map), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return map;
    }

    /**
     * Forwards to query, which takes the start time itself. The anonymous GoodsApi calls this with
     * the outer instance.
     */
    public static final void queryWithTiming(IapJsBridge bridge, String payLoad, IAPCommonApi.IAPCallback callback,
                                             Function1<? super Boolean, Unit> onDismiss) {
        bridge.query(payLoad, callback, onDismiss);
    }

    /**
     * Forwards to runLoginOrPurchase, passing the callback through unchanged.
     */
    public static final void ensureLoggedIn(IapJsBridge bridge, Function0<Unit> onPayDone) {
        bridge.runLoginOrPurchase(onPayDone);
    }

    public static final void runOrLoginFor(IapJsBridge bridge, Function0<Unit> onSuccess) {
        bridge.runOrLogin(onSuccess);
    }

    public static final boolean checkDirectPurchase(IapJsBridge bridge) {
        return bridge.isDirectPurchase();
    }

    public static final JSBuilder jsBuilderOf(IapJsBridge bridge) {
        return bridge.jsBuilder;
    }

    public static final NoticeDialog noticeDialogOf(IapJsBridge bridge) {
        return bridge.getNoticeDialog();
    }

    /**
     * Fetches the goods service again when it runs. onSuccess runs only if handleBack, called with
     * true and false, returns true.
     */
    public static final void loginThenRun(IapJsBridge bridge, Function0<Unit> onSuccess) {
        PageCallback listener = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        if (listener.handleBack(bridge.activity, true, false) && onSuccess != null) {
            onSuccess.invoke();
        }
    }

    /**
     * The goods inside the ref may be null when no id matched. The listener is still told, with
     * null.
     */
    public static final void notifyGoodsSelected(IapJsBridge bridge, Ref.ObjectRef<VipGoods> selectedGoods) {
        PageCallback listener = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        if (listener != null) {
            listener.onGoodsSelected(bridge.activity, selectedGoods.element);
        }
    }

    /**
     * The action is reported before the builder check, so it is recorded even when nothing reaches
     * the page. The page gets one JSON object with a single key holding the status.
     */
    public static final void pushStatus(IapJsBridge bridge, int status) {
        try {
            Reporter.reportAction(bridge.sourceTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSBuilder builder = bridge.jsBuilder;
            if (builder != null) {
                JSONObject object = new JSONObject()
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
                ValueCallback<String> callback = IapJsBridge::ignoreJsResult;
                builder.callJsCustomAction(STATUS_ACTION, object, callback);
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. Rethrowing through this helper
            // lets the method compile without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // JS 回调结果无需处理
    public static final void ignoreJsResult(String result) {}

    /**
     * Forwards all arguments in their given order to startPurchaseFlow.
     */
    public static final void launchPurchaseFlow(IapJsBridge bridge, String productCode, String orderId, double amount,
                                                 String source, VipGoods goods, Function0<Unit> onPayDone) {
        bridge.startPurchaseFlow(productCode, orderId, amount, source, goods, onPayDone);
    }

    /**
     * Forwards to buyGoodsInternal, which the anonymous GoodsApi calls with the outer instance.
     */
    public static final void buyGoodsFlow(IapJsBridge bridge, int bizType, String bizInfo, String source,
                                          Function0<Unit> onQueryPayDone,
                                          Function0<Unit> onPayDone) {
        bridge.buyGoodsInternal(bizType, bizInfo, source, onQueryPayDone, onPayDone);
    }

    /**
     * Hands the push to MainThread2 rather than running it in the caller's stack.
     */
    public final void postStatus(int status) {
        MainThread2.INSTANCE.post(() -> pushStatus(this, status));
    }

    /**
     * Called from a custom action; the value is later read into the purchase reports.
     */
    public final void setPendingOrderId(String orderId) {
        pendingOrderId = orderId;
    }

    public final void buyGoodsInternal(int bizType, String bizInfo, String source,
                                       Function0<Unit> onQueryPayDone,
                                       Function0<Unit> onPayDone) {
        // 各回调共享的下单开始时间
        Ref.LongRef startTime = new Ref.LongRef();
        // A linear search that keeps the first goods whose id equals bizInfo. A null list or no
        // match leaves the ref empty.
        Iterable iterable = VipRepository.instance.getVipGoods();
        Ref.ObjectRef<VipGoods> vipGoods1 = new Ref.ObjectRef<>();

        if (iterable != null) {
            for (Object item : iterable) {
                VipGoods goods = (VipGoods) item;
                if (Intrinsics.areEqual(goods.getGoodsId(), bizInfo)) {
                    vipGoods1.element = goods;
                    break;
                }
            }
        }
        VipGoods selected = vipGoods1.element;
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{})
                + (selected != null ? GsonHolder.toPrettyJson(selected) : null), null, 2, null);

        // Falls back to 0.0 when no goods matched, when the price is null, or when parseDouble
        // throws. For example, "9.99" gives 9.99 and "abc" gives 0.0.
        double price = 0.0d;
        try {
            double d;
            VipGoods vipGoods3 = vipGoods1.element;
            if (vipGoods3 != null) {
                String price1 = vipGoods3.getPrice();
                d = price1 != null ? Double.parseDouble(price1) : 0.0d;
            } else {
                d = 0.0d;
            }
            price = d;
        } catch (Exception ignored) {
        }
        // Copied into a final local so the lambdas below can capture it.
        final double amount = price;
        // The listener is notified even when no goods matched.
        MainThread2.INSTANCE.post(() -> notifyGoodsSelected(this, vipGoods1));
        boolean autoLoading = AppConfigHolder.Companion.getConfig().isAutoRefresh();
        boolean logged = AppConfigHolder.Companion.getConfig().isEnabled();
        // When the network state is 1 and auto refresh is off, the host purchase is skipped. The
        // page gets status 0 if the config is enabled; otherwise the settings screen opens.
        if (DeviceState.INSTANCE.checkNetworkState() == 1 && !autoLoading) {
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + logged, null, 2, null);
            if (logged) {
                postStatus(0);
            } else {
                AppConfig.Defaults.loadSettingsWithDefaults(AppConfigHolder.Companion.getConfig(), activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
            }
            return;
        }
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        // With no host, nothing further happens and no callback runs.
        if (host != null) {
            VipGoods goods = vipGoods1.element;
            // Shows the notice dialog and stamps the shared start time, so later reports measure
            // from this moment. If it never runs, startTime stays 0.
            Function1<String, Unit> showDialogAction = orderInfo -> {
                noticeDialogOf(this).show();
                startTime.element = System.currentTimeMillis();
                return Unit.INSTANCE;
            };
            // When tag is true, the trace passed in is swapped for a fixed string before
            // reporting. The amount is sent as text, for example 9.99 becomes "9.99" and 0.0
            // becomes "0.0".
            Function3<String, Boolean, String, Unit> dismissDialogAction = (dialogId, tag, trace) -> {
                noticeDialogOf(this).dismiss();
                String normalizedTrace = tag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : trace;
                Reporter.reportFull(source, startTime.element, getPendingOrderId(), bizInfo, normalizedTrace, String.valueOf(amount), dialogId);
                return Unit.INSTANCE;
            };
            // Dismisses the notice and starts the purchase flow. Given that method's parameter
            // order, productCode receives the source, orderId receives bizInfo, and source
            // receives the pay result.
            Function1<String, Unit> dismissDialogReportAction = payResult -> {
                noticeDialogOf(this).dismiss();
                launchPurchaseFlow(this, source, bizInfo, amount, payResult, vipGoods1.element, onQueryPayDone);
                return Unit.INSTANCE;
            };
            // Dismisses the dialog and shows the message as a toast. It then posts an error notice
            // to the goods service, posts a JS refresh only when asked to, and reports the result
            // code and balance data.
            Function4<String, String, String, Boolean, Unit> purchaseErrorAction = (resultCode, errorMsg, balanceData, needJsRefresh) -> {
                noticeDialogOf(this).dismiss();
                ToastHelper.show(getActivity(), errorMsg);
                MainThread2.INSTANCE.post(() -> notifyError(this, errorMsg));
                if (needJsRefresh) {
                    MainThread2.INSTANCE.post(() -> callJsRefresh(this));
                }
                Reporter.reportValue(source, getPendingOrderId(), bizInfo, amount, resultCode, balanceData);
                return Unit.INSTANCE;
            };
            // Sends "-1" as the equity version when no goods matched. onPayDone is wrapped in
            // DismissThenCallback.
            host.startPurchase(activity, bizType, bizInfo, goods != null ? goods.getEquityVersion() : "-1",
                    showDialogAction,
                    dismissDialogAction,
                    dismissDialogReportAction,
                    purchaseErrorAction,
                    new DismissThenCallback(onPayDone));
        }
    }

    // JS 回调结果无需处理
    private static void ignoreRefreshResult(String result) {}

    /**
     * Sends an empty JSON object to a fixed page action. Nothing is sent while the builder is
     * null.
     */
    private static void callJsRefresh(IapJsBridge bridge) {
        JSBuilder builder = jsBuilderOf(bridge);
        if (builder != null) {
            JSONObject object = new JSONObject();
            ValueCallback<String> callback = IapJsBridge::ignoreRefreshResult;
            builder.callJsCustomAction(StringDecoder.decode(new byte[]{}, new byte[]{}), object, callback);
        }
    }

    /**
     * Passes false, plus a flag that is true only when the message equals the payment-notice
     * string resource. The call is skipped when no goods service exists.
     */
    private static void notifyError(IapJsBridge bridge, String msg) {
        PageCallback listener = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        if (listener != null) {
            listener.handleBack(bridge.getActivity(), false,
                    Intrinsics.areEqual(bridge.getActivity().getString(R.string.error_msg_payment_notices), msg));
        }
    }

    /**
     * The loading dialog is shown before the host is asked for details, and PurchaseResultHandler
     * receives the timestamp and every argument. The purchase is reported whether or not a host
     * exists, and the report uses the current pending order id.
     */
    public final void startPurchaseFlow(String productCode, String orderId, double amount,
                                        String source, VipGoods goods, Function0<Unit> onPayDone) {
        long timestamp = System.currentTimeMillis();
        getLoadingDialog().show();
        if (host != null) {
            host.showPurchaseDetail(goods, new PurchaseResultHandler(timestamp, this, productCode, orderId, amount, source, onPayDone));
        }
        Reporter.reportPurchase(productCode, pendingOrderId, orderId, amount, source);
    }

    // 在未声明受检异常的位置原样抛出
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original Throwable is thrown unchanged, checked or not. The RuntimeException return type
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

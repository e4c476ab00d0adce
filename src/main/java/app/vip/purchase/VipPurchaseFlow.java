/*
 * Coordinates what happens after a VIP purchase. requestPurchase acts only while the shared
 * purchasing flag is set; it asks the page's client for an equity result, and EquityCallback then
 * looks up the purchased goods, reports the payment and starts the login check. The login check
 * either loads settings first and resumes through LoginAction, or posts a verification to the main
 * thread. That verification resets the VIP repository and reloads goods before calling onSuccess,
 * or calls onCancel. The purchasing flag and goods id are static, so every instance shares them,
 * and PurchaseState.begin must run before requestPurchase does anything.
 */
package app.vip.purchase;

import android.app.Activity;

import ad.loader.impl.StringDecoder;

import app.core.AppConfigHolder;
import app.core.VipGoodsManager;
import app.main.core.vip.PageParams;
import app.core.common.vip.VipRepository;
import app.core.main.config.DeviceState;
import app.analytics.events.LogUtils;
import app.presenter.base.PageCallback;
import app.core.report.Reporter;
import app.base.core.util.common.ToastHelper;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drives the purchase flow: checks the login state, reports the paid goods
 * and refreshes the VIP data.
 */
public final class VipPurchaseFlow {
    public final Activity activity;
    /**
     * Client queried for the equity result. When it is null, requestPurchase logs and then stops,
     * so neither callback fires.
     */
    public final PageParams sdkClient;

    /**
     * Static, so shared by every flow; it is written only through setPurchasing.
     */
    public static boolean purchasing;
    /**
     * Goods id of the current purchase, matched against the repository's goods in EquityCallback;
     * null after a reset.
     */
    public static String purchasedGoodsId;
    /**
     * Decoded once at class load and passed as the channel to every payment report.
     */
    public static String channelId = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Created through the marker constructor with a null marker. It holds no fields of its own and
     * writes the outer static fields.
     */
    public static final PurchaseState sharedState = new PurchaseState(null);

    public static final Companion Companion = new Companion();

    /** The flow's shared state, reset when the signed-in user's session is cleared. */
    public static final class Companion {
        /**
         * The userId argument is not used; every call clears the shared flag and goods id.
         */
        public final void resetFor(String userId) {
            sharedState.reset();
        }
    }

    public VipPurchaseFlow(Activity activity, PageParams sdkClient) {
        this.activity = activity;
        this.sdkClient = sdkClient;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Tracks whether a purchase was started and for which goods.
     */
    public static final class PurchaseState {
        public PurchaseState() {}

        public PurchaseState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Must run before requestPurchase, which returns early while purchasing is false.
         */
        public final void begin(String goodsId) {
            setPurchasing(true);
            purchasedGoodsId = goodsId;
        }

        public final void reset() {
            setPurchasing(false);
            purchasedGoodsId = null;
        }
    }

    /**
     * A null goods reports a null goods id; price and channelId are passed through unchanged.
     */
    public final void reportPayment(
            String tradeNo,
            String orderId,
            VipGoods goods,
            double price) {
        Reporter.reportPurchase(
                tradeNo,
                orderId,
                goods != null ? goods.getGoodsId() : null,
                price,
                channelId);
    }

    /**
     * When checkNetworkState returns 0 and auto-refresh is off, loadSettings receives a
     * LoginAction that continues with promptAndProceed when invoked. Otherwise this does the same
     * work as promptAndProceed, but posts verifyLoginStateAsync.
     */
    public final void ensureLoggedIn(
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        DeviceState deviceState = DeviceState.INSTANCE;
        if (deviceState.checkNetworkState() == 0
                && !AppConfigHolder.Companion.getConfig().isAutoRefresh()) {
            AppConfigHolder.Companion.getConfig().loadSettings(
                    activity,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    new LoginAction(onSuccess, onCancel));
        } else {
            boolean hasProvider =
                    AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService() != null;
            if (hasProvider) {
                MainThread2.INSTANCE.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                verifyLoginStateAsync(VipPurchaseFlow.this, onSuccess, onCancel);
                            }
                        });
            } else {
                // With no goods service, no login check can run, so the VIP data is reset and
                // reloaded and onSuccess is called directly.
                ToastHelper.showToast(activity, activity.getString(R.string.vip_refresh_message));
                VipRepository.instance.reset();
                // The mask 1 tells the Kotlin default-argument bridge to use the default for the
                // first parameter, so the null passed there is ignored.
                VipGoodsManager.loadVipGoods$default(
                        AppConfigHolder.Companion.getInstance().getVipGoodsManager(),
                        null,
                        1,
                        null);
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            }
        }
    }

    /**
     * Same branching as the else branch of ensureLoggedIn, without the settings step; LoginAction
     * resumes here.
     */
    public final void promptAndProceed(
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        boolean hasProvider =
                AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService() != null;
        if (hasProvider) {
            // Posted so the check and its callbacks run on the main thread.
            MainThread2.INSTANCE.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            verifyLoginState(VipPurchaseFlow.this, onSuccess, onCancel);
                        }
                    });
        } else {
            ToastHelper.showToast(activity, activity.getString(R.string.vip_refresh_message));
            VipRepository.instance.reset();
            VipGoodsManager.loadVipGoods$default(
                    AppConfigHolder.Companion.getInstance().getVipGoodsManager(),
                    null,
                    1,
                    null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        }
    }

    /**
     * Nothing is queried unless PurchaseState.begin has set the purchasing flag, and this method
     * does not clear the flag.
     */
    public final void requestPurchase(
            final String tradeNo,
            final String orderId,
            final Function0<Unit> onSuccess,
            final Function0<Unit> onCancel) {
        if (!purchasing) {
            return; // nothing to do unless a purchase was started
        }
        LogUtils.logInfo(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        PageParams client = sdkClient;
        if (client != null) {
            // The result arrives in EquityCallback.onResult, which reports the payment and then
            // runs ensureLoggedIn.
            client.query(
                    null,
                    new EquityCallback(tradeNo, orderId, onSuccess, onCancel));
        }
    }

    /**
     * The result of handleBack(activity, true, false) decides the outcome. The repository is reset
     * either way; then either goods are reloaded and onSuccess runs, or onCancel runs. onCancel is
     * invoked without a null check, so callers must pass one.
     */
    public static final void verifyLoginState(
            VipPurchaseFlow flow,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        PageCallback presenter =
                AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        boolean loggedIn = presenter != null && presenter.handleBack(flow.getActivity(), true, false);
        VipRepository.instance.reset();
        if (loggedIn) {
            VipGoodsManager.loadVipGoods$default(
                    AppConfigHolder.Companion.getInstance().getVipGoodsManager(),
                    null,
                    1,
                    null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            onCancel.invoke();
        }
    }

    /**
     * Same steps as verifyLoginState; this is the one ensureLoggedIn posts.
     */
    public static final void verifyLoginStateAsync(
            VipPurchaseFlow flow,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        PageCallback presenter =
                AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
        boolean loggedIn = presenter != null && presenter.handleBack(flow.getActivity(), true, false);
        VipRepository.instance.reset();
        if (loggedIn) {
            VipGoodsManager.loadVipGoods$default(
                    AppConfigHolder.Companion.getInstance().getVipGoodsManager(),
                    null,
                    1,
                    null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            onCancel.invoke();
        }
    }

    /**
     * Static forwarders like this one let the inner callbacks reach the enclosing flow's instance
     * methods.
     */
    public static final void runPurchaseFlow(
            VipPurchaseFlow flow,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        flow.ensureLoggedIn(onSuccess, onCancel);
    }

    public static final void promptAndProceedFor(
            VipPurchaseFlow flow,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel) {
        flow.promptAndProceed(onSuccess, onCancel);
    }

    public static final void reportPaymentFor(
            VipPurchaseFlow flow,
            String tradeNo,
            String orderId,
            VipGoods goods,
            double price) {
        flow.reportPayment(tradeNo, orderId, goods, price);
    }

    /**
     * Zero-argument Kotlin function handed to loadSettings; invoking it resumes the flow at
     * promptAndProceed with the original callbacks.
     */
    private final class LoginAction extends Lambda implements Function0 {
        private final Function0<Unit> onSuccess;
        private final Function0<Unit> onCancel;

        LoginAction(Function0<Unit> onSuccess, Function0<Unit> onCancel) {
            super(0);
            this.onSuccess = onSuccess;
            this.onCancel = onCancel;
        }

        @Override
        public Object invoke() {
            doLogin();
            return Unit.INSTANCE;
        }

        public final void doLogin() {
            promptAndProceedFor(VipPurchaseFlow.this, onSuccess, onCancel);
        }
    }

    /**
     * One-argument Kotlin function given to the client query; its argument must be a Boolean, or
     * the cast in invoke throws.
     */
    private final class EquityCallback extends Lambda implements Function1 {
        private final String tradeNo;
        private final String orderId;
        private final Function0<Unit> onSuccess;
        private final Function0<Unit> onCancel;

        EquityCallback(
                String tradeNo,
                String orderId,
                Function0<Unit> onSuccess,
                Function0<Unit> onCancel) {
            super(1);
            this.tradeNo = tradeNo;
            this.orderId = orderId;
            this.onSuccess = onSuccess;
            this.onCancel = onCancel;
        }

        @Override
        public Object invoke(Object value) {
            onResult(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * The hasEquity flag is not consulted; every result reports the payment and starts the
         * login flow.
         */
        public final void onResult(boolean hasEquity) {
            LogUtils.logInfo(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            Object obj = null;
            Iterable vipGoods = VipRepository.instance.getVipGoods();
            if (vipGoods != null) {
                Iterator i = vipGoods.iterator();
                // The loop does not stop at a match, so if several goods share the purchased id,
                // the last one is used. With no match, goods stays null.
                while (i.hasNext()) {
                    VipGoods g = (VipGoods) i.next();
                    if (Intrinsics.areEqual(g.getGoodsId(), purchasedGoodsId)) {
                        obj = g;
                    }
                }
            }
            VipGoods goods = (VipGoods) obj;
            double price = 0.0;
            // A missing or unparsable price leaves 0.0. For example, "12.5" gives 12.5, while
            // "abc" throws NumberFormatException, which is caught, leaving 0.0.
            try {
                String priceStr = goods != null ? goods.getPrice() : null;
                if (priceStr != null) {
                    price = Double.parseDouble(priceStr);
                }
            } catch (Exception ignored) {
            }
            // The payment is reported before the login check, so the report is sent even if the
            // user later cancels.
            reportPaymentFor(VipPurchaseFlow.this, tradeNo, orderId, goods, price);
            runPurchaseFlow(VipPurchaseFlow.this, onSuccess, onCancel);
        }
    }

    /**
     * Changes only the flag; purchasedGoodsId is left as it was.
     */
    public static final void setPurchasing(boolean value) {
        purchasing = value;
    }

}

/*
 * Handles the end of a purchase flow as a one-argument Kotlin function that takes the success
 * flag. It always builds and reports an analytics event carrying the elapsed time and the account
 * id, and it always dismisses the bridge's loading dialog. On success it shows a toast and sends
 * the pending action through the bridge's login check. On failure it reports the pending order and
 * runs the action directly.
 */
package app.vip.purchase;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.analytics.events.PurchaseParams;
import app.core.AppConfigHolder;
import app.core.report.Reporter;
import app.base.core.util.common.ToastHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Reports the purchase outcome, closes the trade dialog and continues with the pending action.
 */
public final class PurchaseResultHandler extends Lambda implements Function1 {
    public final IapJsBridge bridge;
    public final long startTime;
    public final Function0<Unit> onDone;
    public final String eventTag;
    public final String productName;
    public final double amount;
    public final String extra;

    public PurchaseResultHandler(
            long startTime,
            IapJsBridge bridge,
            String eventTag,
            String productName,
            double amount,
            String extra,
            Function0<Unit> onDone) {
        super(1);
        this.startTime = startTime;
        this.bridge = bridge;
        this.eventTag = eventTag;
        this.productName = productName;
        this.amount = amount;
        this.extra = extra;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object arg) {
        handle(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean success) {
        // Elapsed milliseconds since the flow began, stored in the quantity field; for example, a
        // start of 1000 and a current time of 4500 give 3500.
        long j = System.currentTimeMillis() - startTime;
        PurchaseParams params = new PurchaseParams();
        params.setItemName(StringDecoder.decode(new byte[0], new byte[0]));
        params.setQuantity(j);
        // The coupon-code field gets one of two decoded strings chosen by the outcome, so success
        // and failure events can be told apart.
        byte[] key = success
                ? new byte[]{-100, 122, -22, 23, -16, 109}
                : new byte[]{45, 88, 121, 20, 124, 89};
        params.setCouponCode(StringDecoder.decode(key, new byte[0]));
        params.setBrand(String.valueOf(AppConfigHolder.Companion.getConfig().getAccountId()));
        params.wrap().report();
        // The dialog is dismissed before the branch, so it closes on either outcome.
        bridge.getLoadingDialog().dismiss();
        if (success) {
            LogUtils.logInfoDefault(StringDecoder.decode(new byte[0], new byte[0]), null, 2, null);
            ToastHelper.showToast(bridge.getActivity(), bridge.getActivity().getString(R.string.purchase_success_tip));
            IapJsBridge.ensureLoggedIn(bridge, onDone);
        } else {
            LogUtils.logInfoDefault(StringDecoder.decode(new byte[0], new byte[0]), null, 2, null);
            Reporter.reportValue(
                    eventTag,
                    bridge.getPendingOrderId(),
                    productName,
                    this.amount,
                    this.extra,
                    StringDecoder.decode(new byte[0], new byte[0]));
            // Only the failure path checks onDone for null; the success path passes it to the
            // bridge without a check.
            Function0<Unit> action = onDone;
            if (action != null) {
                action.invoke();
            }
        }
    }
}

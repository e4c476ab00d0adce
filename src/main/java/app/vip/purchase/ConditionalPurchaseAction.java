/*
 * Wraps a purchase step as a zero-argument Kotlin function: invoking it runs the bridge's
 * direct-purchase check and, only when that check returns true, passes the stored callback to the
 * bridge's run-or-login step.
 */
package app.vip.purchase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the callback to the bridge only when the bridge's readiness check passes.
 */
public final class ConditionalPurchaseAction extends Lambda implements Function0 {
    public final IapJsBridge bridge;
    public final Function0<Unit> onReady;

    public ConditionalPurchaseAction(IapJsBridge bridge, Function0<Unit> onReady) {
        super(0);
        this.bridge = bridge;
        this.onReady = onReady;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * When the check returns false nothing runs, so the callback is dropped without notice.
     */
    public final void invokeAction() {
        if (IapJsBridge.checkDirectPurchase(bridge)) {
            IapJsBridge.runOrLoginFor(bridge, onReady);
        }
    }
}

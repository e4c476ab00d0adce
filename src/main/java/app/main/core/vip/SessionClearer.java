/*
 * Zero-argument callback that, for the user id fixed at construction, logs a warning and then
 * resets the purchase cache through CacheCleaner and the purchase flow state through
 * VipPurchaseFlow, in that order.
 */
package app.main.core.vip;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.vip.purchase.CacheCleaner;
import app.vip.purchase.VipPurchaseFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionClearer extends Lambda implements Function0 {
    public final String userId;

    public SessionClearer(String userId) {
        super(0);
        this.userId = userId;
    }

    @Override
    public Object invoke() {
        clearAll();
        return Unit.INSTANCE;
    }

    public final void clearAll() {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs before the flow reset, so an exception thrown here skips resetFor.
        CacheCleaner.INSTANCE.initialize(userId);
        VipPurchaseFlow.Companion.resetFor(userId);
    }
}

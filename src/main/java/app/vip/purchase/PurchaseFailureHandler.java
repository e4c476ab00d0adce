/*
 * Handles a failed purchase as a one-argument Kotlin function that takes the failure reason. It
 * hands a failed IAP result to the plugin callback, reports the time elapsed since the start
 * timestamp under the event tag, and then completes the caller's boolean continuation with false.
 */
package app.vip.purchase;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import app.core.report.Reporter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Passes a failed purchase to the IAP callback, reports it and completes with {@code false}.
 */
public final class PurchaseFailureHandler extends Lambda implements Function1 {
    public final IAPCommonApi.IAPCallback callback;
    public final String eventTag;
    public final long startTime;
    public final Function1<Boolean, Unit> onComplete;

    public PurchaseFailureHandler(
            IAPCommonApi.IAPCallback callback,
            long startTime,
            String eventTag,
            Function1<? super Boolean, Unit> onComplete) {
        super(1);
        this.callback = callback;
        this.startTime = startTime;
        this.eventTag = eventTag;
        // The unchecked cast narrows the wildcard type so the field can be invoked with a Boolean.
        this.onComplete = (Function1<Boolean, Unit>) onComplete;
    }

    @Override
    public Object invoke(Object arg) {
        handle((String) arg);
        return Unit.INSTANCE;
    }

    public final void handle(String reason) {
        // A null reason becomes an empty string only for the IAP result, while the report below
        // still receives the raw, possibly null, reason.
        String receiver = reason != null ? reason : "";
        callback.onResult(IAPResult.fail(receiver));
        Reporter.reportLongEvent(
                System.currentTimeMillis() - startTime, eventTag, reason, "", "");
        onComplete.invoke(false);
    }
}

/*
 * Adapts a one-argument Kotlin callback into a failure report. When invoked with a message it logs
 * an error, then forwards the stored product id, the stored order number and a prefixed message to
 * a four-argument handler with the flag false. The handler and both ids are fixed at construction.
 */
package app.main.core.vip;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class FailureLambda extends Lambda implements Function1 {
    public final Function4<String, String, String, Boolean, Unit> handler;
    public final String productId;
    public final String orderNo;

    public FailureLambda(Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> handler,
                         String productId, String orderNo) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument, matching
        // invoke(Object).
        super(1);
        this.handler = (Function4<String, String, String, Boolean, Unit>) handler;
        this.productId = productId;
        this.orderNo = orderNo;
    }

    public final void handle(String message) {
        LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike ToastNotifier, which passes true, this passes false as the last handler argument.
        handler.invoke(productId, orderNo, StringDecoder.decode(new byte[]{}, new byte[]{}) + message, false);
    }

    @Override
    public Object invoke(Object value) {
        // The cast expects a String; any other non-null type throws ClassCastException before
        // anything is logged.
        handle((String) value);
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback for a payment outcome message. It logs the prefixed message as an event,
 * then forwards the stored product id, the stored order number, a prefixed message and true to the
 * four-argument handler. It matches FailureLambda except for the event log call and the true flag.
 */
package app.main.core.vip;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ToastNotifier extends Lambda implements Function1 {
    public final Function4<String, String, String, Boolean, Unit> handler;
    public final String productId;
    public final String orderNo;

    public ToastNotifier(Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> handler,
                         String productId, String orderNo) {
        super(1);
        this.handler = (Function4<String, String, String, Boolean, Unit>) handler;
        this.productId = productId;
        this.orderNo = orderNo;
    }

    public final void handle(String message) {
        String fullMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        // Logged through logEvent rather than logError, as in FailureLambda.
        LogUtils.logEvent(fullMessage, null, 2, null);
        // The prefix is decoded again here instead of reusing fullMessage, so the handler's text
        // can differ from the logged one.
        handler.invoke(productId, orderNo, StringDecoder.decode(new byte[]{}, new byte[]{}) + message, true);
    }

    @Override
    public Object invoke(Object value) {
        handle((String) value);
        return Unit.INSTANCE;
    }
}

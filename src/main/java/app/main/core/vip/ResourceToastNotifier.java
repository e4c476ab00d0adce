/*
 * Zero-argument callback that reports a payment error. When invoked it logs an error, reads
 * pay_error_tip through the stored Context, and passes the order number, that tip, a fixed decoded
 * detail text and true to the four-argument handler. It takes no message, so every call sends the
 * same tip.
 */
package app.main.core.vip;

import android.content.Context;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ResourceToastNotifier extends Lambda implements Function0 {
    public final Context context;
    public final Function4<String, String, String, Boolean, Unit> handler;
    public final String orderNo;

    public ResourceToastNotifier(Context context,
                                 Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> handler,
                                 String orderNo) {
        // Arity 0 matches invoke() with no arguments.
        super(0);
        this.context = context;
        this.handler = (Function4<String, String, String, Boolean, Unit>) handler;
        this.orderNo = orderNo;
    }

    @Override
    public Object invoke() {
        showAndReport();
        return Unit.INSTANCE;
    }

    public final void showAndReport() {
        LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The string is read on each call, so it follows the Context's current resource
        // configuration.
        String errorMessage = context.getString(R.string.pay_error_tip);
        // The first argument is the order number, where the other callbacks in this package pass
        // the product id first.
        handler.invoke(orderNo, errorMessage, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
}

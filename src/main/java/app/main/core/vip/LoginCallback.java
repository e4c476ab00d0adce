/*
 * Bridges a payment ResultCallback to Kotlin callbacks for one product. On success it logs and
 * passes the product id to the one-argument callback. On any other result it logs the message,
 * chooses a user-facing tip from resources, and hands the product id, the tip, a detail text and
 * true to the four-argument handler. The Context is used only to read the two tip strings.
 */
package app.main.core.vip;

import android.content.Context;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.pay.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements ResultCallback {
    public final Function1<String, Unit> callback;
    public final String productId;
    public final Context context;
    public final Function4<String, String, String, Boolean, Unit> handler;

    public LoginCallback(Function1<? super String, Unit> callback,
                         String productId,
                         Context context,
                         Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> handler) {
        this.callback = (Function1<String, Unit>) callback;
        this.productId = productId;
        this.context = context;
        this.handler = (Function4<String, String, String, Boolean, Unit>) handler;
    }

    @Override
    public void onSuccess() {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.invoke(productId);
    }

    @Override
    public void onResult(String message) {
        LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Read before the branch because the matching branch uses it both as the shown text and
        // inside the detail text.
        String resourceError = context.getString(R.string.pay_error_tip);

        // Only one specific decoded message selects pay_error_tip, and every other message gets
        // pay_failed_tip. Intrinsics.areEqual compares null-safely, so a null message does not
        // throw here.
        if (Intrinsics.areEqual(message, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The detail text joins a decoded prefix, the raw message and the tip, so the handler
            // receives both the payment message and the text the user sees.
            handler.invoke(productId, resourceError, StringDecoder.decode(new byte[]{}, new byte[]{}) + message + "" + resourceError, true);
        } else {
            String userFacingError = context.getString(R.string.pay_failed_tip);
            // In this branch the tip is left out of the detail text, which holds only the prefix
            // and the message.
            handler.invoke(productId, userFacingError, StringDecoder.decode(new byte[]{}, new byte[]{}) + message, true);
        }
    }
}

/*
 * Turns the two PayCallback failure notifications into one four-argument callback. The callback
 * receives the stored order id, a message read from string resources, a third string and a boolean
 * flag. The context is used only to look up those resource strings.
 */
package app.main.core.vip;

import android.content.Context;

import com.brilaria.lazyprofit.R;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.pay.wx.PayCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LoginFailureHandler implements PayCallback {
    public final Context context;
    public final String orderId;
    public final Function4<String, String, String, Boolean, Unit> callback;

    public LoginFailureHandler(Context context,
            Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback, String orderId) {
        this.context = context;
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.orderId = orderId;
    }

    @Override
    public void onError() {
        // Passes the error_tip text with a decoded third string and the flag set to true.
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = context.getString(R.string.error_tip);
        callback.invoke(orderId, msg, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onNotInstalled() {
        // Unlike onError, the same unavailable_tip text goes in as both the second and the third
        // argument, and the flag is false.
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = context.getString(R.string.unavailable_tip);
        callback.invoke(orderId, msg, msg, false);
    }
}

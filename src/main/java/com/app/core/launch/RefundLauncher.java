/*
 * Starts the refund web page's activity from any context, adding FLAG_ACTIVITY_NEW_TASK when the
 * context is not an activity, because Android refuses to start an activity from a plain context
 * otherwise.
 */
package com.app.core.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

/**
 * Opens the LazyProfit refund/order page ({@link RefundH5Activity}).
 */
public final class RefundLauncher {

    public static final void startRefundH5(Context context) {
        Intent intent = new Intent(context, RefundH5Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

// Stand-in for the UnionPay payment SDK (not served, no payment back end here): a submitted order
// is never paid, so the callback always hears onFailure.
package app.base.core.vip.pay;

import android.content.Context;

import app.pay.OrderInfo;
import app.pay.PayCallback;

public final class UnionPay {
    private UnionPay() {
    }

    public static void submit(Context context, OrderInfo order, PayCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}

/*
 * Runs an Alipay payment off the main thread and delivers the outcome to caller callbacks on the
 * UI thread. payAsync starts payOrder on a background Task. payOrder parses the order string,
 * builds a PayTask for the activity and calls payV2, turning any exception into an empty map.
 * handleResult then runs on the UI executor, wraps the result map in a PayResponse and routes its
 * return code to the success, timeout or error callback.
 */
package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import bolts.Task;

public final class AlipayHelper {
    public static final AlipayHelper INSTANCE = new AlipayHelper();

    public final void payAsync(final Activity activity, final String orderInfo,
            final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError,
            final Function0<Unit> onTimeout) {
        // payOrder catches every Exception, so the UI-thread continuation gets a map result
        // instead of a faulted task for those errors.
        Task.callInBackground(() -> payOrder(orderInfo, activity))
                .continueWith(result -> handleResult(onError, onSuccess, onTimeout, result), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * payV2 is the SDK's blocking call, which is why it runs on a background task. Its loading
     * flag is true only when the order's entry under one decoded key equals a second decoded
     * constant.
     */
    public static final Map payOrder(String orderInfo, Activity activity) {
        try {
            Map<String, String> parsed = QueryParser.parse(orderInfo);
            PayTask task = new PayTask(activity);
            String loadingFlag = parsed.get(
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return task.payV2(orderInfo, Intrinsics.areEqual(loadingFlag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})));
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }

    public static final Unit handleResult(Function1 onError, Function0 onSuccess,
            Function0 onTimeout, Task result) {
        // An empty map from payOrder reports a decoded message to onError, but the method does not
        // return and still goes on to the return-code checks below.
        if (((Map) result.getResult()).isEmpty() && onError != null) {
            onError.invoke(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        PayResponse response = new PayResponse((Map) result.getResult());

        String retCode = response.getReturnCode();
        // Stays null when the selected callback is null, so the returned value shows whether any
        // callback ran.
        Unit res = null;
        // The return code is checked against two decoded constants. The first selects onSuccess,
        // the second onTimeout, and any other code is passed unchanged to onError.
        if (Intrinsics.areEqual(retCode, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            if (onSuccess != null) {
                onSuccess.invoke();
                res = Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(retCode, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            if (onTimeout != null) {
                onTimeout.invoke();
                res = Unit.INSTANCE;
            }
        } else if (onError != null) {
            onError.invoke(response.getReturnCode());
            res = Unit.INSTANCE;
        }
        return res;
    }
}

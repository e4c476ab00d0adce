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

import oia.mnyznod_2;

public final class AlipayHelper {
    public static final AlipayHelper INSTANCE = new AlipayHelper();

    public final void payAsync(final Activity activity, final String orderInfo,
            final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError,
            final Function0<Unit> onTimeout) {
        mnyznod_2.MivaRex(() -> payOrder(orderInfo, activity))
                .mnyznod(result -> handleResult(onError, onSuccess, onTimeout, result), mnyznod_2.cysaTro);
    }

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
            Function0 onTimeout, mnyznod_2 result) {
        if (((Map) result.melmeBex()).isEmpty() && onError != null) {
            onError.invoke(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        PayResponse response = new PayResponse((Map) result.melmeBex());

        String retCode = response.getReturnCode();
        Unit res = null;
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

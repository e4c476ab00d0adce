/*
 * A Kotlin one-argument function with one shared INSTANCE and no fields. invoke forwards any
 * object to VipDataClient.accessParseCycleDate on VipDataClient.INSTANCE and returns the
 * TryCyclePayDate it yields.
 */
package app.device.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

public final class TryCyclePayDateProvider extends Lambda<TryCyclePayDate> implements Function1<Object, TryCyclePayDate> {
    public static final TryCyclePayDateProvider INSTANCE = new TryCyclePayDateProvider();

    @Override
    public final TryCyclePayDate invoke(Object obj) {
        return VipDataClient.accessParseCycleDate(VipDataClient.INSTANCE, obj);
    }

    public TryCyclePayDateProvider() {
        super(1);
    }
}

/*
 * Turns a response object into a ListHolder of VipOrder by delegating to
 * VipDataClient.accessParseOrderResponse on VipDataClient.INSTANCE. The class holds no fields, so
 * one shared INSTANCE is kept, and the result is returned as produced.
 */
package app.device.info;

import app.net.http.ListHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class VipOrderListProvider extends Lambda<ListHolder<VipOrder>> implements Function1<Object, ListHolder<VipOrder>> {
    public static final VipOrderListProvider INSTANCE = new VipOrderListProvider();

    @Override
    public final ListHolder<VipOrder> invoke(Object obj) {
        return VipDataClient.accessParseOrderResponse(VipDataClient.INSTANCE, obj);
    }

    public VipOrderListProvider() {
        super(1);
    }
}

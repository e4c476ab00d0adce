/*
 * Parses a response object into goods groups through VipDataClient.accessParseGoodsGroups and
 * stores them with VipDataClient.setGoodsGroups. It then returns what VipDataClient.getGoodsGroups
 * reports.
 */
package app.device.info;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

public final class GoodsGroupListProvider extends Lambda<List<? extends VipGoodsGroup>> implements Function1<Object, List<? extends VipGoodsGroup>> {
    public static final GoodsGroupListProvider INSTANCE = new GoodsGroupListProvider();

    @Override
    public final List<VipGoodsGroup> invoke(Object obj) {
        // Because the parsed list is stored before it is returned, each call also replaces
        // VipDataClient's shared goods-group state.
        VipDataClient.setGoodsGroups(VipDataClient.accessParseGoodsGroups(VipDataClient.INSTANCE, obj));
        return VipDataClient.getGoodsGroups();
    }

    public GoodsGroupListProvider() {
        super(1);
    }
}

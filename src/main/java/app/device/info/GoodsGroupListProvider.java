package app.device.info;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

public final class GoodsGroupListProvider extends Lambda<List<? extends VipGoodsGroup>> implements Function1<Object, List<? extends VipGoodsGroup>> {
    public static final GoodsGroupListProvider INSTANCE = new GoodsGroupListProvider();

    @Override
    public final List<VipGoodsGroup> invoke(Object obj) {
        DownloadConfig.INSTANCE.setGoodsGroups(DownloadConfig.INSTANCE.parseGoodsGroupListOf(obj));
        return DownloadConfig.INSTANCE.getGoodsGroups();
    }

    public GoodsGroupListProvider() {
        super(1);
    }
}

package defPackage;

import app.vip.ui.GoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the screen's goods adapter (first item selected). */
public final class RewardVideoActivity$goodsAdapter$2 extends Lambda<GoodsAdapter> implements Function0<GoodsAdapter> {
    public static final RewardVideoActivity$goodsAdapter$2 INSTANCE = new RewardVideoActivity$goodsAdapter$2();

    public RewardVideoActivity$goodsAdapter$2() {
        super(0);
    }

    @Override
    public GoodsAdapter invoke() {
        return new GoodsAdapter(0, 1, null);
    }
}

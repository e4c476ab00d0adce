package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

/** The pay dialog's pay button: buys the goods through the screen's payment method. */
public final class RewardVideoActivity$showBalanceDialog$1 extends Lambda<Unit> implements Function0<Unit> {
    public final boolean isOwned;
    public final RewardVideoActivity activity;
    public final VipGoods goods;

    public RewardVideoActivity$showBalanceDialog$1(boolean isOwned, RewardVideoActivity activity, VipGoods goods) {
        super(0);
        this.isOwned = isOwned;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Unit invoke() {
        activity.getViewModel().purchaseGoods(activity, Integer.parseInt(activity.paymentMethod), goods.getGoodsId());
        return Unit.INSTANCE;
    }
}

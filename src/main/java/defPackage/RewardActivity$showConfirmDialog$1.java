package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

/** The confirm dialog's pay button: buys the goods through the screen's view model. */
public final class RewardActivity$showConfirmDialog$1 extends Lambda<Unit> implements Function0<Unit> {
    public final boolean isPurchased;
    public final RewardActivity activity;
    public final VipGoods goods;

    public RewardActivity$showConfirmDialog$1(boolean isPurchased, RewardActivity activity, VipGoods goods) {
        super(0);
        this.isPurchased = isPurchased;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Unit invoke() {
        activity.getViewModel().purchaseGoods(activity, Integer.parseInt(activity.paymentChannel), goods.getGoodsId());
        return Unit.INSTANCE;
    }
}

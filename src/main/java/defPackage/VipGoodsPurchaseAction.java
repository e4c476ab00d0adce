/*
 * Starts a VIP purchase through a RewardVideoActivity's view model, passing the goods' own id as
 * the last argument. When useDefaultId is set, the integer argument comes from a decoded constant;
 * otherwise it comes from the activity's default goods id, parsed as an integer. Unlike
 * VipGoodsIdPurchaseAction, this class captures no id string of its own.
 */
package defPackage;

import app.vip.ui.VipGoodsViewModel;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * Purchases the specified VIP product through the activity's view model.
 */
public final class VipGoodsPurchaseAction extends Lambda implements Function0 {

    public final boolean useDefaultId;

    public final RewardVideoActivity activity;

    public final VipGoods goods;

    public VipGoodsPurchaseAction(boolean useDefaultId, RewardVideoActivity activity, VipGoods goods) {
        super(0);
        this.useDefaultId = useDefaultId;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        boolean useDefaultId = this.useDefaultId;
        RewardVideoActivity activity = this.activity;
        VipGoods goods = this.goods;
        if (useDefaultId) {
            VipGoodsViewModel viewModel = RewardVideoActivity.getViewModelFrom(activity);
            String decode = StringDecoder.decode(new byte[]{-66, 84}, new byte[]{-117, 103});
            int parseInt = Integer.parseInt(decode);
            viewModel.purchaseGoods(activity, parseInt, goods.getGoodsId());
            return;
        }
        VipGoodsViewModel viewModel = RewardVideoActivity.getViewModelFrom(activity);
        // The default id is fetched when the action runs, not when it is built. A non-numeric
        // value makes parseInt throw NumberFormatException before purchaseGoods is reached.
        viewModel.purchaseGoods(activity, Integer.parseInt(RewardVideoActivity.getDefaultGoodsId(activity)), goods.getGoodsId());
    }
}

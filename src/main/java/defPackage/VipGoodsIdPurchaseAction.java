/*
 * Starts a VIP purchase through a RewardVideoActivity's view model, always passing the goods' own
 * id as the last argument. When useDefaultId is set, the integer argument comes from a decoded
 * constant; otherwise it comes from parsing the captured goodsId string. The run method does the
 * work, and invoke adapts it to Function0.
 */
package defPackage;

import app.vip.ui.VipGoodsViewModel;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * Purchases the specified VIP product through the activity's view model using a resolved id.
 */
public final class VipGoodsIdPurchaseAction extends Lambda implements Function0 {

    public final boolean useDefaultId;

    public final RewardVideoActivity activity;

    public final VipGoods goods;

    /**
     * This field is read only when useDefaultId is false. It must hold a decimal integer, or
     * Integer.parseInt throws NumberFormatException before purchaseGoods is called.
     */
    public final String goodsId;

    public VipGoodsIdPurchaseAction(boolean useDefaultId, RewardVideoActivity activity, VipGoods goods, String goodsId) {
        super(0);
        this.useDefaultId = useDefaultId;
        this.activity = activity;
        this.goods = goods;
        this.goodsId = goodsId;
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
        String goodsId = this.goodsId;
        if (useDefaultId) {
            VipGoodsViewModel viewModel = RewardVideoActivity.getViewModelFrom(activity);
            String decode = StringDecoder.decode(new byte[]{-120, -33}, new byte[]{-67, -20});
            // If the decoded text is not a decimal integer, parseInt throws and no purchase is
            // started.
            int parseInt = Integer.parseInt(decode);
            viewModel.purchaseGoods(activity, parseInt, goods.getGoodsId());
            return;
        }
        VipGoodsViewModel viewModel = RewardVideoActivity.getViewModelFrom(activity);
        viewModel.purchaseGoods(activity, Integer.parseInt(goodsId), goods.getGoodsId());
    }
}

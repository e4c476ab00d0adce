/*
 * Callback that starts a purchase of the captured VipGoods through the activity's
 * VipGoodsViewModel. The constructor flag chooses where the payment type comes from. True parses
 * an int from a string from StringDecoder, and false parses the string returned by
 * WebPurchaseActivity.getPaymentType. Both branches pass the goods id, and Integer.parseInt throws
 * NumberFormatException when the string is not a whole number.
 */
package defPackage;

import app.vip.ui.VipGoodsViewModel;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class VipPurchaseAction extends Lambda implements Function0 {

    /**
     * Fixed at construction, it picks the payment-type source for every invoke.
     */
    public final boolean decodedBranch;
    public final WebPurchaseActivity activity;
    public final VipGoods goods;

    @Override
    public Object invoke() {
        doPurchase();

        return Unit.INSTANCE;
    }

    public final void doPurchase() {
        // Both branches call purchaseGoods with the activity, an int payment type and the goods
        // id. They differ only in where the payment-type string comes from.
        if (decodedBranch) {
            String decoded  = StringDecoder.decode(new byte[]{}, new byte[]{});
            WebPurchaseActivity.viewModelOf(activity).purchaseGoods(
                    activity,
                    Integer.parseInt(decoded),
                    goods.getGoodsId());
        } else {
            VipGoodsViewModel viewModel = WebPurchaseActivity.viewModelOf(activity);
            WebPurchaseActivity purchaseActivity = activity;
            viewModel.purchaseGoods(
                    purchaseActivity,
                    Integer.parseInt(WebPurchaseActivity.getPaymentType(purchaseActivity)),
                    goods.getGoodsId());
        }
    }

    public VipPurchaseAction(boolean decoded, WebPurchaseActivity paramActivity, VipGoods goods) {
        super(0);
        this.decodedBranch = decoded;
        this.activity = paramActivity;
        this.goods = goods;
    }
}

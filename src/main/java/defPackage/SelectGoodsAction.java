/*
 * Callback that marks the captured binding's toggle icon as selected. It then hands the captured
 * VipGoods to the activity's purchase entry point through WebPurchaseActivity.accessPurchase.
 */
package defPackage;

import app.guide.binding.RadioGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class SelectGoodsAction extends Lambda implements Function0 {
    public final RadioGuideBinding binding;
    public final WebPurchaseActivity activity;
    public final VipGoods goods;

    public final void doSelect() {
        // The icon is set to selected before the purchase call, so it already shows as checked
        // when the purchase starts.
        binding.toggleIcon.setSelected(true);
        WebPurchaseActivity.accessPurchase(activity, goods);
    }

    @Override
    public Object invoke() {
        doSelect();

        return Unit.INSTANCE;
    }

    public SelectGoodsAction(RadioGuideBinding binding, WebPurchaseActivity activity, VipGoods goods) {
        super(0);
        this.binding = binding;
        this.activity = activity;
        this.goods = goods;
    }
}

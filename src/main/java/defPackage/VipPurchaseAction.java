/*
 * Starts the purchase of one VIP goods item from a PurchaseActivity, as a zero-argument Kotlin
 * function returning Unit. The autoRenew flag set at construction chooses the payment type number.
 * Both branches hand the activity and the goods id to the view model's purchaseGoods.
 */
package defPackage;

import app.vip.ui.VipGoodsViewModel;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class VipPurchaseAction extends Lambda implements Function0 {
  public final boolean autoRenew;
  public final PurchaseActivity activity;
  public final VipGoods goods;

  public VipPurchaseAction(boolean z, PurchaseActivity purchaseActivity, VipGoods vipGoods) {
    super(0);
    this.autoRenew = z;
    this.activity = purchaseActivity;
    this.goods = vipGoods;
  }

  @Override
  public Object invoke() {
    invokeUnit();
    return Unit.INSTANCE;
  }

  public final void invokeUnit() {
    // With auto-renewal the type is parsed from a decoded constant. Otherwise it is parsed from
    // the activity's current pay type. Either parse throws NumberFormatException on non-numeric
    // text.
    if (this.autoRenew) {
      PurchaseActivity.getViewModelFor(this.activity).purchaseGoods(this.activity,
          Integer.parseInt(StringDecoder.decode(new byte[] {}, new byte[] {})), this.goods.getGoodsId());
    } else {
      VipGoodsViewModel viewModelFor = PurchaseActivity.getViewModelFor(this.activity);
      PurchaseActivity purchaseActivity = this.activity;
      viewModelFor.purchaseGoods(purchaseActivity, Integer.parseInt(PurchaseActivity.getPayType(purchaseActivity)),
          this.goods.getGoodsId());
    }
  }
}

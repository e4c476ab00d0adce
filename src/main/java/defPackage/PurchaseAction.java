/*
 * Starts the purchase of one VIP goods item from a RewardActivity, as a zero-argument Kotlin
 * function returning Unit. The auto-renewal flag fixed at construction picks the payment channel
 * number. Both branches pass the activity and the goods id to the view model's purchaseGoods.
 */
package defPackage;

import app.vip.ui.VipGoodsViewModel;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class PurchaseAction extends Lambda implements Function0 {
  public final boolean $isAutoRenewal;
  public final RewardActivity activity;
  public final VipGoods goods;

  public PurchaseAction(boolean $derived$unprotected$isAutoRenewal, RewardActivity rewardActivity,
      VipGoods vipGoods) {
    super(0);
    this.$isAutoRenewal = $derived$unprotected$isAutoRenewal;
    this.activity = rewardActivity;
    this.goods = vipGoods;
  }

  @Override
  public Object invoke() {
    invokeUnit();
    return Unit.INSTANCE;
  }

  public final void invokeUnit() {
    // With auto-renewal the channel is parsed from a decoded constant. Otherwise it is parsed from
    // the activity's current channel. Either parse throws NumberFormatException on non-numeric
    // text.
    if (this.$isAutoRenewal) {
      RewardActivity.getViewModelOf(this.activity).purchaseGoods(this.activity,
          Integer.parseInt(StringDecoder.decode(new byte[] { -83, 119 }, new byte[] { -104, 68 })),
          this.goods.getGoodsId());
    } else {
      VipGoodsViewModel access$getViewModelOf = RewardActivity.getViewModelOf(this.activity);
      RewardActivity rewardActivity = this.activity;
      access$getViewModelOf.purchaseGoods(rewardActivity,
          Integer.parseInt(RewardActivity.getPaymentChannelOf(rewardActivity)), this.goods.getGoodsId());
    }
  }
}

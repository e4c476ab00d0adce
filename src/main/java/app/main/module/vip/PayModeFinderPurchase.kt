package app.main.module.vip

import android.content.Context
import ad.loader.impl.StringDecoder
import app.main.module.vip.pay.PayStateChecker
import trade.cleanup.matrices.paidguide.api.VipGoods

class PayModeFinderPurchase(
    private val checker: PayStateChecker,

    private val context: Context,
    private val goods: VipGoods,
) : () -> Unit {
    override fun invoke() {
        checker.startPurchase(
            context,
            StringDecoder
                .decode(
                    ByteArray(0),
                    byteArrayOf(-60, -14),
                ).toInt(),

            goods.goodsId,
        )
    }
}

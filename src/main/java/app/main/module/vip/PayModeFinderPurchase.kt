/*
 * Wraps the start of a purchase as a () -> Unit action. When invoked, it passes the stored
 * context, a decoded integer and the goods id to VipPurchaseController.startPurchase. The decoded
 * string must parse as an Int, or toInt throws NumberFormatException.
 */
package app.main.module.vip

import android.content.Context
import ad.loader.impl.StringDecoder
import app.pay.VipPurchaseController
import trade.cleanup.matrices.paidguide.api.VipGoods

class PayModeFinderPurchase(
    private val checker: VipPurchaseController,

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

/*
 * Shows a VipPurchaseDialog2 for the first goods item whose pay mode matches a fixed decoded
 * value; that dialog's first callback opens a PayDialog wired to a PayModeFinderPurchase.
 */
package app.cache.registry

import ad.loader.impl.StringDecoder
import android.content.Context
import app.main.module.vip.PayModeFinderPurchase
import app.pay.VipPurchaseController
import app.vip.ui.PayDialog
import app.vip.ui.VipPurchaseDialog2
import trade.cleanup.matrices.paidguide.api.VipGoods

class PayModeFinder(
    private val context: Context,
    private val config: VipPurchaseController
) : (List<VipGoods>) -> Unit {
    override fun invoke(goods: List<VipGoods>) {
        val graphite = goods.firstOrNull { it.extra?.payMode == StringDecoder.decode(byteArrayOf(-74), byteArrayOf(-121,120)) }
        // When no item matches, no dialog is shown.
        graphite?.let { item ->
            VipPurchaseDialog2(context, item, {
                PayDialog(context, item, false, PayModeFinderPurchase(config, context, item), {}).show()
            }, {}).show()
        }
    }
}

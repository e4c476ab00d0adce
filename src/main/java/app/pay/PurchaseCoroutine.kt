package app.pay

import android.content.Context
import app.net.http.ValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下单并拉起支付宝：服务端返回的订单串交给 AlipayHelper；支付成功后 SendStatusTask 触发订阅状态查询
 */
internal suspend fun PurchaseCoroutine(
    context: Context,
    controller: VipPurchaseController,
    vipPayType: Int,
    goodsId: String,
    isPayModeGoods: Boolean,
    bindGoodsId: String?,
) {
    try {
        val order = withContext(Dispatchers.IO) {
            fetchPayMode(goodsId, vipPayType, isPayModeGoods, bindGoodsId)
        }
        if (order.isNotEmpty()) {
            AlipayHelper.INSTANCE.payAsync(controller.getContext(), order, SendStatusTask(controller), NoOpStringCallback, null)
        }
    } catch (e: ValidationException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

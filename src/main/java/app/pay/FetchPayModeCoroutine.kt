/*
 * Suspending wrapper around the client request that sends the pay type as text and replaces a null
 * bind id with an empty string.
 */
package app.pay

import app.device.info.VipDataClient

/**
 * 向 VipDataClient 发起请求的挂起函数
 */
internal suspend fun fetchPayMode(goodsId: String, vipPayType: Int, isPayModeGoods: Boolean, bindGoodsId: String?): String {
    return VipDataClient.INSTANCE.postSignedRequest(goodsId, vipPayType.toString(), isPayModeGoods, bindGoodsId ?: "")
}

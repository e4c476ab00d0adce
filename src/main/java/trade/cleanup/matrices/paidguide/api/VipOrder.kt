/*
 * Holds one VIP purchase record with payer, order status, payment and validity times, product,
 * channel and price.
 */
package trade.cleanup.matrices.paidguide.api

import androidx.annotation.Keep

@Keep
data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime:Long ,
    val startTime:Long ,
    val endTime:Long,
    val goodsName:String,//支付产品主题,比如vip 三个月
    val channelId: String,
    val price: String
)

package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

/**
 * A goods package of the LazyProfit VIP SDK, as the goods API returns it. The equity name and
 * version come from its group (VipGoodsManager.propagateEquity).
 */
@Keep
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val days: Int,
    val equityDurationType: Int,
    val trialPayType: Int,
    val extra: GoodsExtra?,
    var equityName: String,
    var equityVersion: String?,
)

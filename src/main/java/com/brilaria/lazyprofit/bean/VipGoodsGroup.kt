package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

/**
 * A group of goods of the LazyProfit VIP SDK; its equity applies to every goods in it.
 */
@Keep
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val equityVersion: String?,
    val goods: List<VipGoods>,
)

/*
 * Pairs a logId with a list of Equity records; toString prints the list through each Equity's own
 * toString.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

import ad.loader.impl.StringDecoder
@Keep
data class EquityLogId(
    val logId: String,
    val equityList: List<Equity>
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$logId" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$equityList)"
    }
}

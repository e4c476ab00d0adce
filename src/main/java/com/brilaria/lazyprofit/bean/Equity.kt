/*
 * Gson-mapped record of an equity for one app and user. Each @SerializedName fixes the JSON key,
 * so renaming a Kotlin property does not change parsing. @Keep stops shrinking from stripping the
 * class.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

import ad.loader.impl.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * endTime and times are var so callers can update them in place, but as data class properties they
 * feed equals and hashCode. Changing them while the object sits in a hash-based set or map breaks
 * later lookups.
 */
@Keep
data class Equity(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("equityId")
    val equityId: String,
    @SerializedName("equityName")
    val equityName: String,
    @SerializedName("endTime")
    var endTime: Long,
    @SerializedName("equityIds")
    val equityIds: String,
    @SerializedName("times")
    var times: Int,
    @SerializedName("timesEquityIds")
    val timesEquityIds: String
) {
    /**
     * Chains all eight fields in declaration order, each after a decoded piece, and appends one
     * final decoded piece instead of a parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$appId" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$userId" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$equityId" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$equityName" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$endTime" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$equityIds" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$times" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$timesEquityIds" +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

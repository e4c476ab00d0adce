/*
 * Holds one paid membership order as eleven immutable fields and converts it to other forms:
 * equals and hashCode both use exactly those fields, toJson copies each field into a JSONObject,
 * and toString joins them into text. Every JSON key and text label is produced at run time by
 * StringDecoder.decode rather than written in the source. No method changes any field.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import ad.loader.impl.StringDecoder
import org.json.JSONException
import org.json.JSONObject

@Keep
data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime: Long,

    val startTime: Long,
    val endTime: Long,
    val goodsName: String,
    val channelId: String,
    val price: String,
    val periodType: Int,
    val times: Int
){
    /**
     * Returns true for the same instance without further checks; otherwise compares the fields in
     * declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipOrder) return false
        if (userId != other.userId) return false
        if (orderId != other.orderId) return false
        if (orderStatus != other.orderStatus) return false
        if (payTime != other.payTime) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (goodsName != other.goodsName) return false
        if (channelId != other.channelId) return false
        if (price != other.price) return false
        if (periodType != other.periodType) return false
        if (times != other.times) return false

        return true
    }

    /**
     * Equal orders always get equal hashes because this uses the same eleven fields as equals.
     * Each step multiplies by 31 and adds the next field's hash, so field hashes 1 then 2 give 31
     * * 1 + 2 = 33. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderStatus
        result = 31 * result + payTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + goodsName.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + periodType
        result = 31 * result + times
        return result
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // The Int and Long fields are stored as JSON numbers and the rest as strings. A put with a
        // key that is already present replaces the earlier value.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userId)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderId)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderStatus)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payTime)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startTime)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), endTime)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goodsName)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), channelId)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), price)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), periodType)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), times)

        return jsonObject
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$userId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$orderId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$orderStatus${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$payTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$startTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$endTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$goodsName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$channelId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$price${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$periodType${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$times)"
    }

}

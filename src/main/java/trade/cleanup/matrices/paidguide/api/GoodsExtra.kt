/*
 * Holds a set of string fields for one goods entry, where only position and minorTitle are
 * non-null. @Parcelize generates the Parcelable writing and reading code from the constructor
 * properties, so instances can be passed in a Bundle or Intent. @Keep stops code shrinking from
 * removing or renaming the class. toString adds a hand-written text dump of every field.
 */
package trade.cleanup.matrices.paidguide.api

import ad.loader.impl.StringDecoder
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Values such as isHidden and the prices are kept as raw strings, so callers must parse them.
 * Parcelize picks up a new constructor property on its own, but the property must also be added to
 * toString by hand.
 */
@Keep
@Parcelize
data class GoodsExtra(
        val position: String,
        val tag: String?,
        val bottom: String?,
        val unitPrice: String?,
        val newUnitPrice: String?,
        val underLine: String?,
        val leftPrice: String?,
        val rightPrice: String?,
        val unitSuffix: String?,
        val isHidden: String?,
        val payMode: String?,
        val bindGoodsId: String?,
        val everyPrice: String?,
        val oriPriceDesc: String?,
        val minorTitle: String,
   val detainment:String?,
   val primaryRetain:String?,
        ) : Parcelable {
    /**
     * Puts a decoded string before each field in declaration order and ends with a closing
     * parenthesis. A null field shows as the text null, because string concatenation turns null
     * into that word.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),byteArrayOf()) + position +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + tag +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + bottom +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + unitPrice +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + newUnitPrice +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + underLine +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + leftPrice +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + rightPrice +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + unitSuffix +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + isHidden +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + payMode +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + bindGoodsId +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + everyPrice +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + oriPriceDesc +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) +  minorTitle +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) +  detainment +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + primaryRetain + ")"
    }
}

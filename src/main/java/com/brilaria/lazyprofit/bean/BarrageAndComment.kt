/*
 * Immutable value holding an avatar, a name and content text; @Keep keeps it intact under code
 * shrinking.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

import ad.loader.impl.StringDecoder
@Keep
data class BarrageAndComment(
    val avatar: String,
    val name: String,
    val content: String
) {
    /**
     * Puts each field after a StringDecoder.decode result and ends the text with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$avatar" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$name" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$content)"
    }
}

/*
 * Pairs a FileItem with a mutable Int type code; toString joins decoded strings with item and
 * type.
 */
package trade.cleanup.matrices.downloadcleaning.bean

import ad.loader.impl.StringDecoder
import androidx.annotation.Keep
import app.data.model2.FileItem

@Keep
data class DownCleanItemBean(val item: FileItem, var type:Int) {

    /**
     * These are the codes 0, 1 and 2 for type, but the constructor accepts any Int.
     */
    companion object {
        const val TYPE_DEL = 0
        const val TYPE_CB_ADD = 1
        const val TYPE_CB_REMOVE = 2
    }

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),byteArrayOf()) + item +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + type + ")"
    }
}

/*
 * Pairs a FileItem with a mutable chose flag; because it is Serializable, the pair can go through
 * Java serialization.
 */
package trade.cleanup.matrices.audiocleaning.bean

import ad.loader.impl.StringDecoder
import androidx.annotation.Keep
import app.data.model2.FileItem
import java.io.Serializable

@Keep
data class AudioCleanItemBean(val item: FileItem, var chose:Boolean = false) : Serializable{
    /**
     * Joins decoded strings with item and chose, then adds a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),byteArrayOf()) + item +
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()) + chose + ")"
    }
}

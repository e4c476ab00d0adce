/*
 * Pairs a file with a mutable action code; type holds one of the companion's delete, add-selection
 * or remove-selection constants.
 */
package trade.cleanup.matrices.videocleaning.bean

import androidx.annotation.Keep
import app.data.model2.FileItem

@Keep
data class DownCleanItemBean(
    val item: FileItem,
    var type: Int,
) {
    companion object {
        //删除
        const val TYPE_DEL = 0      //删除
        //选中
        const val TYPE_CB_ADD = 1   //添加
        const val TYPE_CB_REMOVE = 2//移除
    }
}

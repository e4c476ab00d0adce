/*
 * Groups deleted files with their size, which defaults to zero and can be reassigned.
 */
package trade.cleanup.matrices.wechatcleaning.new_

import androidx.annotation.Keep
import app.data.model2.FileItem

@Keep
data class DelEntity(
    val dels: List<FileItem>,//删除的文件
    var delFileSize: Long = 0,//删除文件的大小
) {

}

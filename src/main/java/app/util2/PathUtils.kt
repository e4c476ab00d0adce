/*
 * String helpers for splitting comma-separated path lists and for replacing or adding the trailing
 * path separator.
 */
package app.util2

import android.text.TextUtils
import java.io.File

object PathUtils {

    // 逗号分隔路径解析
    fun splitByComma(paths: String?): Array<String> {
        // A null input gives an empty array; "" gives one empty element.
        return paths?.split(",")?.toTypedArray() ?: emptyArray()
    }

    // 路径以 0 结尾（末尾的分隔符被替换为 0）
    fun normalizeZeroSuffix(path: String): String {
        // "/a/" and "/a" both become "/a0"; empty input gives "0".
        return if (!TextUtils.isEmpty(path)) {
            if (path[path.length - 1] != File.separatorChar) {
                path + "0"
            } else {
                path.substring(0, path.length - 1) + "0"
            }
        } else {
            "0"
        }
    }

    // 确保路径以分隔符结尾
    fun withTrailingSeparator(path: String?): String {
        // Null or empty input returns the bare separator.
        return if (TextUtils.isEmpty(path)) {
            File.separator
        } else if (path!![path.length - 1] != File.separatorChar) {
            path + File.separatorChar
        } else {
            path
        }
    }
}

/*
 * Converts Android-data document-tree URIs into filesystem paths by stripping one fixed URI
 * prefix, decoding "%2F" as "/", and prepending the primary storage volume's root. splitDataPath
 * and buildDataPath share cachedRootPath, so only the first call with an empty cache asks
 * StorageLocator for the root.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import app.scan.StorageLocator

object BaseDao {

    /**
     * An empty value means the root is not yet known, so each path builder retries the lookup
     * until it gets a volume.
     */
    var cachedRootPath: String? = ""

    object DataPathResolver {

        fun splitDataPath(context: Context, dataPath: String?): Array<String> {
            // The !! throws on a null dataPath, and only "%2F" is decoded; other escapes stay as
            // they are.
            val full = dataPath?.replace(
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A",
                ""
            )!!.replace("%2F", "/")
            if (TextUtils.isEmpty(cachedRootPath)) {
                val vol = StorageLocator.finder.getPrimaryVolume(context)
                if (vol != null) {
                    cachedRootPath = vol.rootPath
                }
            }
            val combined = cachedRootPath + full
            val parts = combined.split("/").toTypedArray()
            var folder = ""
            var leaf = ""
            // For example, "a/b/c" gives folder "b" and leaf "c". With fewer than two parts, both
            // stay empty.
            if (parts.size >= 2) {
                leaf = parts[parts.size - 1]
                folder = parts[parts.size - 2]
            }
            return arrayOf(combined, folder, leaf)
        }


        fun getLastPathSegment(urlPath: String?): String {
            // This splits on the encoded "%2F" and never resolves the root. A remainder with no
            // "%2F" comes back whole.
            val segments: Array<String> = urlPath
                ?.replace(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A",
                    ""
                )
                ?.split("%2F")
                ?.toTypedArray()!!
            if (segments.isEmpty()) {
                return ""
            }
            return segments[segments.size - 1]
        }

        fun buildDataPath(context: Context, dataPath: String): String {
            val full = dataPath
                .replace(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A",
                    ""
                )
                .replace("%2F", "/")
            if (TextUtils.isEmpty(cachedRootPath)) {
                val vol = StorageLocator.finder.getPrimaryVolume(context)
                if (vol != null) {
                    cachedRootPath = vol.rootPath
                }
            }
            val combined = cachedRootPath + full
            return combined
        }
    }
}

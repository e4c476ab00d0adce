package app.util2

import android.text.TextUtils
import app.scan.StorageLocator
import melmeBex.dradaRo.ScanSdk
import java.io.File

class PathHelper {

    companion object {

        /**
         * Joins two path components, ensuring exactly one slash between them.
         * Returns null if either part is empty; the result gets a trailing slash
         * when it is an existing directory.
         */
        fun joinPaths(parent: String?, child: String?): String? {
            if (TextUtils.isEmpty(parent) || TextUtils.isEmpty(child)) return null
            // 1. Ensure parent ends with /
            val safeParent = if (parent!!.endsWith("/")) parent else "$parent/"
            // 2. Ensure child doesn't start with / (prevents double slashes)
            val safeChild = if (child!!.startsWith("/")) child.substring(1) else child

            return normalizeDir(safeParent + safeChild)
        }

        /**
         * Splits a path at its first two slashes.
         * Returns an array of 3 entries: [first, second, rest]; missing parts stay null.
         */
        fun splitPath(path: String): Array<String?> {
            val result = arrayOfNulls<String>(3)
            var index = path.indexOf('/')
            if (index == -1) {
                result[0] = path.trim { it <= ' ' }
            } else {
                result[0] = path.substring(0, index)
                val nextIndex = path.indexOf('/', index + 1)
                if (nextIndex == -1) {
                    result[1] = path.substring(index + 1).trim { it <= ' ' }
                } else {
                    result[1] = path.substring(index + 1, nextIndex).trim { it <= ' ' }
                    result[2] = path.substring(nextIndex + 1)
                }
            }
            return result
        }

        /**
         * Returns the name of the folder containing the given path.
         */
        fun parentFolderName(absolutePath: String?): String? {
            val parent = absolutePath?.let { File(it).parent } ?: return null
            return parent.substring(parent.lastIndexOf('/') + 1)
        }

        /**
         * Returns the part after the last slash; the path itself if it is empty,
         * has no slash after its first character, or ends with the slash.
         */
        fun lastSegment(path: String?): String? {
            if (path.isNullOrEmpty()) return path
            val slashIndex = path.lastIndexOf('/')
            if (slashIndex <= 0) return path
            val start = slashIndex + 1
            return if (start < path.length) path.substring(start) else path
        }

        /**
         * Returns the first folder of filePath below rootPath, or "SDCARD" if there is none.
         */
        fun getVolumeName(rootPath: String, filePath: String): String {
            if (filePath.length <= rootPath.length) return "SDCARD"

            val remainder = filePath.substring(rootPath.length)
            val slashIndex = remainder.indexOf('/')

            return if (slashIndex > 0) remainder.substring(0, slashIndex) else "SDCARD"
        }

        /**
         * Builds a lowercase key from the path's first two segments (passed through
         * FileHasher) and the rest of the path, joined with '+'.
         */
        fun buildKey(path: String): String? {
            val parts = splitPath(path)

            if (parts.size > 2) {
                val builder = StringBuilder()
                if (!TextUtils.isEmpty(parts[0])) {
                    builder.append(FileHasher.instance.hashToHex(parts[0]!!))
                }
                if (!TextUtils.isEmpty(parts[1])) {
                    builder.append("+").append(FileHasher.instance.hashToHex(parts[1]!!))
                }
                if (!TextUtils.isEmpty(parts[2])) {
                    builder.append("+").append(parts[2])
                }
                return builder.toString().lowercase()
            }

            return null
        }

        /**
         * Returns the name of the folder containing the file.
         */
        fun parentFolderName(file: File): String? {
            val parent = file.parent ?: return null
            return parent.substring(parent.lastIndexOf('/') + 1)
        }

        /**
         * Splits a string at its first two '+' separators.
         * Returns an array of 3 entries: [first, second, rest]; missing parts stay null.
         */
        fun splitPlus(path: String): Array<String?> {
            val result = arrayOfNulls<String>(3)
            var index = path.indexOf('+')
            if (index == -1) {
                result[0] = path.trim { it <= ' ' }
            } else {
                result[0] = path.substring(0, index)
                val nextIndex = path.indexOf('+', index + 1)
                if (nextIndex == -1) {
                    result[1] = path.substring(index + 1).trim { it <= ' ' }
                } else {
                    result[1] = path.substring(index + 1, nextIndex).trim { it <= ' ' }
                    result[2] = path.substring(nextIndex + 1)
                }
            }
            return result
        }

        /**
         * Ensures paths of existing directories end with a trailing slash.
         */
        fun normalizeDir(path: String): String? {
            if (TextUtils.isEmpty(path)) return null
            if ("" == path) return path
            return if (File(path).isDirectory && !path.endsWith("/")) "$path/" else path
        }

        /**
         * Strips the storage root (e.g., "/storage/emulated/0/") from the path
         * and returns the next folder component.
         */
        fun stripStorageRoot(path: String?): String {
            val context = ScanSdk.getContext() ?: return ""
            if (TextUtils.isEmpty(path)) return ""

            var relativePath = path!!
            val rootPaths = StorageLocator.finder.getSearchablePaths(context)

            for (root in rootPaths) {
                if (relativePath.startsWith(root)) {
                    relativePath = relativePath.replace(root, "")
                    break
                }
            }

            // Paths under Android/data or Android/obb give an empty result.
            if (relativePath.startsWith("Android/data/") || relativePath.startsWith("Android/obb/")) {
                return ""
            }

            return relativePath.split("/").getOrNull(0) ?: ""
        }

        /**
         * Extracts the package folder that follows "android/data/" (case-insensitive)
         * directly after the storage root in the path.
         * @param actualRoot: The full resolved path to the storage root.
         * @param fullPath: The complete file system path.
         */
        fun extractAppDataPackage(actualRoot: String, fullPath: String): String? {
            val rootLength = actualRoot.length
            if (fullPath.lowercase().startsWith("android/data/", rootLength)) {
                val startIndex = rootLength + 13
                val endIndex = fullPath.indexOf('/', startIndex)
                if (endIndex > 0 && startIndex > 13 && endIndex <= fullPath.length) {
                    return fullPath.substring(startIndex, endIndex)
                }
            }
            return null
        }
    }
}

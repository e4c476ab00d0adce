/*
 * Walks file trees to sum sizes, collect file paths and delete files, working on plain
 * java.io.File paths and on DocumentFileWrapper entries listed through AndroidDataUtils. Most
 * walks stop descending past ScanSdk.helper.scanConfig.scanFileLevel, while scanDirectory uses a
 * fixed limit of 15. scanPath is the deleting entry point: it removes files under a root, along
 * with any directories left empty, and totals the freed bytes in a ScanResultBuffer. In content
 * mode it instead records matching video and image paths and keeps those files. A separate
 * reflective wrapper calls a hidden setPermissions method and caches the looked-up Method in a
 * shared field.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import app.scan.config.ScanRules
import app.fileindex.DocumentFileWrapper
import app.clean.group.AndroidDataUtils
import app.clean.group.DownloadConfig
import app.clean.group.ScanRunner
import app.clean.group.ScanType
import app.scan.ScanItem
import app.scan.ScanResultBuffer
import app.engine.ActiveCheck
import melmeBex.dradaRo.ScanSdk
import java.io.File
import java.lang.reflect.Method

object CacheFileTools {

    /**
     * CacheScanner has no fields, so this one shared instance serves every caller.
     */
    @JvmField
    val instance:CacheScanner=CacheScanner()

    class CacheScanner{
        // Adds up modifiedTime over the non-null items and removes null entries from the list
        // while doing so, so the caller's list is changed. Null or empty input gives 0. For
        // example, [a(10), null, b(5)] returns 15 and leaves [a, b]. An exception from remove is
        // swallowed and the partial sum is returned. collectEntries adds file sizes into
        // modifiedTime, so for items it filled this total is in bytes.
        fun sumModifiedTime(cacheBeans: MutableList<ScanItem?>?): Long {
            var output = 0L
            if (cacheBeans == null) {
                return output
            }
            if (cacheBeans.isEmpty()) {
                return output
            }
            try {
                val iterator = cacheBeans.iterator()
                while (iterator.hasNext()) {
                    val cacheBean = iterator.next()
                    if (cacheBean == null) {
                        iterator.remove()
                        continue
                    }
                    output += cacheBean.modifiedTime
                }
            } catch (e: Exception) {
            }
            return output
        }

        // Returns the text after the last '.', but only when that dot comes after the last
        // separator. For example "/sdcard/a.mp4" gives "mp4", "a.b/c" gives "", and
        // "/sdcard/readme" gives "". A null path gives null.
        fun getExtension(path: String?): String? {
            var str = ""
            if (path == null) {
                return null
            }
            // trim characters <= ' ' from both ends
            var i = 0
            var i2 = 0
            var z = false
            var i3 = path.length - 1
            while (i <= i3) {
                val z2: Boolean
                // The loop first moves i forward over leading blanks. At the first non-blank it
                // sets z and switches to moving i3 back over trailing blanks, stopping at the next
                // non-blank.
                if (i2 == 0) {
                    z2 = path[i] <= ' '
                } else {
                    z2 = path[i3] <= ' '
                }
                if (z) {
                    if (!z2) {
                        break
                    }
                    i3--
                } else if (z2) {
                    i++
                } else {
                    i2 = 1
                    z = true
                }
            }
            // An empty or all-blank path leaves an empty trimmed range, and the path is returned
            // as given instead of an extension.
            if (str.contentEquals(path.subSequence(i, i3 + 1))) {
                return path
            }
            // Both lookups run on the untrimmed path, so trailing blanks stay in the result:
            // "a.mp4 " gives "mp4 ".
            val indexOf = path.lastIndexOf(".")
            val indexOf2 = path.lastIndexOf(File.separator)
            if (indexOf == -1) {
                return str
            }

            return if (indexOf2 < indexOf) {
                path.substring(indexOf + 1)
            } else str
        }

        // Records every file under entry as a ScanItemRecord in set, adds each file's size to
        // item.modifiedTime and reports each file to buffer. A null entry or a missing context
        // records nothing. The file time is read only when fileStatLevel is above 2; otherwise it
        // is stored as 0.
        fun collectEntries(
            item: ScanItem,
            entry: DocumentFileWrapper?,
            set: MutableSet<ScanItem.ScanItemRecord?>,
            depth: Int,
            buffer: ScanRunner?,
            options: ScanRules?,
            scanType: app.scan.core.ScanType?,
            token: ActiveCheck
        ) {
            val entry1 = entry ?: return
            var context: Context = ScanSdk.helper.getContext() ?: return
            if (!entry1.isDirectory) {
                val str2 = entry1.uri.toString()
                val dataPath =
                    BaseDao.DataPathResolver.splitDataPath(context, str2)
                var time: Long = 0
                if (options != null && options.fileStatLevel > 2) {
                    time = entry1.time
                }
                val size = entry1.size
                // The last two record arguments take dataPath[2] before dataPath[1], which is the
                // reverse of their order in the array.
                val item2 = ScanItem.ScanItemRecord(
                    str2,
                    dataPath[0],
                    size,
                    time,
                    dataPath[2],
                    dataPath[1]
                )
                set.add(item2)
                item.modifiedTime = item.modifiedTime + size
                if (buffer != null) {
                    buffer.onProgress(
                        scanType,
                        ScanType.SDCARD_CACHE,
                        0,
                        dataPath[0],
                        size,
                        null
                    )
                }
                return
            }
            val i = depth
            val i2 = i + 1
            // With scanFileLevel 3 and a starting depth of 0, directories at depths 0 to 3 are
            // listed, so files down to depth 4 are recorded. Deeper directories are skipped
            // without any report.
            if (i <= ScanSdk.helper.scanConfig.scanFileLevel) {
                val listChildren = AndroidDataUtils.ops.listChildren(context, entry1.uri)
                if (!listChildren.isEmpty()) {
                    for (childEntry in listChildren) {
                        // This is checked before each child. Nested calls check the same token, so
                        // once isActive() is true every level stops taking new children.
                        if (token.isActive()) return
                        collectEntries(
                            item,
                            childEntry,
                            set,
                            i2,
                            buffer,
                            options,
                            scanType,
                            token
                        )
                    }
                }
            }
        }


        // A file returns its length, and a null or missing path returns 0. A directory that
        // resolves through a link returns 0 without counting anything. A directory deeper than
        // scanFileLevel adds 0, but a file is counted at whatever depth it is reached.
        fun getDirSize(obj: File?, depth: Int): Long {
            if (obj == null) {
                return 0
            }
            if (obj.isFile) {
                return obj.length()
            }
            var jSum = 0L
            if (obj.isDirectory) {
                val list = listFiles(obj)
                var isSymlink = false
                // a directory whose canonical path differs from its absolute path is a link
                try {
                    // Only the parent is canonicalized, so the test detects a link only in the
                    // last path element. If canonicalization throws, the directory is treated as
                    // not a link.
                    val file2 = if (obj.parent == null) {
                        obj
                    } else {
                        val file3 = obj.parentFile
                        File(file3?.canonicalFile, obj.name)
                    }
                    isSymlink = file2.canonicalFile != file2.absoluteFile
                } catch (e: Exception) {
                }
                if (isSymlink) {
                    return jSum
                }
                if (depth > ScanSdk.helper.scanConfig.scanFileLevel) {
                    return jSum
                }
                list?.let { files->
                    if (files.isNotEmpty()) {
                        files.forEach { str ->
                            jSum=jSum + getDirSize(File(obj, str),depth+1)
                        }

                    }
                }
            }
            return jSum
        }

        // Adds the absolute path of each file under path to out, and the set absorbs duplicates.
        // There is no link check here, so a linked directory is followed up to the depth limit.
        fun collectFiles(path: String, out: MutableSet<String>, depth: Int) {
            val fo = File(path)
            if (fo.isFile) {
                out.add(path)
                return
            }
            if (depth > ScanSdk.helper.scanConfig.scanFileLevel) {
                return
            }
            val names = listFiles(fo)

            if (names==null||names.isEmpty()) {
                return
            }

            names.forEach { s ->
                collectFiles(File(fo,s).absolutePath, out, depth+1)
            }

        }

        // Returns null for a null, empty or nonexistent path, and also when resolving the
        // canonical path throws.
        fun canonicalPath(path: String?): String? {
            if (path == null || path.isEmpty()) return null
            val file = File(path)
            if (!file.exists()) return null
            return try {
                file.canonicalPath
            } catch (e: Exception) {
                null
            }
        }

        fun getSize(path: String?): Long {
            // The walk starts at depth 0, so the full scanFileLevel range applies below path.
            return if (TextUtils.isEmpty(path)) 0L else getDirSize(File(path), 0)
        }

        // Sums file sizes under entry using the same depth rule as collectEntries, but takes no
        // cancellation token. Each file overwrites item.lastAccess, so afterwards it holds the
        // time of the last file visited, not the newest one.
        fun computeEntrySize(entry: DocumentFileWrapper?, depth: Int, item: ScanItem): Long {
            val context: Context = ScanSdk.helper.getContext() ?: return 0
            if (entry == null) return 0
            if (!entry.isDirectory) {
                item.lastAccess = entry.time
                return entry.size
            }
            var sum: Long = 0
            if (depth > ScanSdk.helper.scanConfig.scanFileLevel) return sum
            val children = AndroidDataUtils.ops.listChildren(
                context,
                entry.uri
            )
            if (children.isEmpty()) return sum
            for (child in children) {
                sum += computeEntrySize(child, depth + 1, item)
            }
            return sum
        }



        // deletes the file, then every parent directory that is left empty
        fun deleteWithEmptyParents(file: File): Boolean {
            // Returns false only when deleting file fails or throws. Errors while cleaning up
            // parents are swallowed, and the result is still true.
            var parent: File?
            val success: Boolean
            try {
                parent = file.parentFile
                success = file.delete()
            } catch (e: Exception) {
                return false
            }
            if (!success) return false
            try {
                var children = parent?.listFiles()
                // A null listing is treated the same as an empty one. The climb stops only at a
                // directory that lists children or at the top of the path. For example, deleting
                // /a/b/f where b held only f also removes b, then checks a.
                while (parent != null && (children == null || children.isEmpty())) {
                    val grandParent = parent.parentFile
                    parent.delete()
                    children = grandParent?.listFiles()
                    parent = grandParent
                }
            } catch (e: Exception) {
            }
            return true
        }


        // Returns null for a null dir, for anything File.list() cannot list such as a plain file,
        // and when listing throws.
        fun listFiles(dir: File?): Array<String>? {
            dir ?: return null
            return try {
                dir.list()
            } catch (e: Exception) {
                null
            }
        }

        // A file root is kept and recorded when content mode matches it. Otherwise it is deleted,
        // finished is set and its length is added. The length is read before deleting because a
        // deleted file reports 0. Exceptions end the scan, and the partly filled buffer is
        // returned.
        fun scanPath(root: File, contentMode: Boolean, cmRoot: String?): ScanResultBuffer {
            val result = ScanResultBuffer()
            try {
                if (!root.exists()) return result
                if (root.isFile) {
                    if (contentMode) {
                        val added = addIfMatched(root.absolutePath, result)
                        if (added) return result
                    }
                    val size = root.length()
                    if (deleteWithEmptyParents(root)) {
                        result.finished= true
                        result.addBytes(size)
                    }
                    return result
                }
                scanDirectory(root, 0, result, contentMode, cmRoot)
                return result
            } catch (_: Exception) {
            }
            return result
        }

        fun scanDirectory(
            dir: File,
            depth: Int,
            result: ScanResultBuffer,
            contentMode: Boolean,
            cmRoot: String?
        ) {
            if (!dir.exists()) return
            val names = dir.list()
            // An empty or unreadable directory is passed to deleteWithEmptyParents, which can also
            // remove parents that become empty.
            if (names.isNullOrEmpty()) {
                deleteWithEmptyParents(dir)
                return
            }
            for (name in names) {
                val entry = File(dir, name)
                if (entry.isDirectory) {
                    // linked directories are not descended into
                    var isLink = false
                    try {
                        val canonicalParent = entry.parentFile?.canonicalFile
                        val canonical = if (canonicalParent == null) entry else File(canonicalParent, entry.name)
                        isLink = canonical.canonicalFile != canonical.absoluteFile
                    } catch (_: Exception) {
                    }
                    // A linked directory, or one found below depth 15, is not descended into. It
                    // falls through to the code below and goes through deleteWithEmptyParents like
                    // a file.
                    if (!isLink&&depth <= 15){
                        scanDirectory(entry, depth + 1, result, contentMode, cmRoot)
                        continue
                    }

                }


                val added = if (contentMode) addIfMatched(entry.absolutePath, result ) else  false
                // In content mode, the first kept file ends the loop for this directory, so its
                // remaining entries are not visited. The caller's loop carries on with its own
                // entries.
                if (added) return

                val size = entry.length()
                if (deleteWithEmptyParents(entry)) {
                    result.finished = true
                    result.addBytes(size)
                }
            }
        }

        // keeps video and image files outside Android/data/ instead of deleting them
        private fun addIfMatched(path: String, out: ScanResultBuffer?): Boolean {
            // Any Throwable, including the one from out!! when out is null, gives false, and the
            // caller then deletes the file.
            return try {
                val ext = (getExtension(path) ?: "")
                if (TextUtils.isEmpty(ext)) return false
                // The lookup uses the extension with a leading dot and its case unchanged. A video
                // file under Android/data/ returns false without the image check.
                if (DownloadConfig.videoExtensions.contains(".$ext")) {
                    if (!path.contains("Android/data/")) {
                        out!!.addPath(path)
                        return true
                    }
                    return false
                }
                // Extensions of two characters or fewer are skipped before the MIME lookup.
                if (ext.length <= 2) return false
                val type = MimeUtils.instance.getMimeType(ext)
                if (MimeUtils.instance.isImage(type) && !path.contains("Android/data/")) {
                    out!!.addPath(path)
                    return true
                }
                false
            } catch (_: Throwable) {
                false
            }
        }

    }

    // hidden android.os.FileUtils.setPermissions, looked up once by reflection
    @JvmField
    var setPermissionsMethod: Method? = null
    /**
     * Returns the invoked method's int result, or -1 when the lookup failed or the call throws.
     * While setPermissionsMethod is still null, every call retries the lookup.
     */
    @JvmStatic
    fun setPermissions(path: String?, mode: Int, uid: Int, gid: Int): Int {
        if (setPermissionsMethod == null) {
            try {
                val cls = Class.forName("android.os.FileUtils")
                val m = cls.getDeclaredMethod(
                    "setPermissions",
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                // getDeclaredMethod can return a non-public method, and this lets invoke run
                // without the Java access check.
                m.isAccessible = true
                setPermissionsMethod = m
            } catch (e: Exception) {
            }
        }
        setPermissionsMethod?.let {
            try {
                // The receiver is null because the method is called as a static one.
                return it.invoke(null, path, mode, uid, gid) as Int
            } catch (e: Exception) {
            }
        }


        return -1
    }



}

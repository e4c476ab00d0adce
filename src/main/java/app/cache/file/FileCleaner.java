/*
 * Singleton of file helpers that deletes single files or whole directory trees, copies data from a
 * file or a content Uri into a file, formats a file's size and returns the name of a path's parent
 * folder. Tree deletion recurses to a bounded depth and does not follow symlinked directories.
 * Errors during deletion are caught, and DEBUG is a false constant, so its log calls never run.
 * The copy helpers let I/O errors reach the caller but ignore errors raised while closing the
 * streams.
 */
package app.cache.file;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import sdk.core.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 文件清理器
 */
public final class FileCleaner {

    public static final boolean DEBUG = false;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final FileCleaner INSTANCE = new FileCleaner();

    /**
     * 最深15层
     */
    private static final int DEPTH_DEF = 15;

    /**
     * 删除文件
     */
    public static final void delete(String path) {
        // A null or empty path is ignored rather than turned into a File.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        INSTANCE.delete(file);
    }

    /** The size of the file at path as text (the media lists show it under the date). */
    public final String formatFileSize(String path) {
        // File.length() returns 0 for a missing file, so a missing path formats as a zero size.
        return Strings2.app.core.common.util.FileSizeFormatter.INSTANCE.formatFileSize(new File(path).length());
    }

    /**
     * 清理文件
     */
    public final void delete(File file) {
        try {
            // A path that does not exist is skipped, and any exception thrown while deleting is
            // swallowed.
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                    if (DEBUG) {
                        Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath()));
                    }
                    return;
                }
                // Directories start the recursion at depth 0.
                deleteRecursive(file, 0);
            }
        } catch (Exception ex) {
            if (DEBUG) {
                Log.e(TAG, "", ex);
            }
        }
    }

    public final void copyFile(File sourceFile, File targetFile) throws IOException {
        copyFile(sourceFile, null, targetFile);
    }

    /**
     * Canonicalises the parent first, so only a link in the final name component counts. For
     * example, /a/link pointing to /b/t gives canonical /b/t, absolute /a/link, and so true. Any
     * exception returns false.
     */
    public final boolean isSymlink(File file) {
        try {
            File resolvedFile;
            if (file.getParent() != null) {
                File canonicalParent = file.getParentFile().getCanonicalFile();
                resolvedFile = new File(canonicalParent, file.getName());
            } else {
                resolvedFile = file;
            }

            File canonicalFile = resolvedFile.getCanonicalFile();
            File absoluteFile = resolvedFile.getAbsoluteFile();
            return !Intrinsics.areEqual(canonicalFile, absoluteFile);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 递归删除
     */
    public final boolean deleteRecursive(File fileOrDirectory, int depth) {

        if (fileOrDirectory.exists()) {
            String[] children = fileOrDirectory.list();
            // list() returns null for something that is not a readable directory; both that and an
            // empty directory are deleted directly.
            if (children == null || children.length == 0) {
                return fileOrDirectory.delete();
            }
            File child;
            for (String element : children) {
                child = new File(fileOrDirectory, element);
                // Recursion happens only for real directories while depth is at most 15, so calls
                // reach depth 16 at most. Symlinked directories get a plain delete(), which
                // removes only the link, and a deeper non-empty directory simply fails to delete.
                if (child.isDirectory() && !isSymlink(child) && (depth <= DEPTH_DEF)) {
                    deleteRecursive(child, depth + 1);
                } else {
                    child.delete();
                }
            }
        }

        // Deletes the emptied directory itself; the return value reflects only this step, not the
        // children's deletes.
        return fileOrDirectory.delete();
    }

    /**
     * A non-null sourceUri takes priority over sourceFile. The target is opened with
     * FileOutputStream, which truncates any existing content.
     */
    public final void copyFile(File sourceFile, Uri sourceUri, File targetFile) throws IOException {
        InputStream oInputStream = null;
        FileOutputStream oOutputStream = null;
        try {
            if (sourceUri != null) {
                oInputStream = AppContextHolder.getContext().getContentResolver().openInputStream(sourceUri);
            } else {
                oInputStream = new FileInputStream(sourceFile);
            }
            oOutputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int len;
            while (true) {
                if (oInputStream == null) {
                    // A content resolver that returns null makes checkNotNull throw before any
                    // read.
                    Intrinsics.checkNotNull(oInputStream);
                }
                len = oInputStream.read(buffer);
                // read returns -1 at end of stream; the loop also stops on 0.
                if (!(len > 0)) break;
                oOutputStream.write(buffer, 0, len);
            }
        } finally {
            try {
                if (oInputStream != null) {
                    oInputStream.close();
                }
                if (oOutputStream != null) {
                    oOutputStream.close();
                }
            } catch (Exception ex) {
            }

        }
    }

    /**
     * 获取指定文件的上级文件夹名称
     */
    public final String getParentFolder(String path) {
        // Null or empty input returns an empty string instead of a slash-wrapped name.
        if (path == null || TextUtils.isEmpty(path)) {
            return "";
        }

        StringBuilder oStringBuilder = new StringBuilder("/");
        File file = new File(path);
        String parentPath = file.getParent();

        // Only the last segment of the split parent path is kept, and it is wrapped in slashes on
        // both sides.
        List<String> segments = parentPath == null ? null : StringsKt.split(parentPath, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);

        oStringBuilder.append(segments != null ? segments.get(segments.size() - 1) : null);
        oStringBuilder.append("/");
        return oStringBuilder.toString();
    }

}

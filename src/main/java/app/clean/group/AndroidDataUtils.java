/*
 * Reads Storage Access Framework document trees and deletes documents from them. listDocuments and
 * DocumentOps.listChildren query the child-documents URI of a tree URI and wrap each returned row
 * in a DocumentFileWrapper. queryDocument does the same for a single document, and
 * getAndroidDataFile caches a DocumentFile for AndroidDataPaths.androidDataUri. Both listings and
 * queryDocument catch every Throwable and close their cursor in finally, so a failed query gives
 * an empty list or null instead of an exception. deleteDocument reports through a
 * ScanResultBuffer, both the paths it declines to delete and the bytes it frees.
 */
package app.clean.group;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.List;

import app.fileindex.DocumentFileWrapper;
import app.scan.ScanResultBuffer;
import app.util2.CacheFileTools;
import app.util2.MimeUtils;
import melmeBex.dradaRo.ScanSdk;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Utility methods for working with Android/data directory content.
 */
public final class AndroidDataUtils {

    /**
     * Shared instance through which callers reach the DocumentOps methods.
     */
    public static final AndroidDataUtils.DocumentOps ops = new AndroidDataUtils.DocumentOps();
    /**
     * Cache filled by getAndroidDataFile; it is public, static and unsynchronized, and once
     * non-null this code never replaces it.
     */
    public static DocumentFile androidDataFile;

    public static final List<DocumentFileWrapper> listDocuments(Uri treeUri) {
        // Lists only the direct children of the tree's document, not descendants; these two calls
        // sit outside the try, so anything they throw reaches the caller.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract
                .getDocumentId(treeUri));
        // Only the id column is requested, which is why every wrapper below gets size 0, modified
        // time 0 and an empty MIME string.
        String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID};
        List<DocumentFileWrapper> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            Context context = ScanSdk.helper.getContext();
            ContentResolver resolver = context == null ? null : context.getContentResolver();
            // A missing context or resolver leaves cursor null, and the method returns an empty
            // list.
            cursor = resolver == null ? null : resolver.query(childrenUri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String docId = cursor.getString(0);
                    // Each child URI is built under the same tree URI that was passed in.
                    Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                    result.add(new DocumentFileWrapper(0L, 0L, "", docUri));
                }
            }
        } catch (Throwable ignore) {
            // ignore
        } finally {
            // Runs on success and on failure alike; an exception from close is swallowed so it
            // cannot mask the returned list.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    // ignore
                }
            }
        }
        return result;
    }

    /**
     * The context is only used on a call that finds the cache empty; if fromTreeUri returns null,
     * nothing is cached and the next call tries again.
     */
    public static final DocumentFile getAndroidDataFile(Context context) {
        if (androidDataFile == null) {
            DocumentFile tree = DocumentFile.fromTreeUri(context, AndroidDataPaths.androidDataUri);
            androidDataFile = tree;
        }
        return androidDataFile;
    }

    public static final class DocumentOps {

        /**
         * Same listing as listDocuments but fills size, last-modified and MIME type from columns 1
         * to 3, in projection order; a null context throws inside the try and yields an empty
         * list.
         */
        public final List<DocumentFileWrapper> listChildren(Context context, Uri treeUri) {
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
            String[] projection = new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_SIZE,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE
            };
            List<DocumentFileWrapper> result = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(childrenUri, projection, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String docId = cursor.getString(0);
                        long size = cursor.getLong(1);
                        long lastModified = cursor.getLong(2);
                        String mimeType = cursor.getString(3);
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                        result.add(new DocumentFileWrapper(size, lastModified, mimeType, docUri));
                    }
                }
            } catch (Throwable ignore) {
                // ignore
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignore) {
                        // ignore
                    }
                }
            }
            return result;
        }

        /**
         * Returns null at once for a null URI, otherwise reads only the first row of the query.
         */
        public final DocumentFileWrapper queryDocument(Uri documentUri) {
            if (documentUri == null) return null;
            String[] projection = new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_SIZE,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE
            };
            Cursor cursor = null;
            try {
                Context context = ScanSdk.helper.getContext();
                ContentResolver resolver = context == null ? null : context.getContentResolver();
                cursor = resolver == null ? null : resolver.query(documentUri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String docId = cursor.getString(0);
                    long size = cursor.getLong(1);
                    long modified = cursor.getLong(2);
                    String mimeType = cursor.getString(3);
                    // The URI is rebuilt from the id the provider returned, using documentUri as
                    // the tree.
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(documentUri, docId);
                    return new DocumentFileWrapper(size, modified, mimeType, uri);
                }
            } catch (Throwable ignore) {
                // ignore
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignore) {
                        // ignore
                    }
                }
            }
            // Reached when there is no context or resolver, no row, or any failure during the
            // query.
            return null;
        }

        /**
         * Deletes the file and, on success, adds sizeBytes to the buffer's total and sets
         * finished. With checkProtected, a matching video extension, or an image type for an
         * extension longer than two characters, records a path in the buffer and returns without
         * deleting.
         */
        public final void deleteDocument(DocumentFile file, long sizeBytes, boolean checkProtected, ScanResultBuffer buffer) {
            // Without a context nothing is deleted or recorded in the buffer.
            if (ScanSdk.helper.getContext() == null) return;
            if (checkProtected) {
                try {
                    String path = file.getUri().getPath();
                    String extension = CacheFileTools.instance.getExtension(file.getName());
                    // The lists and the MIME step below take the extension with its leading dot.
                    String fileName = TextUtils.isEmpty(extension) ? extension : "." + extension;
                    if (TextUtils.isEmpty(fileName)) {
                        // proceed with deletion
                    } else {
                        boolean isVideo = CollectionsKt.contains(DownloadConfig.videoExtensions, fileName);
                        if (isVideo) {
                            // The match is case-sensitive, so files whose URI path contains
                            // "Android/data/" are deleted even when they are videos.
                            if (!StringsKt.contains(path, "Android/data/", false)) {
                                buffer.addPath(path);
                                return;
                            }
                        } else {
                            // Requires at least two characters after the dot, and substring(1)
                            // drops that dot, so ".png" is looked up as "png".
                            if (fileName.length() > 2) {
                                String substring = fileName.substring(1);
                                String mimeType = MimeUtils.instance.getMimeType(substring);
                                if (MimeUtils.instance.isImage(mimeType) && !StringsKt.contains(path, "Android/data/", false)) {
                                    buffer.addPath(path);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Throwable ignore) {
                    // ignore and proceed to deletion
                }
            }
            try {
                // The null check guards the deletion itself; with checkProtected set, a null file
                // has already thrown inside the try above.
                if (file != null && file.delete()) {
                    buffer.finished = true;
                    // sizeBytes is whatever the caller passes; the file's size is not read here.
                    buffer.totalBytes += sizeBytes;
                }
            } catch (Exception ignore) {
                // ignore
            }
        }
    }
}

/*
 * Finds log files through the MediaStore files table and reports each match to the runner on the
 * calling thread. onEvent clears the shared cancelled flag and queries under the primary volume
 * root. It keeps rows whose path starts with the root plus "Android/data/", turns each into a
 * ScanItem through the task queue, and passes it to ScanRunner.scan. It then finishes with a null
 * result even if the query fails. onComplete sets the flag, which stops the row loop.
 */
package cleaner.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import melmeBex.dradaRo.ScanSdk;
import app.share.ScanEventListener;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LogScanner implements ScanEventListener {
    public static final LogScanner INSTANCE = new LogScanner();
    public static volatile boolean cancelled;

    @Override
    public void onEvent(app.scan.core.ScanType session, ScanRunner scanRunner) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return;
        }
        cancelled = false;
        StorageVolume info = StorageLocator.finder.getPrimaryVolume(context);

        String root = "";
        if (info != null) {
            String rootPath = info.rootPath;
            if (rootPath != null) {
                root = rootPath;
            }
        }

        Uri filesUri = MediaStore.Files.getContentUri("external");

        Cursor cursor = null;
        String[] projection = {"_data"};

        // Files under the volume root whose name contains ".log".
        String selection =
                "(mime_type IS NOT NULL OR _size != 0) "
                        + " AND (((_data LIKE ?)) "
                        + "AND ( (replace(_data, rtrim(_data, replace(_data, '/', '')), '') "
                        + " LIKE '%.log%') ))";
        // In the selection, the nested replace and rtrim cut the path down to the text after its
        // last slash, so ".log" is tested only against the file name: "/x/app.log.1" matches,
        // "/x.log/a.txt" does not. Rows also need a mime type or a nonzero size. This argument
        // fills the one placeholder, so the path must start with the root.
        String[] selectionArgs = {root + "%"};

        // The later startsWith check with this prefix is case-sensitive.
        String prefixAndroid = Intrinsics.stringPlus(root, "Android/data/");

        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(filesUri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int pathIndex = cursor.getColumnIndex("_data");

                    String path = null;
                    if (pathIndex >= 0) {
                        path = cursor.getString(pathIndex);
                    }

                    if (path != null && path.length() != 0
                            && StringsKt.startsWith(path, prefixAndroid, false)) {
                        // Rows the queue turns into null are skipped.
                        ScanItem item = ServiceLocator.getTaskQueue().scanCursor(cursor, path, ScanType.LOG);
                        if (item != null) {

                            // Each match is reported on its own; the final finish call carries no
                            // list.
                            ScanRunner.scan(scanRunner, session, ScanType.LOG, item.typeCode, item.extension, item.modifiedTime, null, 32, null);

                        }
                    }
                } while (cursor.moveToNext() && !cancelled);
            }

        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignored) {}
            }
        }

        scanRunner.onFinished(session, ScanType.LOG, null, null);
    }

    @Override
    public void onComplete(app.scan.core.ScanType session) {
        cancelled = true;
    }
}

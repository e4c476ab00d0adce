/*
 * Walks the indexed-file rows for the primary storage volume, rebuilds each row's absolute path,
 * drops rows whose file is gone, and hands each remaining row to a scanner chosen by its numeric
 * type. One result per surviving row goes to the caller's listener, and that result may be null.
 * The two volatile flags are shared with other threads. running is set while a pass is in
 * progress. cancelled, when another thread sets it, ends the loop after the current row. Both
 * flags are cleared when a pass ends normally or through a caught Exception.
 */
package app.fileindex;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.clean.group.ScanType;
import app.clean.group.ServiceLocator;
import app.scanner.MediaScanner;
import app.provider.MediaUris;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import app.util2.PathHelper;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * FileIndexer: reads the file_indexer table and passes each file found on disk
 * to the scanner matching its type.
 */
public final class FileIndexer {
    /**
     * Called synchronously, once for each row that has a path and an existing file; the item is
     * null when the row's type maps to no scanner.
     */
    public interface Listener2 {
        void onFileFound(ScanItem item);
    }

    /**
     * Set true at the start of indexFiles and false at its end; volatile so another thread can
     * poll it.
     */
    public volatile boolean running;
    /**
     * Read after every row, so a value set from another thread stops the loop before the next row.
     */
    public volatile boolean cancelled;

    /**
     * Queries the file_indexer table and reports, for every indexed file that exists on disk,
     * the item returned by the scanner for its type (or null if the type has none).
     */
    public final void indexFiles(Context context, Listener2 listener2) {
        // A null context returns at once without touching either flag.
        if (context == null) return;
        running = true;
        Uri uri = MediaUris.builder.build("file_indexer");
        Cursor cursor = null;
        // The volume supplies the root used in the filter and the prefix strings below; it may be
        // null.
        StorageVolume volume = StorageLocator.finder.getPrimaryVolume(context);

        // Type 106 is requested but has no case in the switch, so such rows reach the listener as
        // null.
        String sel = "file_indexer.type=101 or file_indexer.type=105 or file_indexer.type=103 or file_indexer.type=106 or file_indexer.type=102";
        // The type filter is parenthesized before the volume clause is added, so its ORs do not
        // absorb it; a root of "/sdcard/" gives (...types...) and (root_indexer.rd='/sdcard/').
        if (!TextUtils.isEmpty(volume == null ? null : volume.rootPath)) {
            Intrinsics.checkNotNull(volume);
            sel = "(" + sel + ") and (root_indexer.rd='" + volume.rootPath + "')";
        }
        try {
            // No selection arguments or sort order are passed, so every value lives inline in the
            // selection string and rows arrive in provider order.
            cursor = context.getContentResolver().query(uri, new String[]{"file_indexer._id", "file_indexer.path", "file_indexer.uri_path", "file_indexer.rd", "root_indexer.rd", "file_indexer.is_file", "file_indexer.type", "file_indexer.level", "file_indexer.st", "file_indexer.ut", "file_indexer.ct"}, sel, null, null);
            String androidDataRoot = Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "Android/data/");
            String androidObbRoot = Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "Android/obb/");
            String[] roots = {
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "download"),
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "downloads"),
                Intrinsics.stringPlus(volume == null ? null : volume.rootPath, "ucdownloads")
            };
            // moveToFirst returns false on an empty result, so a null or empty cursor skips
            // straight to cleanup.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MediaScanner indexer;
                    int idx = cursor.getColumnIndex("path");
                    String relPath = idx >= 0 ? cursor.getString(idx) : null;
                    // Inside a do-while, continue jumps to the loop condition, so skipped rows
                    // still honour cancelled and advance the cursor.
                    if (TextUtils.isEmpty(relPath)) continue;
                    // getColumnIndex returns -1 for an absent column, which yields null or 0 here
                    // instead of throwing.
                    idx = cursor.getColumnIndex("rd");
                    String rootPath = idx >= 0 ? cursor.getString(idx) : null;
                    idx = cursor.getColumnIndex("type");
                    int type = idx >= 0 ? cursor.getInt(idx) : 0;
                    idx = cursor.getColumnIndex("uri_path");
                    String storedUri = idx >= 0 ? cursor.getString(idx) : null;
                    // Each row stores a root and a relative path; they are joined and normalized
                    // before the existence check.
                    String absPath = PathHelper.Companion.joinPaths(rootPath, relPath);
                    if (TextUtils.isEmpty(absPath)) continue;
                    Intrinsics.checkNotNull(absPath);
                    absPath = PathHelper.Companion.normalizeDir(absPath);
                    Intrinsics.checkNotNull(absPath);
                    // Rows whose file no longer exists are dropped without a listener call.
                    if (!new File(absPath).exists()) continue;
                    switch (type) {
                        case 101: {
                            indexer = ServiceLocator.getCacheStore();
                            break;
                        }
                        case 102: {
                            indexer = (MediaScanner) ServiceLocator.scanResultSupplier.getValue();
                            break;
                        }
                        case 103: {
                            indexer = ServiceLocator.getTaskQueue();
                            break;
                        }
                        case 105: {
                            indexer = (MediaScanner) ServiceLocator.schedulerProvider.getValue();
                            break;
                        }
                        default: {
                            indexer = null;
                        }
                    }
                    // The results of these checks are not used
                    TextUtils.isEmpty(storedUri);
                    StringsKt.startsWith(androidDataRoot, absPath, false);
                    StringsKt.startsWith(androidObbRoot, absPath, false);
                    for (String root : roots) {
                        if (StringsKt.startsWith(root, absPath, false)) break;
                    }
                    ScanItem fileScanItem;
                    // The scanner reads the cursor at its current row, so it must run before
                    // moveToNext.
                    if (indexer == null) {
                        fileScanItem = null;
                    } else {
                        Intrinsics.checkNotNull(relPath);
                        fileScanItem = indexer.scanCursor(cursor, relPath, ScanType.FILE_INDEX);
                    }
                    // The listener is called even when no scanner applies, so it must accept null.
                    listener2.onFileFound(fileScanItem);
                } while (!this.cancelled && cursor.moveToNext());
            }
        } catch (Exception exception) {
            // the cursor is closed below
        }
        catch (Throwable throwable) {
            // Throwables other than Exception close the cursor here and propagate, leaving running
            // and cancelled unchanged.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception exception3) {}
            }
            throw throwable;
        }
        // Reached after normal completion or a caught Exception; close failures are ignored.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception exception4) {}
        }
        // Clearing cancelled here lets the next call start without a leftover stop request.
        this.running = false;
        this.cancelled = false;
    }

}

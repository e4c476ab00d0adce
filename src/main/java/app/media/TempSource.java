package app.media;

import android.content.Context;

import java.util.HashSet;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.scan.core.FileType;

/**
 * Scanner for temporary files, type code 6.
 */
public final class TempSource extends MediaFileScanner {
    @Override
    public FileType getMediaType() {
        return FileType.TEMP;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = new ScanItem();
        entry.typeCode = 6;
        entry.state = FileType.TEMP;
        entry.isLink = true;

        if (task.uri != null) {
            entry.name = String.valueOf(task.uri);
            entry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            // The listeners set is created lazily before the first record is added.
            if (entry.listeners == null) {
                entry.listeners = new HashSet<>();
            }
            // The record keeps the URI string, its resolved data path, size and date so the file
            // can be traced back to its URI.
            entry.listeners.add(new ScanItem.ScanItemRecord(task.uri.toString(), entry.extension, fileSize, dateModified, "", ""));
        } else {
            entry.extension = task.path != null ? task.path : "";
        }

        entry.lastAccess = dateModified;
        entry.modifiedTime = fileSize;

        // An entry is enabled, made visible and queued only when it is outside obb and data child
        // folders, not yet counted in pathCountsA and not yet claimed in typeByName. Otherwise it
        // is returned disabled and hidden.
        if (!task.obbFolder && !task.dataChild && !ScanCaches.pathCountsA.containsKey(entry.extension)
                && !ScanQueues.typeByName.containsKey(entry.extension)) {
            entry.isEnabled = true;
            entry.isVisible = true;
            ScanQueues.pendingScans.add(entry);
            ScanQueues.typeByName.put(entry.extension, 1);
        }
        return entry;
    }
}

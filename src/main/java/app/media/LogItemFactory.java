/*
 * Builds ScanItem entries for log files, either from a scan task or from a media-store cursor row,
 * each tagged with type code 42, state LOG and marked as a link. Both builders keep the entry's
 * path in extension and append the entry to ScanQueues.primaryTasks only when neither
 * ScanCaches.pathCountsA nor ScanQueues.typeByName already holds that path.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import java.util.HashSet;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.core.FileType;
import app.util2.BaseDao;
import file.scanner.ScanTask;
import media.scan.MediaFileScanner;

public final class LogItemFactory extends MediaFileScanner {
    @Override
    public ScanItem buildEntry(Context context, ScanTask scanTask, long modified, long lastAccess) {
        ScanItem fileEntry = new ScanItem();
        fileEntry.typeCode = 42;
        fileEntry.state = FileType.LOG;
        fileEntry.isLink = true;
        // With a URI, the URI string becomes the name and the data path resolved from it becomes
        // extension, and a record of URI, path and both times goes into listeners, creating the
        // set if absent; without a URI a null path becomes an empty string so map lookups get a
        // non-null key.
        if (scanTask.uri != null) {
            fileEntry.name = String.valueOf(scanTask.uri);
            fileEntry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, scanTask.uri.toString());
            if (fileEntry.listeners == null) {
                fileEntry.listeners = new HashSet<>();
            }
            fileEntry.listeners.add(new ScanItem.ScanItemRecord(
                    scanTask.uri.toString(),
                    fileEntry.extension, modified, lastAccess, "", ""
            ));
        } else {
            fileEntry.extension = scanTask.path == null ? "" : scanTask.path;
        }
        fileEntry.lastAccess = lastAccess;
        fileEntry.modifiedTime = modified;
        // Tasks flagged obbFolder or dataChild come back neither visible, enabled nor queued.
        if (!scanTask.obbFolder && !scanTask.dataChild) {
            if (!ScanCaches.pathCountsA.containsKey(fileEntry.extension)) {
                fileEntry.isVisible = true;
                fileEntry.isEnabled = true;
                if (!ScanCaches.pathCountsA.containsKey(fileEntry.extension))
                    if(!ScanQueues.typeByName.containsKey(fileEntry.extension))
                    {
                        // Putting the path into typeByName right after queuing stops a second call
                        // with the same path from queuing it again.
                        ScanQueues.primaryTasks.add(fileEntry);
                        ScanQueues.typeByName.put(fileEntry.extension, 1);
                    }
            }
        }
        return fileEntry;
    }
    @Override
    public ScanItem buildFromCursor(Context context, Cursor cursor, String filePath) {
        ScanItem fileEntry = new ScanItem();
        fileEntry.typeCode = 42;
        fileEntry.state = FileType.LOG;
        fileEntry.isLink = true;
        fileEntry.isEnabled = true;
        fileEntry.isVisible = true;
        // Times come from the inherited dateModified and fileSize fields, and unlike buildEntry
        // the item is visible and enabled even when not queued.
        fileEntry.lastAccess = dateModified;
        fileEntry.extension = filePath;
        fileEntry.modifiedTime = fileSize;

        if (!ScanCaches.pathCountsA.containsKey(filePath)) {

            if (!ScanQueues.typeByName.containsKey(fileEntry.extension))
            {
                ScanQueues.primaryTasks.add(fileEntry);
                ScanQueues.typeByName.put(fileEntry.extension, 1);
            }
        }

        return fileEntry;
    }

    @Override
    public FileType getMediaType() {
        return FileType.LOG;
    }

}

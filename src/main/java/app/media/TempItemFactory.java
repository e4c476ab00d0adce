/*
 * Builds ScanItem entries for temporary files from a scan task or a media-store cursor row, each
 * with type code 45, state UN_KNOW and the link flag set. getMediaType reports TEMP, so the type
 * used to choose this factory differs from the state stored on its items. Both builders keep the
 * path in extension and append the entry to ScanQueues.batchTasks only when the path is in neither
 * ScanCaches.pathCountsA nor ScanQueues.typeByName.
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

/**
 * Builds scan entries for temporary files.
 */
public final class TempItemFactory extends MediaFileScanner {
    @Override
    public ScanItem buildEntry(Context context, ScanTask scanTask, long modified, long lastAccess) {
        ScanItem fileEntry = new ScanItem();
        fileEntry.typeCode = 45;
        fileEntry.state = FileType.UN_KNOW;
        fileEntry.isLink = true;
        // A URI yields its string as name, a resolved data path as extension and a listener record
        // holding URI, path and both times; otherwise a null path becomes an empty string.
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
        // Entries from obbFolder or dataChild tasks stay invisible, disabled and unqueued.
        if (!scanTask.obbFolder && !scanTask.dataChild) {
            if (!ScanCaches.pathCountsA.containsKey(fileEntry.extension)) {
                fileEntry.isVisible = true;
                fileEntry.isEnabled = true;
                if (!ScanCaches.pathCountsA.containsKey(fileEntry.extension))
                {
                    if (!ScanQueues.typeByName.containsKey(fileEntry.extension))
                    {
                        ScanQueues.batchTasks.add(fileEntry);
                        // Recording the path in typeByName marks it as seen, so a repeat call with
                        // the same path leaves batchTasks unchanged.
                        ScanQueues.typeByName.put(fileEntry.extension, 1);
                    }
                }
            }
        }
        return fileEntry;
    }




    @Override
    public FileType getMediaType() {
        return FileType.TEMP;
    }





    @Override
    public ScanItem buildFromCursor(Context context, Cursor cursor, String filePath) {
        ScanItem fileEntry = new ScanItem();
        fileEntry.typeCode = 45;
        fileEntry.state = FileType.UN_KNOW;
        fileEntry.isLink = true;
        fileEntry.isEnabled = true;
        fileEntry.isVisible = true;
        // The times are filled from the inherited dateModified and fileSize fields instead of the
        // cursor.
        fileEntry.lastAccess = dateModified;
        fileEntry.extension = filePath;
        fileEntry.modifiedTime = fileSize;

        if (!ScanCaches.pathCountsA.containsKey(filePath)) {

            if (!ScanQueues.typeByName.containsKey(fileEntry.extension))
            {
                ScanQueues.batchTasks.add(fileEntry);
                ScanQueues.typeByName.put(fileEntry.extension, 1);
            }
        }

        return fileEntry;
    }
}

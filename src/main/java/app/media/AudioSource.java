/*
 * Turns audio files, found either by a scan task or by a media cursor row, into ScanItem entries
 * of type code 17 and FileType.AUDIO. buildEntry skips unknown folders and small files, fills in
 * the path, date and size, and passes new paths to ScanQueues.scanTasks, recording them in
 * ScanQueues.typeByName. buildFromCursor reads the date_added and duration columns when they exist
 * and returns an entry without queueing it.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.DateHelper;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.FileType;

public final class AudioSource extends MediaFileScanner {
    @Override
    public FileType getMediaType() {
        return FileType.AUDIO;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = null;
        // An entry is only built for tasks outside unknown folders whose size is strictly above
        // the configured invalid-media size; in every other case null is returned.
        if (!task.unknownFolder && fileSize > ScanSdk.helper.getScanConfig().getInvalidMediaFileSize()) {
            entry = new ScanItem();
            entry.typeCode = 17;
            entry.state = FileType.AUDIO;
            entry.isVisible = false;
            entry.isLink = true;

            // A uri wins over the plain path: name keeps the raw uri string and extension gets the
            // data path resolved from it.
            if (task.uri != null) {
                entry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
                entry.name = task.uri.toString();
            } else {
                entry.extension = task.path != null ? task.path : "";
            }

            entry.lastAccess = dateModified;
            entry.description = DateHelper.DateFormatter.INSTANCE.formatDate(entry.lastAccess);
            // modifiedTime carries the byte size here, while lastAccess carries the date.
            entry.modifiedTime = fileSize;
            // Paths from obb or data child folders, and paths already counted in pathCountsA, are
            // returned but not queued.
            if (!task.obbFolder && !task.dataChild && !ScanCaches.pathCountsA.containsKey(entry.extension)) {
                ScanQueues.scanTasks.add(entry);
                ScanQueues.typeByName.put(entry.extension, 1);
            }
        }
        return entry;
    }

    @Override
    public ScanItem buildFromCursor(final Context context, final Cursor cursor, final String rowPath) {
        final ScanItem entry = new ScanItem();
        long duration = 0, dateAdded = 0;

        int index = cursor.getColumnIndex("date_added");
        // getColumnIndex gives -1 for a missing column, so a row without it leaves dateAdded at 0.
        if (index >= 0) {
            dateAdded = cursor.getLong(index);
        }
        // date_added holds seconds; the raw value is kept when the converted one lies in the future
        final long lastAccess = dateAdded * 1000 <= System.currentTimeMillis() ? dateAdded * 1000 : dateAdded;
        index = cursor.getColumnIndex("duration");
        if (index >= 0) {
            duration = cursor.getLong(index);
        }
        entry.typeCode = 17;
        entry.state = FileType.AUDIO;
        entry.isVisible = false;
        entry.isEnabled = false;
        entry.extension = rowPath;
        entry.isLink = true;
        entry.modifiedTime = fileSize;
        entry.lastAccess = lastAccess;
        // totalSize holds the duration column, which stays 0 when the column is absent.
        entry.totalSize = duration;
        return entry;
    }
}

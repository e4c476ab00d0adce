package app.media;

import android.content.Context;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.DateHelper;
import app.scan.core.FileType;

/**
 * Scanner for document files (the document extensions), type code 22, queued for the document
 * result (119) like the audio scanner queues its files.
 */
public final class DocumentItemFactory extends MediaFileScanner {
    @Override
    public FileType getMediaType() {
        return FileType.DOCUMENT;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = new ScanItem();
        entry.typeCode = 22;
        entry.state = FileType.DOCUMENT;
        entry.isVisible = false;
        entry.isLink = true;
        if (task.uri != null) {
            entry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            entry.name = task.uri.toString();
        } else {
            entry.extension = task.path != null ? task.path : "";
        }
        entry.lastAccess = dateModified;
        entry.description = DateHelper.DateFormatter.INSTANCE.formatDate(entry.lastAccess);
        entry.modifiedTime = fileSize;
        if (!task.obbFolder && !task.dataChild && !ScanCaches.pathCountsA.containsKey(entry.extension)) {
            ScanQueues.androidTasks.add(entry);
            ScanQueues.typeByName.put(entry.extension, 1);
        }
        return entry;
    }
}

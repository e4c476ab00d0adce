/*
 * Builds ScanItem entries with type code 47 and the UN_KNOW media type, from either a filesystem
 * ScanTask or a media-store cursor row. Each new path is filed into ScanQueues.sizeQueues, a map
 * from the value held in modifiedTime (the file size) to a queue of entries. A path counts as seen
 * when either ScanQueues.seenPaths or ScanCaches.seenPaths contains it. Seen paths are skipped and
 * new ones are marked in ScanQueues.seenPaths, so neither method queues a repeated path again.
 * buildEntry always returns its entry, while scanCursor returns null for a seen path.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.VolumeFinder;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.DateHelper;
import app.util2.PathUtils;
import common.settings.media.MediaType;

public final class UnknownMediaSource extends MediaFileScanner {
    @Override
    public MediaType getMediaType() {
        return MediaType.UN_KNOW;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = new ScanItem();
        entry.typeCode = 47;
        entry.state = MediaType.UN_KNOW;
        entry.link = true;
        entry.enabled = false;
        entry.visible = false;

        if (task.uri != null) {
            entry.extension = BaseDao.Companion.buildDataPath(context, task.uri.toString());
            entry.name = task.uri.toString();
        } else {
            entry.extension = task.path != null ? task.path : "";
        }

        entry.lastAccess = dateModified;
        entry.modifiedTime = fileSize;
        final StorageVolume primaryVolume = VolumeFinder.Companion.getPrimaryVolume(context);
        final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
        final String volumeName = PathUtils.Companion.getVolumeName(entry.extension, rootPath);
        entry.volumeName = volumeName != null ? volumeName : "";

        if (!ScanQueues.seenPaths.containsKey(entry.extension) && !ScanCaches.seenPaths.containsKey(entry.extension)) {
            // Entries are grouped by size: two new files of 4096 bytes land in the same queue
            // under key 4096. The put stores the queue whether it was found or newly created, so a
            // fresh queue is registered before the entry is added.
            ConcurrentLinkedQueue<ScanItem> iScanItemConcurrentLinkedQueue = ScanQueues.sizeQueues.get(entry.modifiedTime);
            if (iScanItemConcurrentLinkedQueue == null) {
                iScanItemConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
            }
            ScanQueues.sizeQueues.put(entry.modifiedTime, iScanItemConcurrentLinkedQueue);
            iScanItemConcurrentLinkedQueue.add(entry);
            ScanQueues.seenPaths.put(entry.extension, 1);
        }
        return entry;
    }

    @Override
    public ScanItem scanCursor(final Context context, final Cursor cursor, final String rowPath) {
        // A seen path yields null, so callers must check the result. Unlike in buildEntry, the
        // entry built here also gets a formatted date description.
        if (!ScanQueues.seenPaths.containsKey(rowPath) && !ScanCaches.seenPaths.containsKey(rowPath)) {
            final ScanItem entry = new ScanItem();
            entry.typeCode = 47;
            entry.state = MediaType.UN_KNOW;
            entry.visible = false;
            entry.enabled = false;
            entry.extension = rowPath;
            entry.link = true;
            // Size and time come from fileSize and dateModified, not from any cursor column.
            entry.modifiedTime = fileSize;
            entry.lastAccess = dateModified;
            entry.description = DateHelper.Companion.formatDate(entry.lastAccess);
            final StorageVolume primaryVolume = VolumeFinder.Companion.getPrimaryVolume(context);
            final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
            final String volumeName = PathUtils.Companion.getVolumeName(entry.extension, rootPath);
            entry.volumeName = volumeName != null ? volumeName : "";

            ConcurrentLinkedQueue<ScanItem> iScanItemConcurrentLinkedQueue = ScanQueues.sizeQueues.get(entry.modifiedTime);
            if (iScanItemConcurrentLinkedQueue == null) {
                iScanItemConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
            }
            ScanQueues.sizeQueues.put(entry.modifiedTime, iScanItemConcurrentLinkedQueue);
            iScanItemConcurrentLinkedQueue.add(entry);
            ScanQueues.seenPaths.put(entry.extension, 1);
            return entry;
        }
        return null;
    }

}

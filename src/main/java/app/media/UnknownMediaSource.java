/*
 * Builds ScanItem entries of type code 47 and FileType.UN_KNOW, labelling each one with a volume
 * name taken from the primary storage root. Both build methods skip queueing a path that is
 * already in ScanQueues.typeByMime or ScanCaches.pathCountsC. Otherwise they append the entry to a
 * queue in ScanQueues.tasksByRootId, keyed by the entry's modifiedTime, and mark the path in
 * typeByMime so it is not queued again. buildEntry always returns the entry, while buildFromCursor
 * returns null for a path that has already been seen.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.DateHelper;
import app.util2.PathHelper;
import app.scan.core.FileType;

public final class UnknownMediaSource extends MediaFileScanner {
    @Override
    public FileType getMediaType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = new ScanItem();
        entry.typeCode = 47;
        entry.state = FileType.UN_KNOW;
        entry.isLink = true;
        entry.isEnabled = false;
        entry.isVisible = false;

        if (task.uri != null) {
            // A uri wins over the plain path: extension gets the resolved data path and name keeps
            // the raw uri string.
            entry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            entry.name = task.uri.toString();
        } else {
            entry.extension = task.path != null ? task.path : "";
        }

        entry.lastAccess = dateModified;
        // modifiedTime holds the byte size, and that size later serves as the key of the queue the
        // entry joins.
        entry.modifiedTime = fileSize;
        final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
        // A missing primary volume or root path becomes an empty root, and a null volume name
        // becomes an empty label.
        final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
        final String volumeName = PathHelper.Companion.getVolumeName(rootPath, entry.extension);
        entry.itemName = volumeName != null ? volumeName : "";

        // A path goes into a size queue only if neither ScanQueues.typeByMime nor
        // ScanCaches.pathCountsC holds it yet, so a repeated path is returned but not queued twice.
        if (!ScanQueues.typeByMime.containsKey(entry.extension) && !ScanCaches.pathCountsC.containsKey(entry.extension)) {
            // Entries are grouped by size, so two files of 4096 bytes each end up in the same
            // queue under key 4096.
            ConcurrentLinkedQueue<ScanItem> iScanItemConcurrentLinkedQueue = ScanQueues.tasksByRootId.get(entry.modifiedTime);
            if (iScanItemConcurrentLinkedQueue == null) {
                iScanItemConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
            }
            // The put is needed to register a newly created queue; for a queue that already exists
            // it maps the same key to the same object again.
            ScanQueues.tasksByRootId.put(entry.modifiedTime, iScanItemConcurrentLinkedQueue);
            iScanItemConcurrentLinkedQueue.add(entry);
            // Marking the path in typeByMime is what lets the check above keep a second call for
            // the same path from queueing it again.
            ScanQueues.typeByMime.put(entry.extension, 1);
        }
        return entry;
    }

    @Override
    public ScanItem buildFromCursor(final Context context, final Cursor cursor, final String rowPath) {
        // The check comes before any work, so a row whose path is already known makes no entry and
        // returns null.
        if (!ScanQueues.typeByMime.containsKey(rowPath) && !ScanCaches.pathCountsC.containsKey(rowPath)) {
            final ScanItem entry = new ScanItem();
            entry.typeCode = 47;
            entry.state = FileType.UN_KNOW;
            entry.isVisible = false;
            entry.isEnabled = false;
            entry.extension = rowPath;
            entry.isLink = true;
            entry.modifiedTime = fileSize;
            entry.lastAccess = dateModified;
            // description is the formatted form of the lastAccess value set just above.
            entry.description = DateHelper.DateFormatter.INSTANCE.formatDate(entry.lastAccess);
            final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
            final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
            final String volumeName = PathHelper.Companion.getVolumeName(rootPath, entry.extension);
            entry.itemName = volumeName != null ? volumeName : "";

            // Grouping by modifiedTime follows the same rule as in buildEntry, so entries from
            // rows and entries from tasks share queues when their values match.
            ConcurrentLinkedQueue<ScanItem> iScanItemConcurrentLinkedQueue = ScanQueues.tasksByRootId.get(entry.modifiedTime);
            if (iScanItemConcurrentLinkedQueue == null) {
                iScanItemConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
            }
            ScanQueues.tasksByRootId.put(entry.modifiedTime, iScanItemConcurrentLinkedQueue);
            iScanItemConcurrentLinkedQueue.add(entry);
            ScanQueues.typeByMime.put(entry.extension, 1);
            return entry;
        }
        return null;
    }

}

/*
 * Turns image files into ScanItem records and queues them for later processing. buildEntry
 * compares its modifiedTime argument with the low-resolution size from the ScanSdk scan
 * configuration. It then routes the item to one of two queues, each guarded by its own pair of
 * seen-maps. buildFromCursor builds a type 36 item from a Cursor row without queuing it, and
 * stores the row's duration column in totalSize.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.fileindex.ScanQueues;
import file.scanner.ScanTask;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import app.util2.BaseDao;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.FileType;

/**
 * Creates ScanItem entries for image files.
 */
public final class ImageItemFactory extends MediaFileScanner {

    @Override
    public FileType getMediaType() {
        return FileType.IMAGE;
    }

    @Override
    public ScanItem buildEntry(
            Context context,
            ScanTask task,
            long modifiedTime,
            long accessTime
    ) {
        ScanItem item = new ScanItem();
        // The third argument is the file size: images no larger than the low-resolution size are
        // type 20; larger ones type 21.
        long cutoffTime = ScanSdk.helper.getScanConfig().getImageLowResolutionSize();
        // The cutoff is read from the scan configuration anew on every call.
        if (task.uri != null) {
            item.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            item.name = task.uri.toString();
        } else {
            item.extension = task.path != null ? task.path : "";
        }
        // Example: with a cutoff of 1000, a value of 1000 gives type 20 and goes to treeTasks,
        // while 1001 gives type 21 and goes to dirTasks.
        if (modifiedTime <= cutoffTime) {
            item.typeCode = 20;
            item.state = FileType.IMAGE;
            // Small and other images are deduplicated against separate maps, so each group is
            // queued at most once per path.
            if (ScanQueues.INSTANCE.typeByExt.containsKey(item.extension) || ScanCaches.instance.pathCountsB.containsKey(item.extension)) {
                // An already-seen path returns before the flags below are set, so such items keep
                // ScanItem's defaults for isVisible, isEnabled, isLink, modifiedTime and
                // lastAccess.
                return item;
            }
            ScanQueues.INSTANCE.treeTasks.add(item);
            ScanQueues.INSTANCE.typeByExt.put(item.extension, 1);
        } else {
            item.typeCode = 21;
            item.state = FileType.IMAGE;
            // Larger images share typeByName and pathCountsA with APK and empty-file items, so a
            // path seen by those factories is not queued again here.
            if (ScanQueues.INSTANCE.typeByName.containsKey(item.extension) || ScanCaches.instance.pathCountsA.containsKey(item.extension)) {
                return item;
            }
            ScanQueues.INSTANCE.dirTasks.add(item);
            ScanQueues.INSTANCE.typeByName.put(item.extension, 1);
        }
        item.isVisible = false;
        item.isEnabled = false;
        item.isLink = true;
        item.modifiedTime = modifiedTime;
        // lastAccess takes the inherited dateModified field, not the accessTime argument.
        item.lastAccess = dateModified;

        return item;
    }

    @Override
    public ScanItem buildFromCursor(
            Context ctx,
            Cursor cursor,
            String path
    ) {
        ScanItem item = new ScanItem();
        long duration = 0;
        int durIdx = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        // getColumnIndex returns -1 when the cursor lacks the duration column, which leaves
        // duration at 0.
        if (durIdx >= 0) duration = cursor.getLong(durIdx);
        item.typeCode = 36;
        item.state = FileType.IMAGE;
        item.isVisible = false;
        item.isEnabled = false;
        item.extension = path;
        item.isLink = true;
        // fileSize and dateModified are inherited from MediaFileScanner rather than read from this
        // cursor.
        item.modifiedTime = fileSize;
        item.lastAccess = dateModified;
        item.totalSize = duration;

        return item;
    }
}

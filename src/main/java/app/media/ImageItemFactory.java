/*
 * Sorts image files into old or recent by comparing the modified time with the cutoff from
 * ScanSettings, and queues each new path on the matching ScanQueues list. Old and recent images
 * use separate dedup maps, so the same path can be recorded once in each. buildFromCursor builds a
 * type 36 item without queueing.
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
import app.util2.AndroidDataPaths;
import core.config.ScanSettings;
import core.config.types.FileCategory;

/**
 * Creates ScanItem entries for image files.
 */
public final class ImageItemFactory extends MediaFileScanner {

    @Override
    public FileCategory getMediaType() {
        return FileCategory.IMAGE;
    }

    @Override
    public ScanItem buildEntry(
            Context context,
            ScanTask task,
            long modifiedTime,
            long accessTime
    ) {
        ScanItem item = new ScanItem();
        long cutoffTime = ScanSettings.helper.getPolicy().getCutoffTime();
        if (task.uri != null) {
            item.extension = AndroidDataPaths.INSTANCE.buildDataPath(context, task.uri.toString());
            item.name = task.uri.toString();
        } else {
            item.extension = task.path != null ? task.path : "";
        }
        // The cutoff is inclusive: with a cutoff of 1000, a modified time of 1000 gives type 20
        // and goes to treeTasks, while 1001 gives type 21 and goes to recentImageTasks.
        if (modifiedTime <= cutoffTime) {
            item.itemType = 20;
            item.state = FileCategory.IMAGE;
            // A path already seen returns at once, so the item carries only its path, type and
            // state, without the flags and times set below.
            if (ScanQueues.INSTANCE.oldImageByName.containsKey(item.extension) || ScanCaches.instance.oldImageCounts.containsKey(item.extension)) {
                return item;
            }
            ScanQueues.INSTANCE.treeTasks.add(item);
            ScanQueues.INSTANCE.oldImageByName.put(item.extension, 1);
        } else {
            item.itemType = 21;
            item.state = FileCategory.IMAGE;
            if (ScanQueues.INSTANCE.typeByName.containsKey(item.extension) || ScanCaches.instance.pathCountsA.containsKey(item.extension)) {
                return item;
            }
            ScanQueues.INSTANCE.recentImageTasks.add(item);
            ScanQueues.INSTANCE.typeByName.put(item.extension, 1);
        }
        item.isVisible = false;
        item.isEnabled = false;
        item.isLink = true;
        item.modifiedTime = modifiedTime;
        // lastAccess takes the inherited dateModified field rather than the accessTime argument.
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
        // The duration column is optional; when the cursor lacks it, getColumnIndex returns a
        // negative index and duration stays zero.
        int durIdx = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        if (durIdx >= 0) duration = cursor.getLong(durIdx);
        item.itemType = 36;
        item.state = FileCategory.IMAGE;
        item.isVisible = false;
        item.isEnabled = false;
        item.extension = path;
        item.isLink = true;
        item.modifiedTime = fileSize;
        item.lastAccess = dateModified;
        item.duration = duration;

        return item;
    }
}

/*
 * Builds ScanItem records for empty files found during a scan, and returns null for anything that
 * should not be listed. buildEntry filters on the ScanTask flags and the file name, then fills an
 * enabled, visible type 10 item. It queues that item on ScanQueues.emptyTasks unless
 * ScanCaches.pathCountsA already holds the path.
 */
package app.media;

import android.content.Context;

import app.fileindex.ScanQueues;
import file.scanner.ScanTask;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import app.util2.BaseDao;
import app.util2.PathHelper;
import app.scan.core.FileType;
import kotlin.text.StringsKt;

public final class EmptyFileItemFactory extends MediaFileScanner {

    @Override
    public FileType getMediaType() {
        return FileType.EMPTY_FILE;
    }

    @Override
    public ScanItem buildEntry(
            Context context,
            ScanTask task,
            long modifiedTime,
            long accessTime
    ) {
        // A positive modifiedTime rejects the task unless it is both a leaf and flagged empty.
        boolean isWithoutSymlinkWithContent = modifiedTime > 0 && (!task.leaf || !task.empty);
        // Empty leaves inside the Android, data, obb, downloads or unknown folders are also
        // rejected.
        boolean isSymlinkWithoutContent = task.leaf && task.empty && (task.androidFolder || task.dataFolder || task.obbFolder || task.downloadsFolder || task.unknownFolder);

        // Only leaf tasks get past this; for example, an empty leaf with modifiedTime 0 outside
        // those folders continues.
        if (isWithoutSymlinkWithContent || !task.leaf || isSymlinkWithoutContent ) {
            return null;
        }

        ScanItem item = new ScanItem();

        item.typeCode = 10;
        item.state = FileType.EMPTY_FILE;
        // A leaf that passed the filter without the empty flag (possible when modifiedTime is 0 or
        // less) is marked as a link.
        item.isLink = !task.empty;
        if (task.uri != null) {
            item.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            item.name = task.uri.toString();
        } else {
            item.extension = task.path != null ? task.path : "";
        }
        String lastSegment =
                PathHelper.Companion.lastSegment(
                        item.extension
                );
        String name =
                lastSegment != null ?
                        lastSegment :
                        "";
        // The suffix check is case-sensitive; the dot-prefix check below also drops any other
        // hidden name.
        if (StringsKt.endsWith(name, ".nomedia", false)) {
            return null;
        }

        if (StringsKt.startsWith(name, ".", false)) {
            return null;
        }

        // owner copies the path, and it is the key the dedup check below looks up.
        item.owner = item.extension;
        item.lastAccess = accessTime;
        item.modifiedTime = 0L;
        item.isEnabled = true;
        item.isVisible = true;

        // Queue each path only once
        if (!ScanCaches.instance.pathCountsA.containsKey(item.owner)
        ) {
            ScanQueues.INSTANCE.emptyTasks.add(item);
            // Only pathCountsA is checked, not typeByName, yet the path is still recorded in
            // typeByName for the other factories.
            ScanQueues.INSTANCE.typeByName.put(item.extension, 1);
        }

        return item;
    }
}

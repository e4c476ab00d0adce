/*
 * Builds ScanItem entries of type code 18 and FileType.UN_KNOW from a File, a scan task or a
 * cursor row. Each entry is labelled with a volume name worked out from the primary storage root
 * and the entry's path. For tasks flagged ucChild, buildEntry instead uses an app label that is
 * cached in the shared ScanQueues.currentPath and reused by later calls. Only buildEntry queues
 * entries, adding paths not counted in pathCountsA to ScanQueues.fileTasks and marking them in
 * typeByName.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import media.scan.MediaFileScanner;
import file.scanner.ScanTask;
import app.util2.AppLabels;
import app.util2.BaseDao;
import app.util2.PathHelper;
import app.scan.core.FileType;

public final class FileSource extends MediaFileScanner {
    @Override
    public FileType getMediaType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem createEntry(final Context context, final File file) {
        // For a file that does not exist, File.length and File.lastModified both return 0, which
        // gives a zero size and a zero date.
        long fileSize = file.length();
        long dateModified = file.lastModified();
        // A value no greater than the current time in seconds is read as seconds and scaled to
        // milliseconds, so 1,000 becomes 1,000,000; any larger value is kept unchanged.
        dateModified = dateModified <= System.currentTimeMillis() / 1000 ? dateModified * 1000 : dateModified;
        final ScanItem entry = new ScanItem();
        entry.typeCode = 18;
        entry.state = FileType.UN_KNOW;
        entry.isLink = true;
        final String key = file.getAbsolutePath();
        entry.extension = key;
        entry.lastAccess = dateModified;
        entry.modifiedTime = fileSize;
        entry.isEnabled = false;
        entry.isVisible = false;
        entry.isReadable = false;
        // When there is no primary volume, or it has no root path, an empty root is passed to the
        // volume-name lookup.
        final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
        final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
        final String volumeName = PathHelper.Companion.getVolumeName(rootPath, key);
        // A null volume name is stored as an empty string, so itemName is never null.
        entry.itemName = volumeName != null ? volumeName : "";
        return entry;
    }

    @Override
    public ScanItem buildEntry(final Context context, final ScanTask task, final long fileSize, final long dateModified) {
        ScanItem entry = new ScanItem();
        entry.typeCode = 18;
        entry.state = FileType.UN_KNOW;
        entry.isLink = true;

        // With a uri, name keeps the raw uri string and extension holds the data path resolved
        // from it.
        if (task.uri != null) {
            entry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            entry.name = task.uri.toString();
        } else {
            entry.extension = task.path != null ? task.path : "";
        }

        entry.lastAccess = dateModified;
        entry.modifiedTime = fileSize;
        entry.isEnabled = false;
        entry.isVisible = false;
        entry.isReadable = false;
        if (task.ucChild) {
            // The label is resolved once and cached for all following entries
            if (TextUtils.isEmpty(ScanQueues.currentPath)) {
                // The first package's label is tried first, and the second package's label is used
                // only if the first is empty.
                final String label = AppLabels.instance.getAppLabel(context, "com.UCMobile.intl");
                if (TextUtils.isEmpty(label)) {
                    ScanQueues.currentPath = AppLabels.instance.getAppLabel(context, "com.uc.browser.en");
                } else {
                    ScanQueues.currentPath = label;
                }
                // If both labels are empty, the volume name of this entry's path is cached
                // instead; once non-empty, it also labels later ucChild entries whose paths
                // differ.
                if (TextUtils.isEmpty(ScanQueues.currentPath)) {
                    final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
                    final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
                    ScanQueues.currentPath = PathHelper.Companion.getVolumeName(rootPath, entry.extension);
                }
            }
            // The cached value may still be null when every lookup failed, so it falls back to an
            // empty string.
            final String currentPath = ScanQueues.currentPath;
            entry.itemName = currentPath != null ? currentPath : "";
        } else {
            final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
            final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
            final String volumeName = PathHelper.Companion.getVolumeName(rootPath, entry.extension);
            entry.itemName = volumeName != null ? volumeName : "";
        }
        // Each path is queued only while pathCountsA does not count it; typeByName then records
        // the path.
        if (!ScanCaches.pathCountsA.containsKey(entry.extension)) {
            ScanQueues.fileTasks.add(entry);
            ScanQueues.typeByName.put(entry.extension, 1);
        }
        return entry;
    }

    @Override
    public ScanItem buildFromCursor(final Context context, final Cursor cursor, final String rowPath) {
        final ScanItem entry = new ScanItem();
        entry.typeCode = 18;
        entry.state = FileType.UN_KNOW;
        entry.isLink = true;
        entry.extension = rowPath;
        entry.lastAccess = dateModified;
        entry.modifiedTime = fileSize;
        entry.isEnabled = false;
        entry.isVisible = false;
        entry.isReadable = false;
        final StorageVolume primaryVolume = StorageLocator.finder.getPrimaryVolume(context);
        final String rootPath = primaryVolume != null && primaryVolume.rootPath != null ? primaryVolume.rootPath : "";
        final String volumeName = PathHelper.Companion.getVolumeName(rootPath, rowPath);
        entry.itemName = volumeName != null ? volumeName : "";
        return entry;
    }
}

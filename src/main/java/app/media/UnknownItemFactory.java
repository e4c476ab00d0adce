/*
 * Builds type 19 ScanItem records for files of no recognised type, from either a ScanTask or a
 * Cursor row. Both methods mark the item as a hidden, disabled link. Both set itemName to the
 * volume name derived from the primary storage volume's root and the item's path. Neither method
 * adds anything to the scan queues, and only the cursor path stores in description the number of
 * days since the last access.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import file.scanner.ScanTask;
import app.scan.ScanItem;
import app.scan.StorageLocator;
import app.scan.StorageVolume;
import media.scan.MediaFileScanner;
import app.util2.BaseDao;
import app.util2.DateHelper;
import app.util2.PathHelper;
import app.scan.core.FileType;

/**
 * Creates ScanItem entries for unknown/unsupported file types.
 */
public final class UnknownItemFactory extends MediaFileScanner {

    @Override
    public FileType getMediaType() {
        return FileType.UN_KNOW;
    }

    @Override
    public ScanItem buildEntry(
            Context context,
            ScanTask task,
            long modifiedTime,
            long accessTime
    ) {
        ScanItem item = new ScanItem();

        item.typeCode = 19;
        item.state = FileType.UN_KNOW;
        item.isLink = true;
        item.isEnabled = false;
        item.isVisible = false;
        if (task.uri != null) {
            // A content URI becomes a data path used as the item's location, and the raw URI
            // string is kept in name; with neither URI nor path, extension is empty.
            item.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            item.name = task.uri.toString();
        } else {
            item.extension = task.path != null ? task.path : "";
        }
        item.lastAccess = accessTime;
        item.modifiedTime = modifiedTime;

        // When there is no primary volume or it has no root path, an empty root is passed to
        // getVolumeName.
        StorageVolume volume = StorageLocator.finder.getPrimaryVolume(context);
        String volumeName = PathHelper.Companion.getVolumeName(
                volume == null || volume.rootPath == null
                        ? ""
                        : volume.rootPath,
                item.extension
        );
        // A null result from getVolumeName becomes an empty string, so itemName is never null on
        // return.
        item.itemName =
                volumeName != null
                        ? volumeName
                        : "";
        return item;
    }

    @Override
    public ScanItem buildFromCursor(
            Context ctx,
            Cursor cursor,
            String path
    ) {
        ScanItem item = new ScanItem();

        item.typeCode = 19;
        item.state = FileType.UN_KNOW;
        item.isVisible =  false;
        item.isEnabled = false;
        item.extension = path;
        item.isLink = true;
        // fileSize and dateModified come from the base class; the cursor argument is not read in
        // this method.
        item.modifiedTime = fileSize;
        item.lastAccess = dateModified;
        // daysSince receives lastAccess, here the inherited dateModified, and the count is stored
        // as a decimal string, for example 12 becomes "12".
        item.description =
                String.valueOf(DateHelper.INSTANCE.daysSince(item.lastAccess));

        StorageVolume volume = StorageLocator.finder.getPrimaryVolume(ctx);
        String volumeName = PathHelper.Companion.getVolumeName(
                volume == null || volume.rootPath == null ? "" : volume.rootPath,
                item.extension
        );
        // The volume lookup repeats buildEntry's null handling, so both paths yield the same
        // itemName for the same path.
        item.itemName = volumeName != null ? volumeName : "";
        return item;
    }
}

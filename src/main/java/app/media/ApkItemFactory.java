/*
 * Turns APK files found by a scan into ScanItem records, either from a ScanTask during a file walk
 * or from a Cursor row whose path is already known. buildEntry gives items in data or nested
 * folders type 40 without reading the package. Other APKs become type 7 after loading package info
 * through AppInfoLoader and a label through AppLabels. New paths go onto the shared ScanQueues
 * lists, and typeByName and ScanCaches.pathCountsA act as a seen-set shared with the other
 * factories. buildFromCursor fills the same package fields but always uses type 40 and queues
 * nothing.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import app.appinfo.AppInfo;
import app.appinfo.AppInfoLoader;
import app.fileindex.ScanQueues;
import file.scanner.ScanTask;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import media.scan.MediaFileScanner;
import app.util2.BaseDao;
import app.util2.AppLabels;
import app.scan.core.FileType;

/**
 * Creates ScanItem entries for APK files.
 */
public final class ApkItemFactory extends MediaFileScanner {

    @Override
    public FileType getMediaType() {
        return FileType.APK;
    }

    @Override
    public ScanItem buildEntry(
            Context context,
            ScanTask task,
            long modifiedTime,
            long accessTime
    ) {
        ScanItem item = new ScanItem();
        item.state = FileType.APK;
        item.isLink = true;

        if (task.uri != null) {
            // A content URI is mapped to a filesystem-style data path in item.extension, which
            // later serves as the dedup key; the raw URI string is kept in item.name.
            item.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, task.uri.toString());
            item.name = task.uri.toString();
        } else {
            // With neither a URI nor a path the key becomes the empty string, so all such tasks
            // share a single dedup entry.
            item.extension = task.path != null ? task.path : "";
        }

        item.lastAccess = accessTime;
        item.modifiedTime = modifiedTime;
        item.isEnabled = false;
        item.isVisible =  false;

        // Items in a data folder or a nested location skip package parsing and get type 40, which
        // also keeps them off rootTasks below.
        if (task.dataFolder ||task.nested) {
            item.typeCode = 40;
        }else {
            // APK metadata via AppInfoLoader
            AppInfo pkg = AppInfoLoader.loader.loadAppInfo(
                    item.extension
            );

            item.typeCode = 7;
            // An APK whose package info cannot be loaded is marked broken; its title stays null
            // and version and name fall back to empty strings.
            item.isBroken = pkg == null;
            item.title = pkg == null ? null : pkg.packageName;
            item.path = pkg != null && pkg.versionName != null
                    ? pkg.versionName
                    : "";
            item.displayName = pkg != null && pkg.name != null
                    ? pkg.name
                    : "";
            item.label = AppLabels.instance.getAppLabel( context, pkg != null ? pkg.packageName : null );
        }

        // Queue each path only once
        if (ScanCaches.instance.pathCountsA.containsKey(item.extension)
                || ScanQueues.INSTANCE.typeByName.containsKey(item.extension)) {
            // A path already counted in the cache or queued earlier still gets a fully built item,
            // but nothing is added to the queues.
            return item;
        }

        // Every new APK goes onto levelTasks; only parsed ones (type 7) also go onto rootTasks.
        ScanQueues.INSTANCE.levelTasks.add(item);

        if (item.typeCode == 7) {
            ScanQueues.INSTANCE.rootTasks.add(item);
        }

        // Recording the path after queuing makes a second call for the same path take the early
        // return above.
        ScanQueues.INSTANCE.typeByName.put(item.extension, 1);
        return item;
    }

    @Override
    public ScanItem buildFromCursor(
            Context ctx,
            Cursor cursor,
            String path
    ) {
        ScanItem item = new ScanItem();
        item.typeCode = 40;
        item.state = FileType.APK;
        item.isLink = true;
        item.isEnabled = false;
        item.isVisible =  false;
        // dateModified and fileSize are fields of the MediaFileScanner base class; the cursor
        // argument is not read in this method.
        item.lastAccess = dateModified;
        item.modifiedTime = fileSize;
        item.extension = path;
        // Unlike buildEntry, package info is loaded for every row regardless of folder flags.
        AppInfo pkg = AppInfoLoader.loader.loadAppInfo(path

        );
        item.isBroken = pkg == null;
        item.title = pkg == null ? null : pkg.packageName;
        item.path = pkg != null && pkg.versionName != null
                ? pkg.versionName
                : "";
        item.displayName = pkg != null && pkg.name != null
                ? pkg.name
                : "";
        item.label = AppLabels.instance.getAppLabel(ctx, pkg != null ? pkg.packageName : null );

        return item;
    }
}

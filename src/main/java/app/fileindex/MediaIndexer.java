/*
 * Walks every storage volume depth-first and writes one row per file or directory into the
 * provider's dup_indexer table, using batched bulk inserts. startScan takes a global lock and
 * calls scanAll. scanAll clears the table, registers each volume in root_indexer to get a numeric
 * root id, then calls scanVolume for each volume. If every volume succeeds, it asks the provider
 * to merge by scan time. scanVolume keeps an explicit stack of ScanEntry items and reuses a single
 * ScanEntry as the row builder. Before each child it waits on the shared scanLock, which
 * setTimeoutEnabled controls from another thread.
 */
package app.fileindex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import app.clean.group.AndroidDataUtils;
import app.clean.group.BoolCallback;
import app.clean.group.AndroidDataPaths;
import app.clean.group.DownloadConfig;
import app.provider.MediaUris;
import app.scan.LockHolder;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import app.util2.BaseDao;
import app.util2.CacheFileTools;
import app.util2.PathHelper;
import melmeBex.dradaRo.ScanSdk;

public class MediaIndexer {

    /**
     * Every child visited by scanVolume synchronizes on this monitor and waits on it. It starts
     * with isWaiting true, so each child blocks for up to 1200000 ms until setTimeoutEnabled(true)
     * calls wake.
     */
    public static ScanLock scanLock = new ScanLock();

    /**
     * Stored paths are relative to storageVolume.rootPath. Because "Android/data/" and the other
     * subpaths are appended to it directly, rootPath is expected to end with a separator. scanTime
     * is written into both ct and st, and rootId into rd.
     */
    public static void scanVolume(Context context, StorageVolume storageVolume, long scanTime, long rootId) {

        int rootPathLength;
        String extension;

        // A missing volume root writes nothing and returns normally, so scanAll still counts that
        // volume as successful.
        if (!new File(storageVolume.rootPath).exists()) {
            return;
        }
        SystemClock.elapsedRealtime();
        DownloadConfig.Holder holder = DownloadConfig.marker;
        // Extensions are later matched with contains against the lowercase suffix including its
        // dot; for example, "Photo.PNG" is looked up as ".png".
        ArrayList apkExtensions = DownloadConfig.apkExtensions;
        DownloadConfig.Holder holder2 = DownloadConfig.marker;
        ArrayList textExtensions = DownloadConfig.documentExtensions;
        DownloadConfig.Holder holder3 = DownloadConfig.marker;
        ArrayList imageExtensions = DownloadConfig.imageExtensions;

        // The LIFO stack gives a depth-first walk. The seed entry has level 0 and no uriPath, so
        // the volume root itself is always listed through File.
        Stack<ScanEntry> stack = new Stack<>();
        ScanEntry scanEntry = new ScanEntry();
        scanEntry.root = storageVolume;
        scanEntry.path = storageVolume.rootPath;
        stack.push(scanEntry);

        String androidDataPath = storageVolume.rootPath + "Android/data/";
        String dcimPath = storageVolume.rootPath + "DCIM/";
        String screenshotsPath = storageVolume.rootPath + "Pictures/Screenshots/";
        String thumbnailsPath = storageVolume.rootPath + ".thumbnails";
        // Rows collect here through insertContentWithBatch and are flushed 250 at a time; whatever
        // remains is flushed after the loop.
        ArrayList batch = new ArrayList<>();
        // The reusable builder is reset before each row. Directories are pushed as copy.copy()
        // because the builder is mutated again for the next child.
        ScanEntry copy = new ScanEntry();
        ContentResolver contentResolver = context.getContentResolver();
        Uri buildDupIndexerUri = MediaUris.builder.build("dup_indexer");
        // level holds the root path length and is used to strip the volume prefix. For example,
        // with rootPath "/sdcard/" (length 8), "/sdcard/Music/a.mp3" is stored as "Music/a.mp3".
        int level = storageVolume.rootPath.length();
        int depthLimit = ScanSdk.helper.getScanConfig().getScanFileLevel();
        // Entries under Android/data may go three levels deeper than the configured limit before
        // unclassified rows are dropped.
        int depthLimit2 = depthLimit + 3;
        do {
            ScanEntry scanEntry2 = (ScanEntry) stack.pop();
            // Entries at level 12 or deeper are popped without being listed, which bounds the
            // depth of the walk whatever the configured limit is.
            if (scanEntry2.level < 12) {
                // API 30+: Android/data entries are listed through document URIs
                if (Build.VERSION.SDK_INT >= 30 && (scanEntry2.isDocumentTree || scanEntry2.isAndroidData)) {
                    if (!TextUtils.isEmpty(scanEntry2.uriPath)) {
                        // The Android/data tree root is listed through the URI from
                        // AndroidDataUtils.getAndroidDataFile. Its descendants are listed through
                        // the uriPath each one carries.
                        Uri uri = scanEntry2.isDocumentTree ? AndroidDataUtils.getAndroidDataFile(context).getUri() : Uri.parse(scanEntry2.uriPath);
                        List<DocumentFileWrapper> listChildren = AndroidDataUtils.ops.listChildren(context, uri);
                        DocumentFile.fromSingleUri(context, Uri.parse(scanEntry2.uriPath));
                        // An empty listing writes a type-105 row for the directory at its own
                        // level. The tree root is excluded from this.
                        if (listChildren.isEmpty()) {
                            if (!scanEntry2.isDocumentTree) {
                                copy.reset();
                                copy.isFile = false;
                                String path = scanEntry2.path;
                                copy.path = PathHelper.Companion.normalizeDir(path);
                                copy.type = 105;
                                copy.root = storageVolume;
                                copy.scanTime = scanTime;
                                copy.level = scanEntry2.level;
                                copy.rootId = rootId;
                                copy.uriPath = scanEntry2.uriPath;
                                // A path no longer than the root prefix cannot be made relative,
                                // so the volume root never gets a row.
                                if (scanEntry2.path.length() > level) {
                                    copy.path = scanEntry2.path.substring(level);
                                    insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                }
                            }
                        } else {
                            for (int count = 0; count < listChildren.size(); count++) {
                                DocumentFileWrapper wrapper = listChildren.get(count);
                                synchronized (scanLock) {
                                    // waitFor only blocks while scanLock.isWaiting is true; after
                                    // wake it returns at once and does not wait.
                                    scanLock.waitFor(1200000L);
                                }
                                // waitFor sets isTimedOut before waiting, and only
                                // setTimeoutEnabled(false) clears it. With timeouts disabled, a
                                // wait that ends without setTimeoutEnabled(true) having run (after
                                // 1200000 ms, or on an interrupt) leaves timeoutEnabled false and
                                // isTimedOut true, so the scan aborts. The exception propagates
                                // out of scanVolume and scanAll catches it.
                                if (!timeoutEnabled && scanLock.isTimedOut) {
                                    throw new RuntimeException("Background scan failed due to timeout");
                                }
                                String uriString = wrapper.uri.toString();
                                // The resolved path is then used like a file path: it is compared
                                // against androidDataPath, dcimPath and the other prefixes, and
                                // cut by level.
                                String dataPath = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, uriString);
                                copy.reset();
                                copy.root = storageVolume;
                                copy.scanTime = scanTime;
                                if (dataPath.length() > level) {
                                    copy.path = dataPath.substring(level);
                                    copy.rootId = rootId;
                                    copy.uriPath = wrapper.uri.toString();
                                    // rootPathLength receives the depth limit for this child:
                                    // depthLimit2 inside Android/data and depthLimit elsewhere.
                                    boolean inAndroidData = dataPath.startsWith(androidDataPath);
                                    if (inAndroidData) {
                                        rootPathLength = depthLimit2;
                                    } else {
                                        rootPathLength = depthLimit;
                                    }
                                    copy.isAndroidData = inAndroidData;
                                    boolean isDirectory = wrapper.isDirectory();
                                    if (!isDirectory) {
                                        // Case-insensitive .jpg files under DCIM,
                                        // Pictures/Screenshots or the .thumbnails prefix are
                                        // skipped entirely and get no row at any depth.
                                        if (dataPath.toLowerCase(Locale.US).endsWith(".jpg")) {
                                            if (dataPath.startsWith(dcimPath) || dataPath.startsWith(screenshotsPath) || dataPath.startsWith(thumbnailsPath)) {
                                                continue;
                                            }
                                        }
                                        String last_path_segment = wrapper.uri.toString();
                                        String lowerCase = BaseDao.DataPathResolver.INSTANCE.getLastPathSegment(last_path_segment).toLowerCase(Locale.US);
                                        int dotIndexOf = lowerCase.lastIndexOf(".");
                                        // A dot at index 0 does not count, so ".nomedia" has no
                                        // extension. "a.tar.gz" yields ".gz".
                                        if (dotIndexOf > 0) {
                                            extension = lowerCase.substring(dotIndexOf);
                                        } else {
                                            extension = null;
                                        }
                                        copy.isFile = true;
                                        // The extension is checked against the image list (102),
                                        // then the document list (103), then the apk list (101).
                                        // Other extensions keep type 104. Only a file with no
                                        // extension can become 106, and only when its size exceeds
                                        // the configured large-file size.
                                        if (!TextUtils.isEmpty(extension)) {
                                            if (imageExtensions.contains(extension)) {
                                                copy.type = 102;
                                            } else if (textExtensions.contains(extension)) {
                                                copy.type = 103;
                                            } else if (apkExtensions.contains(extension)) {
                                                copy.type = 101;
                                            }
                                        } else if (wrapper.size > ScanSdk.helper.getScanConfig().getLargeFileSize()) {
                                            copy.type = 106;
                                        }
                                        copy.level = scanEntry2.level + 1;
                                        // Classified files are written at any depth. Unclassified
                                        // type-104 files are written only within the depth limit;
                                        // for example, with depthLimit 3, an unlisted file at
                                        // level 5 is dropped while a ".png" at level 5 is kept.
                                        if (copy.type != 104) {
                                            insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                        } else if (copy.level <= rootPathLength) {
                                            insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                        }
                                    } else {
                                        copy.isFile = false;
                                        copy.path = PathHelper.Companion.normalizeDir(dataPath);
                                        copy.level = scanEntry2.level + 1;
                                        copy.rootId = rootId;
                                        // The copy pushed onto the stack keeps the absolute
                                        // normalized path and the child's uriPath, which the next
                                        // listing needs. The builder's path is only made relative
                                        // afterwards, for the row itself.
                                        stack.push(copy.copy());
                                        // Directories beyond the depth limit are still descended
                                        // into, but get no row of their own.
                                        if (copy.level <= rootPathLength) {
                                            copy.path = copy.path.substring(level);
                                            insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The File branch handles every entry on API levels below 30. On 30 and above
                    // it handles entries that are neither the Android/data tree root nor inside
                    // it.
                    File file = new File(scanEntry2.path);
                    String[] listChildNames = CacheFileTools.instance.listFiles(file);
                    // A null listing (for example, an unreadable directory) is treated the same as
                    // an empty one and recorded as type 105.
                    if (listChildNames == null || listChildNames.length <= 0) {
                        copy.reset();
                        copy.isFile = false;
                        copy.path = PathHelper.Companion.normalizeDir(scanEntry2.path);
                        copy.type = 105;
                        copy.root = storageVolume;
                        copy.scanTime = scanTime;
                        copy.level = scanEntry2.level;
                        copy.rootId = rootId;
                        if (scanEntry2.path.length() > level) {
                            copy.path = scanEntry2.path.substring(level);
                            insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                        }
                    } else {
                        for (int count2 = 0; count2 < listChildNames.length; count2++) {
                            String childExtension;
                            synchronized (scanLock) {
                                scanLock.waitFor(1200000L);
                            }
                            if (!timeoutEnabled && scanLock.isTimedOut) {
                                throw new RuntimeException("Background scan failed due to timeout");
                            }
                            copy.reset();
                            String childName = listChildNames[count2];
                            File childPath = new File(file, childName);
                            String absolutePath = childPath.getAbsolutePath();
                            copy.root = storageVolume;
                            copy.scanTime = scanTime;
                            if (absolutePath.length() > level) {
                                copy.path = absolutePath.substring(level);
                                copy.rootId = rootId;
                                // Only the child whose normalized path equals androidDataPath
                                // becomes a document-tree entry. On API 30 and above it is then
                                // listed through the document branch, using the Android/data URI
                                // stored in uriPath.
                                boolean isAndroidDataRoot = androidDataPath.equals(PathHelper.Companion.normalizeDir(absolutePath));
                                boolean inAndroidData = absolutePath.startsWith(androidDataPath);
                                if (inAndroidData) {
                                    rootPathLength = depthLimit2;
                                } else {
                                    rootPathLength = depthLimit;
                                }
                                if (childPath.isFile()) {
                                    if (absolutePath.toLowerCase(Locale.US).endsWith(".jpg")) {
                                        if (absolutePath.startsWith(dcimPath) || absolutePath.startsWith(screenshotsPath) || absolutePath.startsWith(thumbnailsPath)) {
                                            continue;
                                        }
                                    }
                                    String lowerCase2 = childName.toLowerCase(Locale.US);
                                    int childDotIndex = lowerCase2.lastIndexOf(".");
                                    if (childDotIndex > 0) {
                                        childExtension = lowerCase2.substring(childDotIndex);
                                    } else {
                                        childExtension = null;
                                    }
                                    copy.isFile = true;
                                    if (!TextUtils.isEmpty(childExtension)) {
                                        if (imageExtensions.contains(childExtension)) {
                                            copy.type = 102;
                                        } else if (textExtensions.contains(childExtension)) {
                                            copy.type = 103;
                                        } else if (apkExtensions.contains(childExtension)) {
                                            copy.type = 101;
                                        }
                                    } else if (childPath.length() > ScanSdk.helper.getScanConfig().getLargeFileSize()) {
                                        copy.type = 106;
                                    }
                                    copy.level = scanEntry2.level + 1;
                                    if (copy.type != 104) {
                                        insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                    } else if (copy.level <= rootPathLength) {
                                        insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                    }
                                } else {
                                    copy.isFile = false;
                                    copy.path = PathHelper.Companion.normalizeDir(absolutePath);
                                    copy.level = scanEntry2.level + 1;
                                    copy.rootId = rootId;
                                    // Both flags are copied into the pushed entry. This is how
                                    // descendants of Android/data reach the document branch when
                                    // they are popped.
                                    copy.isAndroidData = inAndroidData;
                                    copy.isDocumentTree = isAndroidDataRoot;
                                    if (isAndroidDataRoot) {
                                        AndroidDataPaths.Placeholder companion = AndroidDataPaths.helper;
                                        copy.uriPath = AndroidDataPaths.androidDataUri.toString();
                                    }
                                    stack.push(copy.copy());
                                    if (copy.level <= rootPathLength) {
                                        copy.path = copy.path.substring(level);
                                        insertContentWithBatch(contentResolver, buildDupIndexerUri, batch, copy.toContentValues());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } while (!stack.isEmpty());
        // Flushes the remainder smaller than one batch; as with batched inserts, a failure here
        // propagates to the caller.
        if (!batch.isEmpty()) {
            contentResolver.bulkInsert(buildDupIndexerUri, (ContentValues[]) batch.toArray(new ContentValues[batch.size()]));
            batch.clear();
        }
        SystemClock.elapsedRealtime();
    }

    /**
     * LockHolder.lock is held for the whole scan, so a concurrent caller blocks until the running
     * scan ends and then starts its own. The else branch is reached only when scanInProgress is
     * already true on entry, for example on a reentrant call from the same thread. When
     * scanDisabled is set, the method returns without invoking the callback.
     */
    public static void startScan(Context context, BoolCallback boolCallback) {
        synchronized (LockHolder.lock) {
            if (scanDisabled) {
                return;
            }
            if (!scanInProgress) {
                scanInProgress = true;
                boolean b = true;
                try {
                    // A thrown scan sets b false, so the callback reports failure.
                    b = scanAll(context);
                } catch (Throwable th) {
                    // a failing scan is reported as not successful
                    b = false;
                }
                // The flag is cleared before the callback runs, so the callback can start a new
                // scan on the same thread.
                scanInProgress = false;
                if (boolCallback != null) {
                    boolCallback.onDone(b);
                }
            } else if (boolCallback != null) {
                boolCallback.onDone(false);
            }
        }
    }

    public static boolean scanAll(Context context) {
        List<StorageVolume> volumes = StorageLocator.finder.listAllVolumes(context);
        // With no volumes, the method reports success without clearing dup_indexer or calling
        // merge.
        if (volumes.isEmpty()) {
            return true;
        }
        Uri buildDupIndexerUri = MediaUris.builder.build("dup_indexer");
        Uri buildRootIndexerUri = MediaUris.builder.build("root_indexer");
        // The whole dup_indexer table is cleared before any volume is scanned. All volumes in this
        // run share one scan time.
        context.getContentResolver().delete(buildDupIndexerUri, null, null);
        long currentTimeMillis = System.currentTimeMillis();
        boolean isScanSuccess = true;
        for (StorageVolume volume : volumes) {
            long rootIndex = -1;
            ContentValues values = new ContentValues();
            values.put("rd", volume.rootPath);
            Uri insert = context.getContentResolver().insert(buildRootIndexerUri, values);
            if (insert != null) {
                List pathSegments = insert.getPathSegments();
                // The root id is taken from the second path segment of the returned URI; for
                // example, segments "root_indexer" and "7" give rootIndex 7. A non-numeric
                // segment, or one outside the int range, leaves the value at -1.
                if (pathSegments.size() >= 2) {
                    String segment = (String) pathSegments.get(1);
                    try {
                        rootIndex = Integer.parseInt(segment);
                    } catch (Exception ignored) {
                    }
                }
            }
            long index = rootIndex;
            // A volume without a positive root id is skipped and does not count as a failure.
            if (index <= 0) {
                continue;
            } else {
                try {
                    scanVolume(context, volume, currentTimeMillis, index);
                } catch (Exception e) {
                    isScanSuccess = false;
                    break;
                }
            }
        }
        if (isScanSuccess) {
            // The merge call receives this run's scan time, which matches the ct and st values
            // written into each row.
            context.getContentResolver().call(buildDupIndexerUri, "merge", String.valueOf(currentTimeMillis), null);
        }
        return isScanSuccess;
    }

    /**
     * Rows accumulate until 250, then are inserted together; a failed bulk insert propagates to the
     * caller.
     */
    public static void insertContentWithBatch(ContentResolver contentResolver, Uri uri, List<ContentValues> list, ContentValues contentValues) {
        list.add(contentValues);
        if (list.size() >= 250) {
            ContentValues[] contentValuesArr = (ContentValues[]) list.toArray(new ContentValues[list.size()]);
            try {
                contentResolver.bulkInsert(uri, contentValuesArr);
            } catch (Exception e) {
                // Wrapping the exception in an unchecked one lets it pass through scanVolume,
                // which declares no exceptions, up to scanAll's catch.
                throw new RuntimeException(e);
            }
            list.clear();
        }
    }

    /**
     * While this is true, the wait-timeout check in scanVolume never throws. setTimeoutEnabled
     * changes it together with scanLock's state.
     */
    public static boolean timeoutEnabled = true;
    public static boolean scanInProgress = false;
    /**
     * When this is true, startScan returns at once and never calls its callback.
     */
    public static boolean scanDisabled = false;

    /**
     * Passing true wakes one thread waiting on scanLock and clears isWaiting, so later waits
     * return immediately. Passing false re-arms waiting and clears isTimedOut, so every later
     * child blocks until true is passed again.
     */
    public static void setTimeoutEnabled(boolean useTimeout) {
        timeoutEnabled = useTimeout;
        synchronized (scanLock) {
            if (useTimeout) {
                scanLock.wake();
            } else {
                scanLock.isWaiting = true;
                scanLock.isTimedOut = false;
            }
        }
    }

    /**
     * Serves both as a stack item, carrying an absolute path plus listing flags, and as a row
     * builder, where path is made relative before toContentValues.
     */
    public static class ScanEntry {
        public StorageVolume root;
        public String path;
        public String uriPath;
        /**
         * scanVolume assigns 101, 102 and 103 by extension list, 105 for empty directories, and
         * 106 for large extensionless files. The default 104 covers directories and unclassified
         * files.
         */
        public int type = 104;
        public boolean isFile = false;
        public long scanTime = -1;
        public int level = 0;
        public long rootId = -1;
        public boolean isAndroidData = false;
        public boolean isDocumentTree = false;

        public ScanEntry() {
        }

        /**
         * reset has to restore exactly the field-initializer defaults, because scanVolume reuses
         * one instance for every row and relies on type starting at 104.
         */
        public void reset() {
            this.root = null;
            this.path = null;
            this.uriPath = null;
            this.type = 104;
            this.isFile = false;
            this.scanTime = -1L;
            this.level = 0;
            this.rootId = -1L;
            this.isAndroidData = false;
            this.isDocumentTree = false;
        }

        /**
         * The copy is shallow: the StorageVolume reference is shared, and the other fields are
         * values or immutable strings.
         */
        public ScanEntry copy() {
            ScanEntry scanEntry = new ScanEntry();
            scanEntry.root = this.root;
            scanEntry.path = this.path;
            scanEntry.uriPath = this.uriPath;
            scanEntry.type = this.type;
            scanEntry.isFile = this.isFile;
            scanEntry.scanTime = this.scanTime;
            scanEntry.level = this.level;
            scanEntry.rootId = this.rootId;
            scanEntry.isAndroidData = this.isAndroidData;
            scanEntry.isDocumentTree = this.isDocumentTree;
            return scanEntry;
        }

        /**
         * root, isAndroidData and isDocumentTree are not written to the row. scanTime fills both
         * ct and st, and ut is always -1.
         */
        public ContentValues toContentValues() {
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_file", Integer.valueOf(this.isFile ? 1 : 0));
            contentValues.put("ct", Long.valueOf(this.scanTime));
            contentValues.put("path", this.path);
            contentValues.put("rd", Long.valueOf(this.rootId));
            contentValues.put("type", Integer.valueOf(this.type));
            contentValues.put("st", Long.valueOf(this.scanTime));
            contentValues.put("level", Integer.valueOf(this.level));
            contentValues.put("ut", -1);
            contentValues.put("uri_path", this.uriPath);
            return contentValues;
        }
    }

    /**
     * waitFor and wake call Object.wait and notify, so callers must hold this object's monitor;
     * without it those calls throw IllegalMonitorStateException.
     */
    public static class ScanLock {
        public boolean isWaiting = true;
        public boolean isTimedOut = false;

        public ScanLock() {
        }

        /**
         * A timeout of 0 waits with no limit. isTimedOut is set before every real wait and never
         * cleared here. An interrupt ends the wait silently, and the interrupt status is not
         * restored.
         */
        public void waitFor(long timeoutMillis) {
            if (isWaiting) {
                try {
                    isTimedOut = true;
                    if (timeoutMillis == 0) {
                        super.wait();
                    } else {
                        super.wait(timeoutMillis);
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }

        /**
         * notify wakes at most one waiting thread. Clearing isWaiting then makes every later
         * waitFor return without waiting.
         */
        public void wake() {
            super.notify();
            isWaiting = false;
        }
    }
}

/*
 * Builds ScanItem entries from a File, a ScanTask or a MediaStore cursor row, dropping entries
 * that fail a size filter or point at a directory. All three scan methods run the same steps. A
 * subclass hook builds the item, then the label is set to the primary volume root. Next,
 * resolveFolderName derives a source name, and addCopyToQueue may enqueue a hidden copy into a
 * queue chosen by ScanType. scanFile can also enqueue a second hidden copy for recently accessed
 * files. The label must be set before resolveFolderName, because its length is the offset where
 * path matching starts.
 */
package media.scan;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.FileType;

import app.clean.group.ScanType;
import app.fileindex.ScanQueues;
import queue.registry.TaskQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import app.scanner.MediaScanner;
import file.scanner.ScanTask;
import app.util2.BaseDao;
import app.util2.AppLabels;
import app.util2.PathHelper;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaFileScanner implements MediaScanner {
    /**
     * Set only by scanCursor from the current row and kept between calls, so a row lacking the
     * column reuses an earlier row's value; dateModified ends in milliseconds once converted.
     */
    public long dateModified;
    public long fileSize;

    /**
     * 扫描单个文件：校验大小后建立条目并补全存储卷标签；
     * 近期访问过的文件另复制一份加入对应的待确认队列。
     *
     * @param path      - 要扫描的文件。
     * @param mediaType - 扫描类型。
     * @return 建立的条目，不符合条件时为 null。
     */
    @Override
    public ScanItem scanFile(File path, ScanType mediaType) {
        Context ctx = ScanSdk.helper.getContext();
        // File.length() gives 0 for a missing file; this local hides the fileSize field, which
        // stays untouched here.
        long fileSize = path.length();
        if (!isSizeAllowed(fileSize, mediaType)) return null;

        // createEntry returns null unless overridden, and then every later step is skipped and
        // null is returned.
        ScanItem primaryFile = createEntry(ctx, path);

        if (primaryFile != null) {
            // The label is the primary volume root path, or empty when no volume is found.
            StorageVolume volume = StorageLocator.finder.getPrimaryVolume(ctx);
            primaryFile.label = (volume != null && volume.rootPath != null) ? volume.rootPath : "";
        }

        // Items with typeCode 47 get no folder name and no queued copies.
        boolean isItemSentToDb = primaryFile != null && primaryFile.typeCode == 47;
        if (!isItemSentToDb) {
            resolveFolderName(ctx, primaryFile);
            if (primaryFile != null) {
                // With a window of 86,400,000 ms, a file accessed 10 hours ago counts as recent
                // and one accessed 2 days ago does not.
                long threshold = System.currentTimeMillis() - ScanSdk.helper.getScanConfig().getRecentFileMs();
                if (primaryFile.lastAccess >= threshold) {
                    // The copy takes the primary's field values but is hidden, disabled, marked as
                    // a link, and given typeCode 30 and state UN_KNOW.
                    ScanItem recentFile = new ScanItem();
                    recentFile.isVisible = false;
                    recentFile.isEnabled = false;
                    recentFile.extension = primaryFile.extension;
                    recentFile.name = primaryFile.name;
                    recentFile.tags = primaryFile.tags;
                    recentFile.listeners = primaryFile.listeners;
                    recentFile.suffix = primaryFile.suffix;
                    recentFile.sortKey = primaryFile.sortKey;
                    recentFile.owner = primaryFile.owner;
                    recentFile.description = primaryFile.description;
                    recentFile.depth = primaryFile.depth;
                    recentFile.parentPath = primaryFile.parentPath;
                    recentFile.extraLabel = primaryFile.extraLabel;
                    recentFile.groupKey = primaryFile.groupKey;
                    recentFile.isSelected = primaryFile.isSelected;
                    recentFile.filePath = primaryFile.filePath;
                    recentFile.isLink = true;
                    recentFile.modifiedTime = primaryFile.modifiedTime;
                    recentFile.isReadable = primaryFile.isReadable;
                    recentFile.lastAccess = primaryFile.lastAccess;
                    recentFile.typeCode = 30;
                    recentFile.state = FileType.UN_KNOW;
                    recentFile.label = primaryFile.label;
                    recentFile.id = primaryFile.id;
                    // Run again for the copy because typeCode 30 changes the result: a path with
                    // dcim right after the label gets an empty itemName.
                    resolveFolderName(ctx, recentFile);
                    // MEDIA goes to the pending task queue, FULL_SCAN to the retry queue, and any
                    // other ScanType to ScanCaches.apkQueue.
                    switch (mediaType) {
                        case MEDIA -> TaskQueues.INSTANCE.pendingQueue.add(recentFile);
                        case FULL_SCAN -> ScanQueues.retryScans.add(recentFile);
                        default -> ScanCaches.apkQueue.add(recentFile);
                    }
                }
            }
            // Runs whether or not the item is recent; it returns at once for a null item.
            addCopyToQueue(ctx, primaryFile, mediaType);
        }

        return primaryFile;
    }

    /**
     * Scan types AUDIO, IMAGE and VIDEO accept any size. Otherwise, a scanner whose own type is
     * IMAGE, VIDEO, AUDIO or DOCUMENT needs a size strictly above the configured limit, so a limit
     * of 0 rejects empty files. Other scanner types accept everything.
     */
    public final boolean isSizeAllowed(long fileSize, ScanType mediaType) {
        if (mediaType == ScanType.AUDIO || mediaType == ScanType.IMAGE || mediaType == ScanType.VIDEO) {
            return true;
        }
        FileType m = getMediaType();
        if (m == FileType.IMAGE || m == FileType.VIDEO || m == FileType.AUDIO || m == FileType.DOCUMENT) {
            return fileSize > ScanSdk.helper.getScanConfig().getInvalidMediaFileSize();
        }
        return true;
    }

    /**
     * 按扫描任务建立条目。任务带 Uri 时先换算成实际路径，路径是已存在的目录时跳过。
     *
     * @param task      - 扫描任务。
     * @param size      - 文件大小。
     * @param date      - 修改时间。
     * @param mediaType - 扫描类型。
     * @return 建立的条目，不符合条件时为 null。
     */
    @Override
    public ScanItem scanUri(ScanTask task, long size, long date, ScanType mediaType) {
        Context ctx = ScanSdk.helper.getContext();
        // A task with a Uri is resolved to a data path; otherwise the task's own path is used.
        String p = task.uri != null ? BaseDao.DataPathResolver.INSTANCE.buildDataPath(ctx, task.uri.toString()) : task.path;

        // EMPTY_FILE scanners skip the directory check.
        if (getMediaType() != FileType.EMPTY_FILE && isExistingDirectory(p)) return null;

        if (!isSizeAllowed(size, mediaType)) return null;

        ScanItem f = buildEntry(ctx, task, size, date);
        if (f != null) {
            StorageVolume v = StorageLocator.finder.getPrimaryVolume(ctx);
            f.label = (v != null && v.rootPath != null) ? v.rootPath : "";
        }
        // typeCode 20 skips only the folder name and still gets a queued copy; typeCode 47 skips
        // both.
        boolean isAudioFileAuto = f != null && f.typeCode == 20;
        boolean isAudioFile = f != null && f.typeCode == 47;
        if (!isAudioFileAuto && !isAudioFile) {
            resolveFolderName(ctx, f);
        }
        if (!isAudioFile) {
            addCopyToQueue(ctx, f, mediaType);
        }

        return f;
    }

    /**
     * 根据路径为条目设置来源名称：相机、截图、所在文件夹、应用名或存储卷名。
     *
     * @param ctx  - 上下文。
     * @param item - 要处理的条目，为 null 时不做任何事。
     */
    public final void resolveFolderName(Context ctx, ScanItem item) {
        if (item == null) return;
        String path = item.extension.toLowerCase(Locale.US);

        // Matching starts where the label ends: with label /storage/emulated/0/ (20 chars), start
        // is 20, so dcim must begin exactly there.
        int start = item.label.length();

        boolean startsWith = StringsKt.startsWith(path, "dcim", start, true);
        // Grouped as (dcim and typeCode 30) or typeCode 13, so any typeCode 13 item gets an empty
        // name whatever its path.
        if (startsWith && item.typeCode == 30 || item.typeCode == 13) {
            item.itemName = "";
            return;
        }

        if (item.state == FileType.VIDEO || item.state == FileType.IMAGE) {
            // 位于 dcim/ 或 pictures/ 之后的位置，不在这两个目录下时为 0
            int folderStart = startsWith ? start + 5
                    : StringsKt.startsWith(path, "pictures", start, true) ? start + 9 : 0;

            // For /storage/emulated/0/dcim/camera/a.jpg, start 20 plus 5 gives 25, where camera
            // begins; a pictures/ path uses start plus 9.
            if (folderStart > 0) {
                if (StringsKt.startsWith(path, "camera", folderStart, false)) {
                    // The key follows the scanner's own type, not the item state, so a video item
                    // from an IMAGE scanner gets the image key.
                    boolean isImage = (getMediaType() == FileType.IMAGE);
                    item.itemName = isImage ? "str_res_alis_camera_image" : "str_res_alis_camera_video";
                } else if (StringsKt.startsWith(path, "screenshots", folderStart, false)) {
                    item.itemName = "";
                } else {
                    // Other folders under dcim/ or pictures/ use the parent folder name, or empty
                    // when PathHelper returns null.
                    String folder = PathHelper.Companion.parentFolderName(path);
                    item.itemName = folder != null ? folder : "";
                }
                return;
            }
        }

        // Outside those folders, an app package found in the path gives the app label as name and
        // the package as title; without one the volume name is used.
        String pkg = PathHelper.Companion.extractAppDataPackage(item.label, path);
        if (pkg == null || pkg.length() == 0) {
            String label = PathHelper.Companion.getVolumeName(item.label, path);
            item.itemName = label != null ? label : "";
        } else {
            String label = AppLabels.instance.getAppLabel(ctx, pkg);
            item.itemName = label != null ? label : "";
            item.title = pkg;
        }

        if (item.state == FileType.AUDIO && Intrinsics.areEqual("", item.itemName)) {
            item.itemName = "";
        }
    }

    /**
     * 按 MediaStore 游标的当前行建立条目，先读取大小与修改时间（秒换算为毫秒）。
     *
     * @param c         - MediaStore 查询游标。
     * @param filePath  - 当前行对应的文件路径。
     * @param mediaType - 扫描类型。
     * @return 建立的条目，不符合条件时为 null。
     */
    @Override
    public ScanItem scanCursor(Cursor c, String filePath, ScanType mediaType) {
        Context ctx = ScanSdk.helper.getContext();
        FileType mediaType2 = getMediaType();
        // IMAGE and EMPTY_FILE scanners skip the directory check here.
        if (mediaType2 != FileType.EMPTY_FILE && mediaType2 != FileType.IMAGE && isExistingDirectory(filePath)) {
            return null;
        }
        // Read file size from the cursor
        int sizeIdx = c.getColumnIndex(MediaStore.MediaColumns.SIZE);
        if (sizeIdx >= 0) this.fileSize = c.getLong(sizeIdx);

        if (!isSizeAllowed(this.fileSize, mediaType)) return null;

        // Read mime type
        int mimeIdx = c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        if (mimeIdx >= 0) c.getString(mimeIdx);

        // Compute date modified
        int dateIdx = c.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
        if (dateIdx >= 0) this.dateModified = c.getLong(dateIdx);
        // DATE_MODIFIED is in seconds. It is scaled only if the result is not in the future, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms. A value already in milliseconds, times
        // 1000, would land in the future, so it is left as is.
        if (this.dateModified * 1000 <= System.currentTimeMillis()) {
            this.dateModified *= 1000;
        }

        // Only the cursor and path are passed on; size and date stay in the public fields.
        ScanItem file = buildFromCursor(ctx, c, filePath);
        if (file != null) {
            StorageVolume v = StorageLocator.finder.getPrimaryVolume(ctx);
            file.label = (v != null && v.rootPath != null) ? v.rootPath : "";
        }
        boolean isAudioFile = file != null && file.typeCode == 47;
        if (!isAudioFile) {
            resolveFolderName(ctx, file);
            addCopyToQueue(ctx, file, mediaType);
        }
        return file;
    }

    /**
     * 大小（MB）达到阈值时复制一份条目（扫描码 13），按扫描类型加入对应队列，同一路径只加入一次。
     */
    public final void addCopyToQueue(Context ctx, ScanItem f, ScanType mediaType) {
        if (f == null) return;
        // Integer division floors the quotient: a modifiedTime of 524,288,000 gives 500, which is
        // copied when the configured limit is 500 or less.
        int smallMedia = 1048576;
        if (f.modifiedTime / smallMedia >= ScanSdk.helper.getScanConfig().getLargeFileSize()) {
            // The copy is hidden, disabled, marked as a link, and given typeCode 13 with the
            // scanner's own type as state.
            ScanItem sizeBasedFile = new ScanItem();
            sizeBasedFile.isVisible = false;
            sizeBasedFile.isEnabled = false;
            sizeBasedFile.extension = f.extension;
            sizeBasedFile.name = f.name;
            sizeBasedFile.tags = f.tags;
            sizeBasedFile.listeners = f.listeners;
            sizeBasedFile.suffix = f.suffix;
            sizeBasedFile.sortKey = f.sortKey;
            sizeBasedFile.owner = f.owner;
            sizeBasedFile.description = f.description;
            sizeBasedFile.depth = f.depth;
            sizeBasedFile.parentPath = f.parentPath;
            sizeBasedFile.extraLabel = f.extraLabel;
            sizeBasedFile.groupKey = f.groupKey;
            sizeBasedFile.isSelected = f.isSelected;
            sizeBasedFile.filePath = f.filePath;
            sizeBasedFile.isLink = true;
            sizeBasedFile.modifiedTime = f.modifiedTime;
            sizeBasedFile.isReadable = f.isReadable;
            sizeBasedFile.lastAccess = f.lastAccess;
            sizeBasedFile.typeCode = 13;
            sizeBasedFile.state = getMediaType();
            sizeBasedFile.label = f.label;
            sizeBasedFile.id = f.id;
            // With typeCode 13 this sets the copy's itemName to an empty string.
            resolveFolderName(ctx, sizeBasedFile);
            ScanCaches cache = ScanCaches.instance;
            // pathCountsC is static and shared by every scanner, keyed by path. The first copy for
            // a path is queued and marked with 1; later copies for that path are dropped.
            if (!ScanCaches.pathCountsC.containsKey(sizeBasedFile.extension)) {
                // MEDIA goes to the done queue, FULL_SCAN to secondary tasks, and any other
                // ScanType to ScanCaches.docQueue.
                switch (mediaType) {
                    case MEDIA -> TaskQueues.INSTANCE.doneQueue.add(sizeBasedFile);
                    case FULL_SCAN -> ScanQueues.secondaryTasks.add(sizeBasedFile);
                    default -> ScanCaches.docQueue.add(sizeBasedFile);
                }
                ScanCaches.pathCountsC.put(sizeBasedFile.extension, 1);
            }
        }
    }

    /** 路径存在且是目录时返回 true，出错时返回 false。 */
    public final boolean isExistingDirectory(String path) {
        try {
            // A null path makes the File constructor throw, which is caught and yields false.
            File f = new File(path);
            return f.exists() && f.isDirectory();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 由文件建立条目，默认不处理并返回 null。
     *
     * @param ctx  - 上下文。
     * @param path - 文件。
     * @return 建立的条目。
     */
    public ScanItem createEntry(Context ctx, File path) {
        // With this default, scanFile returns null.
        return null;
    }

    /**
     * 由扫描任务建立条目。
     *
     * @param task - 扫描任务。
     * @return 建立的条目。
     */
    public abstract ScanItem buildEntry(Context ctx, ScanTask task, long fileSize, long dateModBSTORE);

    /**
     * Unless overridden, scanCursor returns null for every row after reading its size and date.
     */
    public ScanItem buildFromCursor(Context ctx, Cursor c, String filePath) {
        return null;
    }

    /**
     * 本扫描器对应的分类。
     *
     * @return 分类。
     */
    public abstract FileType getMediaType();
}

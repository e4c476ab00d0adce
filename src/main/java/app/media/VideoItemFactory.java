/*
 * Builds ScanItem entries for video files with type code 16 and state VIDEO, each hidden and
 * marked as a link. buildEntry works from a scan task, storing the days elapsed since last access
 * as the description and queuing the entry in ScanQueues.extraTasks; buildFromCursor reads a
 * media-store video row, looks up its thumbnail file and fills date and duration from the row,
 * without queuing anything.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.core.FileType;
import app.util2.BaseDao;
import app.util2.DateHelper;
import app.util2.PathHelper;
import file.scanner.ScanTask;
import media.scan.MediaFileScanner;

/**
 * Builds scan entries for video files.
 */
public final class VideoItemFactory extends MediaFileScanner {

    @Override
    public FileType getMediaType() {
        return FileType.VIDEO;
    }


    @Override
    public ScanItem buildEntry(Context context, ScanTask scanTask, long modified, long lastAccess) {
        ScanItem fileEntry = new ScanItem();
        fileEntry.typeCode = 16;
        fileEntry.state = FileType.VIDEO;
        fileEntry.isVisible = false;
        fileEntry.isLink = true;
        if (scanTask.uri != null) {
            fileEntry.extension = BaseDao.DataPathResolver.INSTANCE.buildDataPath(context, scanTask.uri.toString());
            fileEntry.name = scanTask.uri.toString();
        } else {
            fileEntry.extension = scanTask.path == null ? "" : scanTask.path;
        }
        fileEntry.lastAccess = lastAccess;
        fileEntry.description = String.valueOf(DateHelper.INSTANCE.daysSince(lastAccess));
        fileEntry.modifiedTime = modified;
        // Unlike the other builders, only pathCountsA is consulted before queuing, so a path
        // already in typeByName is still added to extraTasks; typeByName is then marked
        // regardless.
        if (!scanTask.obbFolder && !scanTask.dataChild) {
            if (!ScanCaches.pathCountsA.containsKey(fileEntry.extension)) {
                ScanQueues.extraTasks.add(fileEntry);
                ScanQueues.typeByName.put(fileEntry.extension, 1);
            }
        }
        return fileEntry;
    }


    @Override
    public ScanItem buildFromCursor(Context context, Cursor cursor, String filePath) {
        ScanItem videoItem = new ScanItem();
        int idxId = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID);
        // A missing _ID column gives -1, and the thumbnail query below then runs with that value.
        int itemId = idxId >= 0 ? cursor.getInt(idxId) : -1;
        String[] proj = {
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID
        };

        // look up the thumbnail file of this video
        if (context != null) {
            // The thumbnail query runs only with a non-null context; any exception leaves filePath
            // unset, and the cursor is closed in all cases, with close errors swallowed.
            Cursor thumbCur = null;
            try {
                thumbCur = context.getContentResolver().query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        proj,
                        MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                        new String[]{String.valueOf(itemId)},
                        null
                );
                if (thumbCur != null && thumbCur.moveToFirst()) {
                    int thumbIndex = thumbCur.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
                    if (thumbIndex >= 0) videoItem.filePath = thumbCur.getString(thumbIndex);
                }
            } catch (Exception ignored) {
            } finally {
                if (thumbCur != null) try {
                    thumbCur.close();
                } catch (Throwable ignore) {
                }
            }
        }

        int dateIdx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED);
        long lastMod = dateIdx >= 0 ? cursor.getLong(dateIdx) : 0L;

        // date_added is in seconds; keep the raw value if the millisecond form lies in the future
        long dateMs = lastMod * 1000L;
        // DATE_ADDED holds seconds, so it is scaled to milliseconds; for 1,000 seconds the result
        // 1,000,000 ms is not in the future and is kept, while a value whose scaled form exceeds
        // the current time is left as read.
        long finalDate = dateMs > System.currentTimeMillis() ? lastMod : dateMs;

        long duration = 0L;
        // Without a DURATION column the duration stays 0.
        int durIx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        if (durIx >= 0) duration = cursor.getLong(durIx);

        videoItem.typeCode = 16;
        videoItem.state = FileType.VIDEO;
        videoItem.isVisible = false;
        videoItem.isEnabled = false;

        // The last path segment, or an empty string when none is found, is stored as owner.
        String name = PathHelper.Companion.lastSegment(filePath);
        videoItem.owner = name == null ? "" : name;

        videoItem.extension = filePath;
        videoItem.isLink=true;
        videoItem.modifiedTime = fileSize;
        videoItem.lastAccess = finalDate;
        // totalSize carries the video duration, while modifiedTime takes the inherited fileSize
        // field.
        videoItem.totalSize = duration;

        return videoItem;
    }


}

/*
 * Reads videos from the media store newest first, turns each row into a ScanItem and groups the
 * items by itemName into parent items. The groups, in name order, replace the contents of
 * ScanCaches.videoQueue. Only after that is the runner told the VIDEO scan finished, with a null
 * result. VideoScanner starts this task on its own thread.
 */
package app.share;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanCaches;
import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.scan.core.ScanType;
import app.scan.ScanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoScanTask extends Lambda implements Function0
{
        public final Context context;
        public final ScanRunner runner;
        public final app.scan.core.ScanType request;

        public VideoScanTask(Context context, ScanRunner runner, app.scan.core.ScanType request) {
            super(0);
            this.context = context;
            this.runner = runner;
            this.request = request;
        }

        @Override
        public Object invoke() {
            SystemClock.elapsedRealtime();
            ArrayList videoItems = new ArrayList();
            Cursor cursor = null;
            // The cursor is closed on success and after a caught Exception, which is swallowed
            // while the rows read so far are kept. It is also closed after any other Throwable,
            // which is rethrown. Errors from close are ignored.
            try {
                String idColumn = "_id";
                String dataColumn = "_data";
                String sizeColumn = "_size";
                String mimeTypeColumn = "mime_type";
                String dateModifiedColumn = "date_modified";
                String dateAddedColumn = "date_added";
                String durationColumn = "duration";
                // These are the same columns as the image query, plus duration.
                String[] projection = new String[]{idColumn, dataColumn, sizeColumn, mimeTypeColumn, dateModifiedColumn, dateAddedColumn, durationColumn};

                cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().build(), projection, null, null, String.format("%s DESC", Arrays.copyOf(new Object[]{"date_added"}, 1)));
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // A missing _data column leaves an empty path that is still passed to
                        // scanCursor. A null item is dropped.
                        int index = cursor.getColumnIndex("_data");
                        String path = "";
                        if (index >= 0) {
                            path = cursor.getString(index);
                        }

                        ScanItem res = ServiceLocator.getVideoScanner().scanCursor(cursor, path, app.clean.group.ScanType.VIDEO);
                        if (res != null) {
                            videoItems.add(res);
                        }
                    }
                }

                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception exception2) {
                    }
                }
            } catch (Exception exception) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception exception3) {
                    }
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception exception4) {
                    }
                }
                throw throwable;
            }

            ScanCaches cache = ScanCaches.instance;
            // The queue is cleared before it is refilled, so groups from an earlier run do not
            // remain. Videos read before a query error are still grouped.
            ScanCaches.videoQueue.clear();
            // Group videos by their parent directory
            Map itemsMap = new TreeMap();
            Iterator iterator = videoItems.iterator();
            while (iterator.hasNext()) {
                ScanItem item = (ScanItem)iterator.next();
                // Videos with an empty folder name (itemName) are dropped from every group.
                if (!TextUtils.isEmpty(item.itemName)) {
                    // The TreeMap keeps groups in ascending itemName order, which is the order its
                    // values() enter the queue. The first video with a new name creates that
                    // name's group.
                    ScanItem parentItem = (ScanItem)((TreeMap)itemsMap).get(item.itemName);
                    if (parentItem == null) {
                        parentItem = new ScanItem();
                        // Each group starts with typeCode 39, owner set to the name and
                        // modifiedTime 0. modifiedTime then becomes the sum of its videos' values,
                        // so two videos with 100 and 250 give 350.
                        parentItem.modifiedTime = 0L;
                        parentItem.owner = (item.itemName);
                        parentItem.typeCode = 39;
                        parentItem.isLink = false;
                        parentItem.children = new CopyOnWriteArrayList();
                        ((TreeMap)itemsMap).put(item.itemName, parentItem);
                    }

                    parentItem.modifiedTime += item.modifiedTime;
                    CopyOnWriteArrayList siblings = parentItem.children;
                    if (siblings != null) {
                        siblings.add(item);
                    }
                }
            }

            ScanCaches.videoQueue.addAll(((TreeMap)itemsMap).values());
            // Callers read the groups from ScanCaches, not from this publish call.
            runner.onFinished(request, app.clean.group.ScanType.VIDEO, null, null);
            return Unit.INSTANCE;
        }

}

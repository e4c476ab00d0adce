/*
 * Background job behind DimScanner.onEvent that produces the code-133 image result and starts the
 * two follow-up scans. It first stores its runner as DimScanner.resultCallback, then looks up
 * cached results under codes 133, 134 and 135. With cached 133 groups it flattens them into leaf
 * items; otherwise it reads images from the media store. Either follow-up gets the runner only
 * when its code has no cached result, and a cached result is reported at once instead. The 133
 * result is reported after both follow-ups have been started.
 */
package app.share;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.scan.core.ScanType;
import app.clean.api.ItemFinder;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import melmeBex.dradaRo.ScanSdk;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageScanTask extends Lambda implements Function0 {
    public final ScanRunner runner;
    public final app.scan.core.ScanType request;

    public ImageScanTask(ScanRunner runner, app.scan.core.ScanType request) {
        super(0);
        this.runner = runner;
        this.request = request;
    }

    @Override
    public Object invoke() {
        Context context = ScanSdk.helper.getContext();
        // Without a context nothing runs and the runner is never called.
        if (context != null) {
            DimScanner scanner = DimScanner.instance;
            // This must be set before either follow-up starts, because DimScanTask reports through
            // this field rather than through its own runner.
            DimScanner.resultCallback = runner;
            TypedScanResult cachedImages = ScanResultCache.instance.getResult(133);
            TypedScanResult cachedSimilar = ScanResultCache.instance.getResult(134);
            TypedScanResult cachedDim = ScanResultCache.instance.getResult(135);
            // Cached image groups: reuse them instead of querying the media store again
            if (cachedImages != null) {
                CopyOnWriteArrayList<ScanItem> items = cachedImages.items;
                CopyOnWriteArrayList<ScanItem> flat = new CopyOnWriteArrayList();
                DimScanner.instance.flatten(items, flat);
                // When a code-134 result is cached, it is sent now and the fresh scan is started
                // with no runner.
                if (cachedSimilar != null) {
                    runner.onFinished(request, app.clean.group.ScanType.IMAGE, cachedSimilar, null);
                    DimScanner.access$scanSimilar(DimScanner.instance, request, flat, null);
                } else {
                    DimScanner.access$scanSimilar(DimScanner.instance, request, flat, runner);
                }
                // When a code-135 result is cached, DimScanTask still reruns to refresh the cache,
                // but its null runner keeps it from reporting a second time.
                if (cachedDim != null) {
                    runner.onFinished(request, app.clean.group.ScanType.IMAGE, cachedDim, null);
                    DimScanner.access$scanDim(DimScanner.instance, request, flat, null);
                } else {
                    DimScanner.access$scanDim(DimScanner.instance, request, flat, runner);
                }
                // The cached groups are reported as they are, and this branch makes no media-store
                // query.
                runner.onFinished(request, app.clean.group.ScanType.IMAGE, cachedImages, null);
            } else {
                CopyOnWriteArrayList<ScanItem> images = new CopyOnWriteArrayList();
                DimScanner scanner2 = DimScanner.instance;
                app.scan.core.ScanType request1 = request;
                ScanRunner runner1 = runner;
                Cursor cursor = null;
                // Every exit closes the cursor and ignores errors from close. On success it is
                // closed and the code goes on. After an Exception it is swallowed and the items
                // read so far are kept. Any other Throwable is rethrown after closing.
                try {
                    try {
                        String[] projection = new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added"};
                        // The format call yields "date_added DESC", so rows from the external
                        // images table arrive newest first.
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().build(), projection, null, null, String.format("%s DESC", Arrays.copyOf(new Object[]{"date_added"}, 1)));
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                int index = cursor.getColumnIndex("_data");
                                // A missing _data column gives an empty path, which
                                // isAcceptedImage rejects. For an accepted path, scanCursor reads
                                // the current row, and a null item is skipped.
                                String filePath = index >= 0 ? cursor.getString(index) : "";
                                if (scanner2.isAcceptedImage(filePath)) {
                                    ScanItem item = ServiceLocator.getSession().scanCursor(cursor, filePath, app.clean.group.ScanType.IMAGE);
                                    if (item != null) {
                                        images.add(item);
                                        ScanRunner callback = runner1;

                                        // Progress is reported through the runner for each item as
                                        // it is found, before any grouping happens.
                                        ScanRunner.scan(
                                                callback,
                                                request1,
                                                app.clean.group.ScanType.IMAGE,
                                                item.typeCode,
                                                item.extension,
                                                item.modifiedTime,
                                                null,
                                                32,
                                                null
                                        );
                                    }
                                }
                            }
                        }

                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception exception) {

                            }
                        }
                    } catch (Exception exception) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception exception2) {

                            }
                        }
                    }
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception exception3) {

                        }
                    }
                    throw throwable;
                }
                // This follows the same cache rule as the cached branch, but the follow-ups get
                // the media-store items directly instead of a flattened list.
                if (cachedSimilar == null) {
                    DimScanner.access$scanSimilar(DimScanner.instance, request, images, runner);
                } else {
                    runner.onFinished(request, app.clean.group.ScanType.IMAGE, cachedSimilar, null);
                    DimScanner.access$scanSimilar(DimScanner.instance, request, images, null);
                }
                if (cachedDim == null) {
                    DimScanner.access$scanDim(DimScanner.instance, request, images, runner);
                } else {
                    runner.onFinished(request, app.clean.group.ScanType.IMAGE, cachedDim, null);
                    DimScanner.access$scanDim(DimScanner.instance, request, images, null);
                }
                DimScanner scanner3 = DimScanner.instance;
                app.scan.core.ScanType request2 = request;
                ScanRunner runner2 = runner;
                // The imageFinder groups all items into one root. That root is cached under 133
                // only when it has children, but the result is always reported below.
                ScanItem imageGroup = ((ItemFinder) DimScanner.imageFinder.getValue()).scan(images);
                TypedScanResult imageResult = new TypedScanResult(133);
                if (imageGroup != null) {
                    CopyOnWriteArrayList<ScanItem> updatedItems = new CopyOnWriteArrayList();
                    updatedItems.add(imageGroup);
                    imageResult.setItems(updatedItems);
                    imageResult.totalSize = ScanUtils.sumSizes(imageResult.items);
                }
                if (imageResult.items.size() != 0 && ((ScanItem)imageResult.items.get(0)).children != null) {
                    CopyOnWriteArrayList<ScanItem> childrenList = ((ScanItem)imageResult.items.get(0)).children;
                    Intrinsics.checkNotNull(childrenList);
                    if (childrenList.size() != 0) {
                        ScanResultCache.instance.putResult(133, imageResult);
                    }
                }

                runner2.onFinished(request2, app.clean.group.ScanType.IMAGE, imageResult, null);
            }
        }

        return Unit.INSTANCE;
    }
}

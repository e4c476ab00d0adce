/*
 * Scans the MediaStore image thumbnail table on the thread ThumbnailScanner starts. Every row with
 * a non-empty path is reported as progress. Only existing files whose lowercase path contains
 * "/dcim/.thumbnails" are collected into one item with type code 44, which keeps their paths in
 * its tags and sums their sizes in modifiedTime. The item enters the result only when that sum is
 * positive. The runner gets exactly one MORE finish with result 104 on every path, and the loop
 * stops early once ThumbnailScanner.cancelled is set.
 */
package cleaner.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.StorageLocator;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ThumbnailScanTask extends Lambda implements Function0 {
    public final Context context;
    public final ScanRunner runner;
    public final app.scan.core.ScanType session;

    public ThumbnailScanTask(Context context, ScanRunner scanRunner, app.scan.core.ScanType session, long j) {
        super(0);
        this.context = context;
        this.runner = scanRunner;
        this.session = session;
    }

    @Override
    public Object invoke() {
        {
            scanThumbnails();
            return Unit.INSTANCE;
        }
    }

    public final void scanThumbnails() {
        // With no volumes the method calls finish at once with an empty result.
        if (StorageLocator.finder.listAllVolumes(this.context).isEmpty()) {
            TypedScanResult emptyResult = new TypedScanResult(104);
            emptyResult.setItems(new CopyOnWriteArrayList<ScanItem>());
            this.runner.onFinished(this.session, ScanType.MORE, emptyResult, null);
            return;
        }
        CopyOnWriteArrayList<ScanItem> items = new CopyOnWriteArrayList<>();
        String[] projection = {"_data"};

        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver()
                    .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // One item is shared by all rows; title and description hold resource key names,
                // not display text.
                ScanItem item = new ScanItem();
                item.typeCode = 44;
                item.isLink = false;
                item.isEnabled = true;
                item.isVisible = true;
                item.tags = new HashSet<>();
                item.title = "str_res_alis_gallery_thumbnails";
                item.description = "str_res_alis_gallery_thumbnail_advice";

                do {
                    int i = cursor.getColumnIndex("_data");
                    // A missing column gives an empty path, which the next check skips.
                    String path = i >= 0 ? cursor.getString(i) : "";
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        // Locale.ROOT lowercasing keeps the match independent of the device
                        // locale, so "/storage/emulated/0/DCIM/.thumbnails/1.jpg" matches.
                        if (file.exists() && StringsKt.contains(path.toLowerCase(Locale.ROOT), "/dcim/.thumbnails",
                                false)) {
                            Set<String> paths = item.tags;
                            if (paths != null) {
                                paths.add(path);
                            }
                            item.modifiedTime += file.length();
                        }
                        // Progress is sent for every non-empty path, including files that failed
                        // the filter; a missing file reports length 0, as File.length does.
                        ScanRunner.scan(this.runner, this.session, ScanType.MORE, item.typeCode, path, file.length(), null, 32, null);
                    }
                } while (cursor.moveToNext() && !ThumbnailScanner.cancelled);

                // If every matching file is zero bytes, the item is left out and the result is
                // empty with total 0.
                if (item.modifiedTime > 0L) {
                    items.add(item);
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignored) {}
            }
        }

        TypedScanResult result = new TypedScanResult(104);
        result.setItems(items);
        // The total is summed over the zero or one collected item.
        result.totalSize = ScanUtils.sumSizes(items);

        long durationMs = SystemClock.elapsedRealtime();
        this.runner.onFinished(this.session, ScanType.MORE, result, null);
    }
}

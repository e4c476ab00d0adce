package app.share;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Locale;

import app.clean.group.DownloadConfig;
import app.clean.group.ScanRunner;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import melmeBex.dradaRo.ScanSdk;

/**
 * The document scan DocumentScanHandler runs on its "scan-document" thread: every MediaStore file
 * whose name ends in a document extension becomes an item (type 22) of result 119, which is
 * reported as DOCUMENT. Rows stop being read once DocumentScanHandler.stopped is set.
 */
public final class ScanFailureCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ScanRunner runner;
    public final ScanType task;

    public ScanFailureCallback(ScanRunner runner, ScanType task) {
        super(0);
        this.runner = runner;
        this.task = task;
    }

    @Override
    public Unit invoke() {
        TypedScanResult result = new TypedScanResult(119);
        Context context = ScanSdk.helper.getContext();
        Cursor cursor = null;
        try {
            if (context != null) {
                String[] projection = {"_data", "_size", "date_modified"};
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "_size > 0", null, null);
            }
            if (cursor != null) {
                while (cursor.moveToNext() && !DocumentScanHandler.stopped) {
                    int index = cursor.getColumnIndex("_data");
                    String path = index >= 0 ? cursor.getString(index) : null;
                    if (TextUtils.isEmpty(path)) continue;
                    int dot = path.lastIndexOf('.');
                    String extension = dot >= 0 ? path.substring(dot).toLowerCase(Locale.US) : "";
                    if (!DownloadConfig.documentExtensions.contains(extension)) continue;
                    ScanItem item = new ScanItem();
                    item.typeCode = 22;
                    item.extension = path;
                    index = cursor.getColumnIndex("_size");
                    item.modifiedTime = index >= 0 ? cursor.getLong(index) : 0L;
                    index = cursor.getColumnIndex("date_modified");
                    item.lastAccess = index >= 0 ? cursor.getLong(index) * 1000L : 0L;
                    result.items.add(item);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
        result.totalSize = ScanUtils.sumSizes(result.items);
        runner.onFinished(task, app.clean.group.ScanType.DOCUMENT, result, null);
        return Unit.INSTANCE;
    }
}

package cleaner.scan;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.clean.group.ServiceLocator;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import melmeBex.dradaRo.ScanSdk;

/**
 * The APK scan ApkScanner runs on its "scan-apk" thread: every MediaStore file ending in .apk is
 * turned into an item by the APK media scanner and collected into result 101, reported as APK.
 * Rows stop being read once ApkScanner.cancelled is set.
 */
public final class ApkScanCallback extends Lambda implements Function0 {
    public final ScanRunner runner;
    public final app.scan.core.ScanType session;

    public ApkScanCallback(ScanRunner runner, app.scan.core.ScanType session) {
        super(0);
        this.runner = runner;
        this.session = session;
    }

    @Override
    public Object invoke() {
        ApkScanner.cancelled = false;
        TypedScanResult result = new TypedScanResult(101);
        Context context = ScanSdk.helper.getContext();
        Cursor cursor = null;
        try {
            if (context != null) {
                String[] projection = {"_data", "_size", "date_modified", "mime_type"};
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "_data LIKE ?", new String[]{"%.apk"}, null);
            }
            if (cursor != null) {
                while (cursor.moveToNext() && !ApkScanner.cancelled) {
                    int index = cursor.getColumnIndex("_data");
                    String path = index >= 0 ? cursor.getString(index) : null;
                    if (TextUtils.isEmpty(path)) continue;
                    ScanItem item = ServiceLocator.getCacheStore().scanCursor(cursor, path, ScanType.APK);
                    if (item != null) {
                        result.items.add(item);
                    }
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
        runner.onFinished(session, ScanType.APK, result, null);
        return Unit.INSTANCE;
    }
}

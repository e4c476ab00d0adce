package app.share;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.clean.group.ScanRunner;
import app.clean.group.ServiceLocator;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import melmeBex.dradaRo.ScanSdk;

/**
 * Audio scanning entry point of the audio session (app.cleaner.SimpleAudioLoader): reads the
 * media store's audio rows through the audio media scanner and hands them over as one result of
 * code 112. With no context it returns at once and nothing is published.
 */
public final class AudioScanner implements ScanEventListener {
    public static final AudioScanner INSTANCE = new AudioScanner();

    @Override
    public void onEvent(ScanType request, ScanRunner callback) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return;
        }
        ThreadsKt.thread(true, false, null, "scan-audio", -1, () -> {
            TypedScanResult result = new TypedScanResult(112);
            String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("_data");
                    String path = index >= 0 ? cursor.getString(index) : "";
                    ScanItem item = ServiceLocator.getSessionStore().scanCursor(cursor, path, app.clean.group.ScanType.AUDIO);
                    if (item != null) {
                        result.items.add(item);
                    }
                }
            } catch (Exception ignored) {
                // an unreadable media store gives the rows read so far
            }
            result.totalSize = ScanUtils.sumSizes(result.items);
            callback.onFinished(request, app.clean.group.ScanType.AUDIO, result, null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Nothing to reset; the query runs to its end.
     */
    @Override
    public void onComplete(ScanType request) {
    }
}

/*
 * Runs the media part of a scan: either it answers at once from cached results, or it starts a
 * ScanWorker thread that pages through the media store and feeds each row to processRow.
 * processRow sorts a row by MIME type into video, audio or image, builds a ScanItem with the
 * matching scanner, queues it in the matching TaskQueues queue and reports it. The static running
 * flag keeps a second scan from starting while one is active; ScanWorker sets it and ScanCallback
 * clears it on finish. onComplete sets cancelled, which ScanWorker's row loop checks, and forwards
 * completion to the settings listener.
 */
package cleaner.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.share.ScanEventListener;
import queue.registry.TaskQueues;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.BundleHelper;

public final class MediaScanner implements ScanEventListener {

    /**
     * True from the moment ScanWorker starts paging until ScanCallback.onFinished runs.
     */
    public static volatile boolean running;

    public static volatile boolean cancelled;

    public static final MediaScanner instance = new MediaScanner();

    @Override
    public void onEvent(app.scan.core.ScanType scanType, ScanRunner listener) {
        Context ctx = ScanSdk.helper.getContext();
        if (ctx == null) {
            return;
        }
        if (running) {
            return;
        }
        cancelled = false;
        ScanCallback callback = new ScanCallback(listener);
        // All five results must be cached for the shortcut below; if any one key is missing, a
        // full scan runs.
        TypedScanResult cached103 = ScanResultCache.instance.getResult(103);
        TypedScanResult cached105 = ScanResultCache.instance.getResult(105);
        TypedScanResult cached111 = ScanResultCache.instance.getResult(111);
        TypedScanResult cached112 = ScanResultCache.instance.getResult(112);
        TypedScanResult cached118 = ScanResultCache.instance.getResult(118);
        SystemClock.elapsedRealtime();
        // Every cached result is present: answer from the cache instead of scanning
        if (cached103 != null &&
            cached105 != null &&
            cached111 != null &&
            cached112 != null &&
            cached118 != null) {
            // Both reports go through the callback, so running is cleared and the MEDIA report
            // also moves any queued items into the caches.
            callback.onFinished(scanType, ScanType.MEDIA, null, BundleHelper.factory.createCacheBundle(true));
            callback.onFinished(scanType, ScanType.LOG, null, BundleHelper.factory.createCacheBundle(true));
            return;
        }
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "scan-sdcard-media", -1, new ScanWorker(ctx, scanType, callback));
    }

    @Override
    public void onComplete(app.scan.core.ScanType scanType) {
        cancelled = true;
        ServiceLocator.getSettings().onComplete(scanType);
    }

    public final void processRow(Cursor cursor, app.scan.core.ScanType scanType, ScanRunner listener) {
        int pathIndex = cursor.getColumnIndex("_data");
        // A missing column gives a null path or a null type.
        String fullPath = pathIndex >= 0 ? cursor.getString(pathIndex) : null;
        int mimeIndex = cursor.getColumnIndex("mime_type");
        String mimeType = mimeIndex >= 0 ? cursor.getString(mimeIndex) : null;
        File file;
        // A null path makes the File constructor throw, so the row is dropped without a report.
        try {
            file = new File(fullPath);
        } catch (Exception e) {
            return;
        }
        String filePath = file.getAbsolutePath();
        ConcurrentLinkedQueue<ScanItem> targetQueue = null;
        app.scanner.MediaScanner scanner = null;
        boolean isVideo = false;
        if (mimeType != null) {
            // The prefix checks ignore case, so "Video/mp4" still counts as video; video is tested
            // first, then audio, then image.
            isVideo = kotlin.text.StringsKt.startsWith(mimeType, "video", true);
        }
        if (isVideo) {
            targetQueue = TaskQueues.videoQueue;
            scanner = ServiceLocator.getVideoScanner();
        } else {
            boolean isAudio = mimeType != null ? kotlin.text.StringsKt.startsWith(mimeType, "audio", true) : false;
            if (isAudio) {
                targetQueue = TaskQueues.audioQueue;
                scanner = ServiceLocator.getSessionStore();
            } else {
                boolean isImage = mimeType != null ? kotlin.text.StringsKt.startsWith(mimeType, "image", true) : false;
                // Any other type, or a null type, leaves scanner null, so the row yields no item
                // and no report.
                if (isImage) {
                    targetQueue = TaskQueues.scanQueue;
                    scanner = ServiceLocator.getSession();
                }
            }
        }
        ScanItem item = scanner != null ? scanner.scanCursor(cursor, filePath, ScanType.MEDIA) : null;
        if (item != null) {
            if (targetQueue != null) {
                targetQueue.add(item);
            }
            // The item is reported right away; its queued copy reaches ScanCaches only when
            // ScanCallback sees the MEDIA finish.
            ScanRunner.scan(listener, scanType, ScanType.MEDIA, item.typeCode, item.extension, item.modifiedTime, null, 32, null);
        }
    }
}

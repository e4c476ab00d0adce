/*
 * Starts a thumbnail scan on a non-daemon thread named "scan-more", running a ThumbnailScanTask.
 * It first clears the shared cancelled flag that the task polls between cursor rows, and
 * onComplete sets it. Without a context, onEvent returns and the runner gets no callback.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.share.ScanEventListener;
import app.clean.group.ScanRunner;
import kotlin.concurrent.ThreadsKt;

public final class ThumbnailScanner implements ScanEventListener {
    public static final ThumbnailScanner INSTANCE = new ThumbnailScanner();
    // Set by onComplete to stop the running thumbnail scan.
    public static volatile boolean cancelled;

    @Override
    public void onEvent(ScanType session, ScanRunner scanRunner) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return;
        }
        long startMs = SystemClock.elapsedRealtime();
        // Reset before the thread starts, so a cancel from an earlier session does not stop this
        // scan.
        cancelled = false;
        ThreadsKt.thread(true, false, null, "scan-more", -1, new ThumbnailScanTask(context, scanRunner, session, startMs));
    }

    @Override
    public void onComplete(ScanType session) {
        cancelled = true;
    }
}

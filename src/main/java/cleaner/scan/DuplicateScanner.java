/*
 * Starts the duplicate-size query on a new non-daemon thread named scan-other when a scan event
 * arrives, and stops it through a shared static flag when the scan completes; without a context
 * nothing is started.
 */
package cleaner.scan;

import android.content.Context;

import app.clean.group.ScanRunner;
import app.share.ScanEventListener;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;

public final class DuplicateScanner implements ScanEventListener {

    /**
     * Read by the row loops in DuplicateQueryTask; volatile so that the worker thread sees the
     * change made here.
     */
    public static volatile boolean cancelled;

    public static final DuplicateScanner instance = new DuplicateScanner();

    @Override
    public void onEvent(ScanType scanType, ScanRunner listener) {
        Context ctx = ScanSdk.helper.getContext();
        if (ctx == null) {
            return;
        }
        cancelled = false;
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "scan-other", -1, new DuplicateQueryTask(ctx, listener, scanType));
    }

    @Override
    public void onComplete(ScanType scanType) {
        cancelled = true;
    }
}

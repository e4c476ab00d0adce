/*
 * Starts the duplicate-size query on a background thread named scan-other when a scan event
 * arrives. onComplete sets the shared cancelled flag, which DuplicateQueryTask polls between
 * cursor rows to stop its loops.
 */
package cleaner.scan;

import android.content.Context;

import app.clean.group.ScanRunner;
import app.listener.ScanListener;

import base.core.AppCore;
import base.core.scan.ScanOwner;

public final class DuplicateScanner implements ScanListener {

    /**
     * Reset to false on every event before the thread starts, and set true by onComplete.
     */
    public static boolean cancelled;

    public static final DuplicateScanner instance = new DuplicateScanner();

    @Override
    public void onEvent(ScanOwner scanType, ScanRunner listener) {
        Context ctx = AppCore.instance.getContext();
        if (ctx == null) {
            return;
        }
        cancelled = false;
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "scan-other", -1, new DuplicateQueryTask(ctx, listener, scanType));
    }

    @Override
    public void onComplete(ScanOwner scanType) {
        cancelled = true;
    }
}

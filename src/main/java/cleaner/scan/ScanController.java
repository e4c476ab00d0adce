/*
 * On each event it needs a context, wraps the runner in a ScanResultMerger, gets or creates the
 * FileScanner for the type, and starts SdCardScanTask on a scan-sdcard thread. A scanner whose
 * state is 1 has its running and started flags cleared before reuse, and an indexer that is still
 * running is told to cancel. onComplete clears the same two flags for the finished type.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.clean.group.ScanRunner;
import app.fileindex.FileIndexer;
import app.share.ScanEventListener;
import file.scanner.FileScanner;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Listener that runs an SD card scan on its own thread per event, keeping one FileScanner per scan
 * type across events.
 */
public final class ScanController implements ScanEventListener {
    public static final ScanController INSTANCE = new ScanController();
    /**
     * Keyed by scan type, so repeated events of one type reuse one FileScanner and its flags,
     * while different types get separate scanners.
     */
    public static final ConcurrentHashMap<ScanType, FileScanner> scanStates = new ConcurrentHashMap<>();
    public static final FileIndexer fileIndexer = new FileIndexer();

    @Override
    public void onEvent(ScanType scanType, ScanRunner scanRunner) {
        Context context = ScanSdk.helper.getContext();
        // With no context no thread starts and the runner gets no callbacks at all.
        if (context == null) return;
        ScanResultMerger wrapper = new ScanResultMerger(scanRunner);
        ObjectRef<FileScanner> scanStateRef = new ObjectRef<>();
        FileScanner state = scanStates.get(scanType);
        if (state == null) {
            state = new FileScanner();
            scanStates.put(scanType, state);
        }
        scanStateRef.element = state;
        if (state.state == 1) {
            scanStateRef.element.running = false;
            scanStateRef.element.started = false;
        }
        if (fileIndexer.running) {
            // Only the flag is set, and nothing waits for it; the new scan's IndexTask calls the
            // same shared indexer again.
            fileIndexer.cancelled = true;
        }
        SystemClock.elapsedRealtime();
        // named worker thread, remaining thread options left at their defaults
        ThreadsKt.thread(true, false, null, "scan-sdcard", -1, new SdCardScanTask(context, scanType, scanStateRef, wrapper));
    }

    @Override
    public void onComplete(ScanType scanType) {
        FileScanner state = scanStates.get(scanType);
        if (state != null) {
            state.running = false;
            state.started = false;
        }
    }
}

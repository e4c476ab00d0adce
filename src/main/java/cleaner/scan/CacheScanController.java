/*
 * Hands cache scan requests to the shared cache scanner. onEvent wraps the caller's runner in a
 * forwarder and runs the scanner on a new thread named scan-cache, while onComplete is passed
 * straight to the scanner on the caller's own thread.
 */
package cleaner.scan;

import app.scan.core.ScanType;
import cleaner.core.AppServices;
import app.clean.group.ScanRunner;
import cleaner.source.ScanListener;

import kotlin.concurrent.ThreadsKt;

public final class CacheScanController implements ScanListener {
    public static final CacheScanController INSTANCE = new CacheScanController();

    @Override
    public void onEvent(ScanType scanType, ScanRunner scanRunner) {
        ScanResultForwarder wrapper = new ScanResultForwarder(scanRunner);
        ThreadsKt.thread$default(false, false, null, "scan-cache", 0,
                new CacheScanTask(scanType, wrapper), 23, null);
    }

    @Override
    public void onComplete(ScanType scanType) {
        ((ScanListener) AppServices.cacheScanner.getValue()).onComplete(scanType);
    }
}

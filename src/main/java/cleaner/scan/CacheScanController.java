package cleaner.scan;

import app.scan.core.ScanType;
import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.share.ScanEventListener;

import kotlin.concurrent.ThreadsKt;

/**
 * Listener that hands each cache scan event to the shared cache scanner on a "scan-cache" thread.
 */
public final class CacheScanController implements ScanEventListener {
    public static final CacheScanController INSTANCE = new CacheScanController();

    @Override
    public void onEvent(ScanType scanType, ScanRunner scanRunner) {
        // The wrapper passes every call through unchanged to the given runner.
        ScanResultForwarder wrapper = new ScanResultForwarder(scanRunner);
        ThreadsKt.thread(true, false, null, "scan-cache", -1, new CacheScanTask(scanType, wrapper));
    }

    @Override
    public void onComplete(ScanType scanType) {
        ((ScanEventListener) ServiceLocator.cacheScanner.getValue()).onComplete(scanType);
    }
}

/*
 * Drives a download scan session. start resets cancelled, marks the session running, stamps
 * startTime and hands a fresh BatchDownloadCallback to the download scan service. stop sets
 * cancelled and tells that same service to complete.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.SystemClock;

import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;

import java.util.ArrayList;

/**
 * Batch download session; same flow as the document controller, started on the download scan
 * handler.
 */
public final class BatchDownloader implements SessionController {
    public boolean running;
    public boolean cancelled;
    public long startTime;

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener results) {
        ScanUtils.handleEvent(this, results);
    }

    @Override
    public boolean isActive(ScanType state) {
        // Ignores the scan type; the flag is set in start and cleared by the callback once results
        // are reported.
        return this.running;
    }

    @Override
    public void start(ScanType state, ScanCallback listener) {
        BatchDownloadCallback callback = new BatchDownloadCallback(listener, this);
        // Set before the service is called so the callback, which reads cancelled and clears
        // running, sees this session's values.
        this.cancelled = false;
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEventListener) app.clean.group.ServiceLocator.downloadScanLazy.getValue()).onEvent(state, callback);
    }

    @Override
    public void stop(ScanType state) {
        this.cancelled = true;
        ((ScanEventListener) app.clean.group.ServiceLocator.downloadScanLazy.getValue()).onComplete(state);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }
}

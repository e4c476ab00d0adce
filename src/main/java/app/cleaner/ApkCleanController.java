/*
 * Starts an APK scan either from the cached result under key 101 or, when none exists, through the
 * shared clock service with an ApkCleanCallback, which later feeds the same worker. The worker
 * reads callback and cancelled from this controller and clears running when it is done.
 */
package app.cleaner;

import app.clean.group.GroupScanType;
import app.data.model2.BundleHelper;
import app.data.model2.ScanEntry;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core.SizeListener;
import app.scan.core2.ScanUtils;

import java.util.ArrayList;

/**
 * Runs the APK clean scan, reusing a cached scan result when one is available.
 */
public final class ApkCleanController
        implements SessionController {

    public final ApkCleanWorker worker = new ApkCleanWorker(this);

    public boolean running;
    /**
     * Set by start and read by ApkCleanWorker when it reports; setCallback leaves it unchanged.
     */
    public ScanCallback callback;
    public boolean cancelled;

    @Override
    public boolean isRunning(ScanType scanType) {
        return running;
    }

    @Override public void setCallback(ScanCallback callback) { }

    @Override
    public void startScan(ArrayList<ScanEntry> list, SizeListener listener) { ScanUtils.handleEvent(this, listener); }

    @Override
    public void start(ScanType scanType, ScanCallback scanCallback) {
        this.callback = scanCallback;
        cancelled = false;
        running = true;

        TypedScanResult cached = ScanResultCache.instance.getResult(101);

        if (cached != null) {
            // The worker runs synchronously inside start here, so the result is delivered before
            // start returns.
            worker.run(scanType, GroupScanType.APK, cached, BundleHelper.BundleFactory.createCacheBundle(true));
        } else {
            ServiceLocator.clock.start(ScanType.APK, new ApkCleanCallback(scanCallback, this));
        }
    }

    @Override
    public void cancel(ScanType scanType) {
        cancelled = true;
        // Only sets the flag and stops the engine scan; on the cache path the result has already
        // been delivered by the time start returns.
        ServiceLocator.clock.cancel(ScanType.APK);
    }
}

/*
 * Drives one APK clean run. start stores the callback, resets cancelled and sets running. It then
 * either builds the result at once from the cached scan result under code 101, or starts a fresh
 * scan through ServiceLocator.clock with an ApkCleanCallback wired back to this controller. The
 * worker reads callback and cancelled from here when it reports. stop only flags cancellation and
 * stops the clock scan, while running is cleared by the worker or the error path.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.data.model2.BundleHelper;
import app.data.model2.DataItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;

import java.util.ArrayList;

/**
 * Runs the APK clean scan, reusing a cached scan result when one is available.
 */
public final class ApkCleanController
        implements SessionController {

    /**
     * The worker keeps a back reference to this controller, so it reads the current callback and
     * cancelled values each time it reports.
     */
    public final ApkCleanWorker worker = new ApkCleanWorker(this);

    public boolean running;
    public ScanCallback callback;
    public boolean cancelled;

    @Override
    public boolean isActive(ScanType scanType) {
        return running;
    }

    @Override public void removeCallback(ScanCallback callback) { }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> list, ScanListener listener) { ScanUtils.handleEvent(this, listener); }

    @Override
    public void start(ScanType scanType, ScanCallback scanCallback) {
        this.callback = scanCallback;
        cancelled = false;
        running = true;

        TypedScanResult cached = ScanResultCache.instance.getResult(101);

        if (cached != null) {
            // On a cache hit the result is reported synchronously inside start, with a bundle that
            // marks it as cached.
            worker.onFinished(scanType, app.clean.group.ScanType.APK, cached, BundleHelper.factory.createCacheBundle(true));
        } else {
            ServiceLocator.clock.start(ScanType.APK, new ApkCleanCallback(scanCallback, this));
        }
    }

    @Override
    public void stop(ScanType scanType) {
        // Nothing is reported here; the worker passes this flag as the cancelled argument of
        // onResult.
        cancelled = true;
        ServiceLocator.clock.stop(ScanType.APK);
    }
}

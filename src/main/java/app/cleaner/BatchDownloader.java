/*
 * Drives a downloads scan session. start resets the cancelled flag, records the start time and
 * hands a BatchDownloadCallback to the settings service; the callback clears running once the
 * category completes. cancel sets the flag that the callback reports with its result.
 */
package app.cleaner;

import android.os.SystemClock;

import app.core.AppServices;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import common.scan.core.SizeListener;
import common.scan.model.JunkInfo;

import java.util.ArrayList;

public final class BatchDownloader implements SessionController {
    /**
     * Set by start and cleared by the callback; isActive returns it whatever the scan type.
     */
    public boolean running;
    public boolean cancelled;
    public long startTime;

    @Override
    public void onResults(ArrayList<JunkInfo> items, SizeListener results) {
        ScanUtils.handleEvent(this, results);
    }

    @Override
    public boolean isActive(ScanType state) {
        return this.running;
    }

    @Override
    public void start(ScanType state, ScanCallback listener) {
        BatchDownloadCallback callback = new BatchDownloadCallback(listener, this);
        this.cancelled = false;
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        AppServices.getSettings().onEvent(state, callback);
    }

    @Override
    public void cancel(ScanType state) {
        this.cancelled = true;
        AppServices.getSettings().onComplete(state);
    }

    @Override
    public void removeListener(ScanCallback listener) {
    }
}

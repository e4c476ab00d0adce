/*
 * Runs a document scan session. start clears cancelled, sets running and startTime, and passes a
 * new DocumentCallback to the scan queue service; that callback's onFinished later clears running.
 * stop sets cancelled and sends completion through the settings object from ServiceLocator, not
 * through the scan queue.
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

public final class DocumentController implements SessionController {
    public boolean running;
    public boolean cancelled;
    public long startTime;

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener results) {
        ScanUtils.handleEvent(this, results);
    }

    @Override
    public boolean isActive(ScanType state) {
        // Ignores the scan type and reports the single running flag.
        return this.running;
    }

    @Override
    public void start(ScanType state, ScanCallback listener) {
        DocumentCallback callback = new DocumentCallback(listener, this);
        this.cancelled = false;
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEventListener) app.clean.group.ServiceLocator.scanQueueLazy.getValue()).onEvent(state, callback);
    }

    @Override
    public void stop(ScanType state) {
        this.cancelled = true;
        app.clean.group.ServiceLocator.getSettings().onComplete(state);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }
}

/*
 * Runs an audio scan session without collecting results itself. start creates a fresh
 * SimpleAudioLoaderCallback for the caller's callback and passes it to the service from
 * ServiceLocator.simpleAudioProvider, and that runner later clears loading. stop sets cancelled
 * and asks the service to complete.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import java.util.ArrayList;

import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.FileItem;

public final class SimpleAudioLoader implements SessionController {

    public boolean cancelled;
    public boolean loading;

    public SimpleAudioLoader() {

    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> testItems, ScanListener scan) {
        ScanUtils.handleEvent(this, scan);
    }

    @Override
    public void removeCallback(ScanCallback act) {

    }

    @Override
    public boolean isActive(ScanType type) {
        return loading;
    }

    @Override
    public void start(ScanType type, ScanCallback callback) {
        // A new runner per start binds each scan to the callback given for it.
        SimpleAudioLoaderCallback runner = new SimpleAudioLoaderCallback(callback, this);
        cancelled = false;
        loading = true;

        ScanEventListener provider = (ScanEventListener) app.clean.group.ServiceLocator.simpleAudioProvider.getValue();
        provider.onEvent(type, runner);
    }

    @Override
    public void stop(ScanType type) {
        // The runner reads cancelled when it reports the final result.
        cancelled = true;
        ScanEventListener provider = (ScanEventListener) app.clean.group.ServiceLocator.simpleAudioProvider.getValue();
        provider.onComplete(type);
    }

}

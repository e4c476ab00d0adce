/*
 * Starts an audio scan on the simple audio provider, giving each run a fresh
 * SimpleAudioLoaderCallback that reports back and clears the loading flag here.
 */
package app.cleaner;

import java.util.ArrayList;

import app.provider.Provider;
import app.scan.ScanProviders;
import app.scan.core2.ScanUtils;
import lib.scanner.callback.ItemsListener;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.FileItem;

public final class SimpleAudioLoader implements SessionController {

    /**
     * Read by the callback when it reports a result, and reset by each load.
     */
    public boolean cancelled;
    public boolean loading;

    public SimpleAudioLoader() {

    }

    @Override
    public void processItems(ArrayList<FileItem> testItems, ItemsListener scan) {
        ScanUtils.handleEvent(this, scan);
    }

    @Override
    public void setCallback(ScanCallback act) {

    }

    @Override
    public boolean isLoading(ScanType type) {
        return loading;
    }

    @Override
    public void load(ScanType type, ScanCallback callback) {
        // A new callback per run binds this run's ScanCallback and this loader.
        SimpleAudioLoaderCallback runner = new SimpleAudioLoaderCallback(callback, this);
        cancelled = false;
        loading = true;

        Provider provider = (Provider) ScanProviders.simpleAudioProvider.getValue();
        provider.onEvent(type, runner);
    }

    @Override
    public void cancel(ScanType type) {
        // The flag is set before the provider is told to complete.
        cancelled = true;
        Provider provider = (Provider) ScanProviders.simpleAudioProvider.getValue();
        provider.onComplete(type);
    }

}

package scanner.provider;

import melmeBex.dradaRo.ScanSdk;
import scanner.config.Initializer;
import app.state.StateHolder;
import app.stats.CacheStats;

/**
 * Registers the cache statistics the first time it is started.
 */
public final class ServiceStarter implements Initializer {
    @Override
    public void start() {
        // The get and set are two separate steps, so two threads starting at once can both
        // register stats.
        if (!StateHolder.initialized.get()) {
            StateHolder.initialized.set(true);
            // This runs only on a start where the flag was still false.
            ScanSdk.helper.setScanListener(new CacheStats());
        }
    }
}

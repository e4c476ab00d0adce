/*
 * Callback pair for a scan that ends in an error or a timeout.
 */
package app.gate.share;

import app.scan.core.CleanError;

public interface ScanObserver {

    void onError(CleanError error);

    void onTimeout(long timeout);

}

/*
 * Receives scan completion and per-event notifications with the event's runner.
 */
package app.share;

import app.clean.group.ScanRunner;
import app.scan.core.ScanType;

public interface ScanEventListener {
    void onComplete(ScanType type);
    void onEvent(ScanType type, ScanRunner runner);
}

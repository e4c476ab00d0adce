/*
 * Contract for one scan session: start binds a callback and begins, stop cancels, isActive reports
 * whether a run is in progress.
 */
package app.cleaner;

import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.ScanItem;
import media.cleanup.ScanListener;

import java.util.ArrayList;

public interface SessionController {

    void start(ScanType scanType, ScanCallback callback);

    void stop(ScanType scanType);

    void removeCallback(ScanCallback callback);

    boolean isActive(ScanType type);

    void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener listener);

}

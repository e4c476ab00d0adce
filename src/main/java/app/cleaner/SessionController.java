package app.cleaner;

import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import lib.scan.core.SizeListener;
import lib.scan.model.AppItem;

import java.util.ArrayList;

/**
 * The lifecycle each scan session exposes: start binds a callback and begins, stop asks an active
 * scan to end, and isActive reports whether one is running.
 */
public interface SessionController {

    void start(ScanType scanType, ScanCallback callback);

    void stop(ScanType scanType);

    void removeCallback(ScanCallback callback);

    boolean isActive(ScanType type);

    void onItemsReady(ArrayList<AppItem> items, SizeListener listener);

}

/*
 * Adapts a system-garbage scan result before it reaches the wrapped runner. It merges statistics,
 * replaces the list's top item with that item's children, and marks the leaves of those children
 * through GarbageScanner.markEmptyItems. The call is always forwarded as SYSTEM_GARBAGE whatever
 * type came in, and progress passes through.
 */
package cleaner.scan;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.util2.StatsMerger;

public final class GarbageScanCallback extends ScanRunner {
    public final ScanRunner delegate;

    public GarbageScanCallback(ScanRunner scanRunner) {
        super();
        this.delegate = scanRunner;
    }

    @Override
    public void onFinished(app.scan.core.ScanType session, ScanType scanType, TypedScanResult result, Bundle bundle) {
        if (result != null) {
            StatsMerger.mergeStats(result);
            CopyOnWriteArrayList<ScanItem> items = result.items;

            // Replace the single root entry by its children.
            if (!items.isEmpty()) {
                // Only the first item's children are kept, so any other top-level items are
                // dropped; a null children list leaves the list as it was.
                CopyOnWriteArrayList<ScanItem> children = items.get(0).children;
                if (children != null) {
                    result.items.clear();
                    result.items.addAll(children);
                    GarbageScanner.INSTANCE.markEmptyItems(children.iterator());
                }
            }
        }

        this.delegate.onFinished(session, ScanType.SYSTEM_GARBAGE, result, bundle);
    }

    @Override
    public void onProgress(app.scan.core.ScanType session, ScanType scanType, int typeCode, String label, long progress, Bundle bundle) {
        this.delegate.onProgress(session, scanType, typeCode, label, progress, bundle);
    }
}

/*
 * Scan callback that also delivers a batch of ScanItem results for a task, along with a flag
 * telling whether loading is still under way.
 */
package app.clean.group;

import java.util.ArrayList;

import app.scan.ScanItem;
import app.scan.core.ScanCallback;
import cleaner.lib.scan.ScanTask;

public interface ResultListener2 extends ScanCallback {

    void onResult(ScanTask task, ArrayList<ScanItem> items, boolean isLoading);
}

/*
 * Callback receiving a scan task's grouped items and whether loading is still ongoing.
 */
package app.clean.group;

import java.util.ArrayList;

import app.data.model2.ItemGroup;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

public interface ResultListener2 extends ScanCallback {

    void onResult(ScanType task, ArrayList<ItemGroup> items, boolean isLoading);
}

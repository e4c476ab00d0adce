/*
 * Supplies a scan task whose filter wraps settings with pass-through enabled. The base class's
 * getData and getTotalSize then run the stored groups through it.
 */
package app.scan5;

import java.util.ArrayList;

import app.data.model2.ItemGroup;
import app.data.model.filter.ConfiguredItemFilter;
import app.data.model.filter.ItemFilter;
import app.scan.core.ScanType;

/**
 * Scan task whose items are filtered through a pass-through filter.
 */
public final class FileScanTask extends ScanTaskBase {
    public FileScanTask(ScanType scanType, ArrayList<ItemGroup> scanItems) {
        super(scanType, scanItems);
    }

    @Override
    public ItemFilter newTask() {
        // A new filter is built on every call, so no filter state carries between calls.
        return new ConfiguredItemFilter(new PassThroughFilter());
    }
}

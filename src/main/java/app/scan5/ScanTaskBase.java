/*
 * Keeps the scanned item groups and lets subclasses choose the filter. Each report call gets a
 * fresh filter from newTask and applies it to the stored groups. The total size sums the sizes of
 * that filtered result.
 */
package app.scan5;

import java.util.ArrayList;

import app.data.model2.ItemGroup;
import app.data.model.filter.ItemFilter;
import app.scan.report.JunkReport;
import app.scan.core.ScanType;
import app.base.Constants;
import app.scan.core2.ScanUtils;

/**
 * Shared helpers for concrete scan-task implementations.
 */
public abstract class ScanTaskBase implements JunkReport {
    public final ArrayList<ItemGroup> entries;
    public final Constants calculator;

    public ScanTaskBase(ScanType scanType, ArrayList<ItemGroup> scanItems) {
        // Kept by reference, so later changes to the caller's list appear in the next report call.
        this.entries = scanItems;
        this.calculator = new Constants();
    }

    public abstract ItemFilter newTask();

    @Override
public ArrayList<ItemGroup> getData() {
        return newTask().filter(entries);
    }

    /**
     * Get total size.
     */
    @Override
public long getTotalSize() {
        // Filters again instead of reusing getData, so the size reflects the entries at call time.
        final ArrayList<ItemGroup> filter = newTask().filter(entries);
        return ScanUtils.sumItemSizes(filter);
    }
}

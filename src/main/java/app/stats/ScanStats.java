package app.stats;

import java.util.List;

import app.scan.ScanItem;

/**
 * Totals of a result tree: how many items have no children (files) and their summed size
 * (modifiedTime holds an item's size).
 */
public final class ScanStats {
    public int fileCount;
    public long totalSize;

    public static ScanStats compute(List<ScanItem> items) {
        ScanStats stats = new ScanStats();
        stats.add(items);
        return stats;
    }

    private void add(List<ScanItem> items) {
        if (items == null) {
            return;
        }
        for (ScanItem item : items) {
            if (item.children == null || item.children.isEmpty()) {
                fileCount++;
                totalSize += item.modifiedTime;
            } else {
                add(item.children);
            }
        }
    }
}

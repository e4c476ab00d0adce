/*
 * For each top-level item in a scan result, collapses direct children that share a name and a
 * level bucket into one entry, summing modifiedTime and combining tags, listeners and
 * grandchildren. The item's children list is then rebuilt from the merged entries in sorted key
 * order. The input is changed in place.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatsMerger {
    public static final void mergeStats (TypedScanResult inputData) {
        if (inputData == null)
            return;
        for (ScanItem statsItem : inputData.items) {
            if (statsItem.children == null)
                continue;
            TreeMap<String, ScanItem> statsMap = new TreeMap<>();
            // Merging child lists
            for (ScanItem statsSubItem : statsItem.children) {
                // A null name becomes empty, so null-named and empty-named children share a key.
                String itemName = statsSubItem.name == null ? "" : statsSubItem.name;
                int itemLevel = statsSubItem.level;
                // Levels 0, 1 and 2 share bucket 0: "a" at level 1 and "a" at level 2 both key
                // "a_0", while level 3 gives "a_3".
                if (itemLevel == 0 || itemLevel == 1 || itemLevel == 2) {
                    itemLevel = 0;
                }
                String itemKey = itemName + "_" + itemLevel;
                ScanItem mergedItem = statsMap.get(itemKey);
                if (mergedItem == null) {
                    // The first child seen for a key is kept as the merge target, so later
                    // duplicates change that original object.
                    statsMap.put(itemKey, statsSubItem);
                } else {
                    mergedItem.modifiedTime += statsSubItem.modifiedTime;
                    //tags
                    if (statsSubItem.tags != null && !statsSubItem.tags.isEmpty()) {
                        if (mergedItem.tags == null)
                            mergedItem.tags = new LinkedHashSet<>();
                        Intrinsics.checkNotNull(mergedItem.tags);
                        Intrinsics.checkNotNull(statsSubItem.tags);
                        mergedItem.tags.addAll(statsSubItem.tags);
                    }
                    //listeners
                    if (statsSubItem.listeners != null && !statsSubItem.listeners.isEmpty()) {
                        if (mergedItem.listeners == null)
                            mergedItem.listeners = new LinkedHashSet<>();
                        Intrinsics.checkNotNull(mergedItem.listeners);
                        Intrinsics.checkNotNull(statsSubItem.listeners);
                        mergedItem.listeners.addAll(statsSubItem.listeners);
                    }
                    //children
                    if (statsSubItem.children != null && !statsSubItem.children.isEmpty()) {
                        if (mergedItem.children == null)
                            mergedItem.children = new CopyOnWriteArrayList<>();
                        Intrinsics.checkNotNull(mergedItem.children);
                        Intrinsics.checkNotNull(statsSubItem.children);
                        // Grandchildren are appended as-is; they are not merged by key here.
                        mergedItem.children.addAll(statsSubItem.children);
                    }
                }
            }
            //Reset
            statsItem.children = new CopyOnWriteArrayList<>(statsMap.values());
        }
    }
}

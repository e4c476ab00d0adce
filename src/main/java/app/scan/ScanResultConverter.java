/*
 * Flattens a two-level scan tree into database rows. Each method reads only the first root in the
 * result's items, treats that root's children as groups and each group's children as entries, and
 * copies every entry's fields into a new SimTable or DimTable, stamping mediaType with a group
 * index. A missing root, null children or empty lists just yield fewer rows, down to an empty
 * list.
 */
package app.scan;

import scan.entity.SimTable;
import scan.entity.DimTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultConverter {
    /**
     * Returns a new mutable list; the argument must not be null, since its items list is read
     * directly.
     */
    public static final List<SimTable> convertToItems(TypedScanResult typedScanResult) {
        ArrayList<SimTable> arrayList = new ArrayList<>();
        if (typedScanResult.items.size() > 0) {
            ScanItem rootItem = typedScanResult.items.get(0);
            CopyOnWriteArrayList<ScanItem> children = rootItem.children;
            if (children != null) {
                Intrinsics.checkNotNull(children);
                if (children.size() > 0) {
                    CopyOnWriteArrayList<ScanItem> childs = rootItem.children;
                    Intrinsics.checkNotNull(childs);
                    // Each non-empty child group gets its own index, starting at 1.
                    int i = 1;
                    for (ScanItem tempScanItem : childs) {
                        CopyOnWriteArrayList<ScanItem> childs2 = tempScanItem.children;
                        if (childs2 != null) {
                            Intrinsics.checkNotNull(childs2);
                            if (childs2.size() > 0) {
                                CopyOnWriteArrayList<ScanItem> children2 = tempScanItem.children;
                                Intrinsics.checkNotNull(children2);
                                // Fields are copied one by one, so the row keeps no reference to
                                // the ScanItem.
                                for (ScanItem scanPath : children2) {
                                    SimTable item = new SimTable();
                                    item.isDirectory = scanPath.isVisible;
                                    item.enabled = scanPath.isEnabled;
                                    item.extension = scanPath.extension;
                                    item.isEnabled = scanPath.isLink;
                                    item.sizeBytes = scanPath.modifiedTime;
                                    item.mediaKind = scanPath.typeCode;
                                    item.dateModified = scanPath.lastAccess;
                                    item.mediaType = i;
                                    arrayList.add(item);
                                }

                                // Incremented after the inner loop, so all rows of one group share
                                // one index.
                                ++i;
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds the same rows as convertToItems, with the same group numbering, and also copies each
     * entry's tag.
     */
    public static final List<DimTable> convertToExtendedItems(TypedScanResult typedScanResult) {
        ArrayList<DimTable> arrayList = new ArrayList<>();
        if (typedScanResult.items.size() > 0) {
            ScanItem rootItem = typedScanResult.items.get(0);
            CopyOnWriteArrayList<ScanItem> children = rootItem.children;
            if (children != null) {
                Intrinsics.checkNotNull(children);
                if (children.size() > 0) {
                    CopyOnWriteArrayList<ScanItem> childs = rootItem.children;
                    Intrinsics.checkNotNull(childs);
                    // Counts only non-empty groups, as convertToItems does, so both methods number
                    // the groups of one tree the same way.
                    int i = 1;
                    for (ScanItem tempScanItem : childs) {
                        CopyOnWriteArrayList<ScanItem> childs2 = tempScanItem.children;
                        if (childs2 != null) {
                            Intrinsics.checkNotNull(childs2);
                            if (childs2.size() > 0) {
                                CopyOnWriteArrayList<ScanItem> children2 = tempScanItem.children;
                                Intrinsics.checkNotNull(children2);
                                // Each entry becomes one DimTable; null or empty groups produce
                                // nothing and do not advance the index.
                                for (ScanItem scanDataModel : children2) {
                                    DimTable item = new DimTable();
                                    item.isDirectory = scanDataModel.isVisible;
                                    item.enabled = scanDataModel.isEnabled;
                                    item.extension = scanDataModel.extension;
                                    item.isEnabled = scanDataModel.isLink;
                                    item.sizeBytes = scanDataModel.modifiedTime;
                                    item.mediaKind = scanDataModel.typeCode;
                                    item.dateModified = scanDataModel.lastAccess;
                                    item.mediaType = i;
                                    item.tag = scanDataModel.tag;
                                    arrayList.add(item);
                                }

                                ++i;
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}

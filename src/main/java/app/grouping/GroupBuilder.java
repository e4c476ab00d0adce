package app.grouping;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;
import app.scan.core2.ScanUtils;
import scan.entity.DimTable;

/**
 * Rebuilds a tagged result from its saved rows: the root holds one group per group number
 * (mediaType) and each group the rows' items, the reverse of
 * ScanResultConverter.convertToExtendedItems. A group's and the root's size (modifiedTime) is the
 * sum of their items.
 */
public final class GroupBuilder {
    public final ScanItem build(List<DimTable> rows) {
        ScanItem root = new ScanItem();
        root.children = new CopyOnWriteArrayList<>();
        ScanItem group = null;
        int groupNumber = 0;
        for (DimTable row : rows) {
            if (group == null || row.mediaType != groupNumber) {
                group = new ScanItem();
                group.children = new CopyOnWriteArrayList<>();
                groupNumber = row.mediaType;
                root.children.add(group);
            }
            ScanItem item = ScanUtils.toScanItem(row);
            group.children.add(item);
            group.modifiedTime += item.modifiedTime;
            root.modifiedTime += item.modifiedTime;
        }
        return root;
    }
}

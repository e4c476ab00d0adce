package app.simtree;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;
import scan.entity.SimTable;

/**
 * Rebuilds a similar-image result from its saved rows: the root holds one group per group number
 * (mediaType) and each group the rows' items, the reverse of ScanResultConverter.convertToItems.
 * A group's and the root's size (modifiedTime) is the sum of their items.
 */
public final class SimTreeBuilder {
    public final ScanItem build(List<SimTable> rows) {
        ScanItem root = new ScanItem();
        root.children = new CopyOnWriteArrayList<>();
        ScanItem group = null;
        int groupNumber = 0;
        for (SimTable row : rows) {
            if (group == null || row.mediaType != groupNumber) {
                group = new ScanItem();
                group.children = new CopyOnWriteArrayList<>();
                groupNumber = row.mediaType;
                root.children.add(group);
            }
            ScanItem item = new ScanItem();
            item.isVisible = row.isDirectory;
            item.isEnabled = row.enabled;
            item.extension = row.extension;
            item.isLink = row.isEnabled;
            item.modifiedTime = row.sizeBytes;
            item.typeCode = row.mediaKind;
            item.lastAccess = row.dateModified;
            group.children.add(item);
            group.modifiedTime += item.modifiedTime;
            root.modifiedTime += item.modifiedTime;
        }
        return root;
    }
}

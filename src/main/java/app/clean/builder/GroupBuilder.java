package app.clean.builder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;
import app.similar.SimilarImageItem;

/**
 * Builds the nodes of the image group results: a dim-image group per key, and the similar-image
 * result (root -> one group per similar set -> its images). Sizes (modifiedTime) add up to the
 * group and the root. Nothing is selected (isVisible false).
 */
public final class GroupBuilder {

    /**
     * An empty dim-image group (type 51) named by its key.
     */
    public ScanItem createEntry(String key) {
        ScanItem group = new ScanItem();
        group.isVisible = false;
        group.isEnabled = false;
        group.modifiedTime = 0;
        group.owner = key;
        group.typeCode = 51;
        group.isLink = false;
        group.children = new CopyOnWriteArrayList<>();
        return group;
    }

    /**
     * The similar-image result: root (kind 34, as ImageScanApi looks for it) with one group
     * (type 37) per set and one image (type 35) per member; path, date and size come back from
     * filePath, sourceId and groupId.
     */
    public ScanItem build(List<? extends List<SimilarImageItem>> groups) {
        ScanItem root = new ScanItem();
        root.isVisible = false;
        root.isEnabled = false;
        root.owner = "str_res_alis_similar_image";
        root.kind = 34;
        root.typeCode = 34;
        root.children = new CopyOnWriteArrayList<>();
        for (List<SimilarImageItem> members : groups) {
            ScanItem group = new ScanItem();
            group.isVisible = false;
            group.isEnabled = false;
            group.typeCode = 37;
            group.children = new CopyOnWriteArrayList<>();
            for (SimilarImageItem member : members) {
                ScanItem image = new ScanItem();
                image.isVisible = false;
                image.isEnabled = false;
                image.typeCode = 35;
                image.extension = member.filePath;
                image.lastAccess = member.sourceId;
                image.modifiedTime = member.groupId;
                group.children.add(image);
                group.modifiedTime += image.modifiedTime;
            }
            root.children.add(group);
            root.modifiedTime += group.modifiedTime;
        }
        return root;
    }
}

/*
 * Turns service scan results into the selection shown by PhotoCleanupActivity2. onResults empties
 * the activity's selectedItems list and walks each group's children and each child's own children,
 * adding every item whose path is non-null. It then hands that list to SelectionHolder and asks
 * the activity to build its picture background from it. The list filled here is the activity's own
 * field, reached through getSelectedItems, so both classes work on one object. Scan events and the
 * finish signal are ignored.
 */
package defPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import iwoE.miDnEuD.oioymmD.Edwo.cleanup.service.ServiceClient;
import cleaner.photo.app.ui.selection.SelectionHolder;

public final class MediaScanCallback extends ServiceClient {
    public final PhotoCleanupActivity2 activity;

    public MediaScanCallback(PhotoCleanupActivity2 photoCleanupActivity2) {
        this.activity = photoCleanupActivity2;
    }

    // Collects every item and sub-item that has a file path
    @Override
    public void onResults(ArrayList<ItemGroup> arrayList) {
        PhotoCleanupActivity2 photoCleanupActivity2 = this.activity;
        // Clearing first makes each result call replace the selection instead of appending to it.
        PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity2).clear();
        // A null result skips the walk, and the now empty list is still published and drawn.
        if (arrayList != null) {
            Iterator<ItemGroup> groupIterator = arrayList.iterator();
            while (groupIterator.hasNext()) {
                ItemGroup photoGroupModel = groupIterator.next();
                photoGroupModel.getTotalSize();
                List<DataItem> children = photoGroupModel.getChildren();
                if (children != null) {
                    Iterator<DataItem> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        DataItem item = childIterator.next();
                        // A child with a path is added before its sub-items, so for child A (path)
                        // with sub-items B (path) and C (null), the list gets A then B.
                        if (item.getPath() != null) {
                            PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity2).add(item);
                        }
                        // Only two levels below the group are walked; anything nested under a
                        // sub-item is not collected.
                        List<DataItem> subItems = item.getChildren();
                        if (subItems != null) {
                            Iterator<DataItem> subIterator = subItems.iterator();
                            while (subIterator.hasNext()) {
                                DataItem subItem = subIterator.next();
                                if (subItem.getPath() != null) {
                                    PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity2).add(subItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        SelectionHolder.instance.setSelected(PhotoCleanupActivity2.getSelectedItems(this.activity));
        PhotoCleanupActivity2 photoCleanupActivity23 = this.activity;
        // The background uses only the first eight collected items.
        photoCleanupActivity23.applyPhotoBackground(PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity23));
    }

    @Override
    public void onScanEvent(String str, long j) {
    }

    @Override
    public void onFinished() {
    }
}

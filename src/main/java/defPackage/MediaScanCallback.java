package defPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.scan.model.PhotoGroupModel;
import app.scan.model.PhotoItemModel;
import iwoE.miDnEuD.oioymmD.Edwo.cleanup.service.ServiceClient;
import cleaner.photo.app.ui.selection.SelectionHolder;

public final class MediaScanCallback extends ServiceClient {
    public final PhotoCleanupActivity2 activity;

    public MediaScanCallback(PhotoCleanupActivity2 photoCleanupActivity2) {
        this.activity = photoCleanupActivity2;
    }

    // Collects every item and sub-item that has a file path
    @Override
    public void onResults(ArrayList<PhotoGroupModel> arrayList) {
        PhotoCleanupActivity2 photoCleanupActivity2 = this.activity;
        PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity2).clear();
        if (arrayList != null) {
            Iterator<PhotoGroupModel> groupIterator = arrayList.iterator();
            while (groupIterator.hasNext()) {
                PhotoGroupModel photoGroupModel = groupIterator.next();
                photoGroupModel.getTotalSize();
                List<PhotoItemModel> children = photoGroupModel.getChildren();
                if (children != null) {
                    Iterator<PhotoItemModel> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        PhotoItemModel item = childIterator.next();
                        if (item.getPath() != null) {
                            PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity2).add(item);
                        }
                        List<PhotoItemModel> subItems = item.getSubItems();
                        if (subItems != null) {
                            Iterator<PhotoItemModel> subIterator = subItems.iterator();
                            while (subIterator.hasNext()) {
                                PhotoItemModel subItem = subIterator.next();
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
        photoCleanupActivity23.applyPhotoBackground(PhotoCleanupActivity2.getSelectedItems(photoCleanupActivity23));
    }

    @Override
    public void onUpdate(String str, long j) {
    }

    @Override
    public void onFinished() {
    }
}

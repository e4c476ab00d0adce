/*
 * Static checks on RecycleItemViewModel entries that use the entry's numeric type code and fields.
 * One decides whether a node has a preview path, the other whether it is an empty folder.
 */
package app.recycle.ui;

import android.text.TextUtils;

import base.recycler.adapter.helper.node.entity.tree.TreeNode;

import java.util.Collection;

public final class NodeChecks {
    public static final boolean hasPreview(RecycleItemViewModel node) {
        // Both conditions must hold. TextUtils.isEmpty treats a null path as empty.
        return node.getEntry().getType() == 1014 && !TextUtils.isEmpty(node.getEntry().getPreviewPath());
    }

    // True for folder-like entries that have no sub-items.
    public static final boolean isEmptyFolder(RecycleItemViewModel node) {
        if (node.getEntry().getType() == 1023 || node.getEntry().isFolder()) {
            Collection<TreeNode> subItems = node.getSubItems();
            // A null sub-item collection counts as empty.
            boolean isEmpty = subItems == null || subItems.isEmpty();
            return isEmpty;
        }
        return false;
    }
}

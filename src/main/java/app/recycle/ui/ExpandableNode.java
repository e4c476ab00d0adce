package app.recycle.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.recycler.adapter.helper.node.entity.tree.ExpandableTreeNode;
import base.recycler.adapter.helper.node.entity.tree.TreeNode;
import app.data.model2.ItemGroup;

public final class ExpandableNode extends ExpandableTreeNode {
    public ItemGroup node;
    public String title;
    public List<TreeNode> subItems;

    public final ItemGroup getNode() {
        return node;
    }

    public ExpandableNode(ItemGroup node) {
        this.node = node;
        title = "";
        subItems = new ArrayList<>();
        setExpanded(false);
        title = TitleResolver.INSTANCE.resolve(common.app.App.Companion.getContext(), this.node.getDescription());
        if (this.node.getTotalSize() > 0L) {
            long totalSize = this.node.getTotalSize();
            long fileSize = this.node.getFileSize();
            int comparison = totalSize < fileSize ? -1 : totalSize == fileSize ? 0 : 1;
        }
    }

    public final void addChildren( ArrayList<RecycleItemViewModel> children) {
        Iterator<RecycleItemViewModel> iterator = children.iterator();
        while (iterator.hasNext()) {
            RecycleItemViewModel item = iterator.next();
            addChild(item);
        }
    }

    @Override
    public List<TreeNode> getSubItems() {
        return subItems;
    }

    public final void setChecked(boolean checked) {
    }

    public final void addChild( TreeNode child) {
        subItems.add(child);
        Iterator<TreeNode> iterator = subItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if ((item instanceof RecycleItemViewModel) && !((RecycleItemViewModel) item).isChecked()) {
                break;
            }
        }
    }

    public final String getTitle() {
        return title;
    }
}

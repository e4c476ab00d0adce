package app.recycle.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import base.recycler.adapter.helper.node.entity.tree.TreeNode;
import base.scan.model.CacheEntry;
import app.data.model2.ItemGroup;

public final class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    public final List<TreeNode> toItems(List<? extends ItemGroup> nodes) {
        ArrayList<TreeNode> items = new ArrayList<>();
        for (ItemGroup node : nodes) {
            ExpandableNode expandableNode = new ExpandableNode(node);
            if (node.getType() == 1022) {
                expandableNode.setExpanded(true);
            }
            items.add(expandableNode);
            ArrayList<CacheEntry> children = node.getChildren();
            boolean hasChildren = !(children == null || children.isEmpty());
            if (hasChildren) {
                for (CacheEntry child : children) {
                    expandableNode.addChildren(expandNode(child, 1, expandableNode));
                }
            }
        }
        return items;
    }

    public final ArrayList<RecycleItemViewModel> expandNode(CacheEntry entry, int layer, TreeNode parentExpandable) {
        ArrayList<RecycleItemViewModel> nodes = new ArrayList<>();
        RecycleItemViewModel node = new RecycleItemViewModel(entry, layer, parentExpandable);
        Collection<CacheEntry> collection = entry.getSubEntries();
        boolean hasSub = !(collection == null || collection.isEmpty());
        if (hasSub) {
            ArrayList<CacheEntry> list = entry.getSubEntries();
            for (CacheEntry cache : list) {
                nodes.addAll(expandNode(cache, layer, node));
            }
        } else {
            nodes.add(node);
        }
        return nodes;
    }
}

/*
 * Builds the tree for the recycle list. Each ItemGroup becomes an ExpandableNode, and each
 * DataItem under it is flattened to its leaf RecycleItemViewModels. toItems returns only group
 * nodes at the top level. The leaves hang beneath them as children, not as separate entries in the
 * returned list.
 */
package app.recycle.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

public final class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    public final List<BaseNode> toItems(List<? extends ItemGroup> nodes) {
        ArrayList<BaseNode> items = new ArrayList<>();
        for (ItemGroup node : nodes) {
            ExpandableNode expandableNode = new ExpandableNode(node);
            // Groups of type 1022 start expanded. All others keep the collapsed state set by the
            // ExpandableNode constructor.
            if (node.getType() == 1022) {
                expandableNode.setExpanded(true);
            }
            items.add(expandableNode);
            ArrayList<DataItem> children = node.getChildren();
            boolean hasChildren = !(children == null || children.isEmpty());
            if (hasChildren) {
                for (DataItem child : children) {
                    expandableNode.addChildren(expandNode(child, 1, expandableNode));
                }
            }
        }
        return items;
    }

    /**
     * Returns only leaves. An entry with children contributes none of its own nodes, only its
     * children's results, which use its view model as their parent. Example: A with a leaf child B
     * and a child C that holds leaf D returns [B, D]. B's parent is A's model and D's parent is
     * C's. layer is passed down unchanged.
     */
    public final ArrayList<RecycleItemViewModel> expandNode(DataItem entry, int layer, BaseNode parentExpandable) {
        ArrayList<RecycleItemViewModel> nodes = new ArrayList<>();
        RecycleItemViewModel node = new RecycleItemViewModel(entry, layer, parentExpandable);
        Collection<DataItem> collection = entry.getChildren();
        boolean hasSub = !(collection == null || collection.isEmpty());
        if (hasSub) {
            ArrayList<DataItem> list = entry.getChildren();
            for (DataItem cache : list) {
                nodes.addAll(expandNode(cache, layer, node));
            }
        } else {
            nodes.add(node);
        }
        return nodes;
    }
}

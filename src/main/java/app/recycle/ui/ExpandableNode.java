/*
 * Wraps an ItemGroup as a collapsible group row in a tree list. It holds a display title and the
 * child nodes that the tree adapter reads through getChildNode. The constructor starts the row
 * collapsed and resolves the title from the group's description through LocalizedLabels, using the
 * app context. NodeFactory then fills in the children through addChildren.
 */
package app.recycle.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.data.model2.ItemGroup;

public final class ExpandableNode extends BaseExpandNode {
    /**
     * The source group. ItemAdapter reads its total size and file size for display.
     */
    public ItemGroup node;
    public String title;
    /**
     * Returned as-is by getChildNode, so anyone holding that list sees later additions.
     */
    public List<BaseNode> subItems;

    public final ItemGroup getNode() {
        return node;
    }

    public ExpandableNode(ItemGroup node) {
        this.node = node;
        title = "";
        subItems = new ArrayList<>();
        setExpanded(false);
        // The node must be non-null, because getDescription is called on it without a check.
        title = LocalizedLabels.instance.resolve(sdk.core.AppContextHolder.getContext(), this.node.getDescription());
        if (this.node.getTotalSize() > 0L) {
            long totalSize = this.node.getTotalSize();
            long fileSize = this.node.getFileSize();
            int comparison = totalSize < fileSize ? -1 : totalSize == fileSize ? 0 : 1;
        }
    }

    /**
     * Appends the items in list order, each through addChild.
     */
    public final void addChildren( ArrayList<RecycleItemViewModel> children) {
        Iterator<RecycleItemViewModel> iterator = children.iterator();
        while (iterator.hasNext()) {
            RecycleItemViewModel item = iterator.next();
            addChild(item);
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return subItems;
    }

    public final void setChecked(boolean checked) {
    }

    public final void addChild( BaseNode child) {
        // Children are appended with no duplicate check, so adding the same node twice lists it
        // twice.
        subItems.add(child);
        Iterator<BaseNode> iterator = subItems.iterator();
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

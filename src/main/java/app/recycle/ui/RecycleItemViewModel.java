/*
 * Expandable tree node for the recycle list that wraps a DataItem and formats its date and path
 * labels once, through RecycleLabelFormatter. It keeps its checked flag in step with the item's
 * selection. It starts collapsed, and its empty child list is exposed through getChildNode.
 */
package app.recycle.ui;

import sdk.core.AppContextHolder;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.List;

public final class RecycleItemViewModel
         extends BaseExpandNode {

    public DataItem item;
    public int position;
    public boolean checked;
    public BaseNode node;
    public String dateLabel;
    public String pathLabel;
    public List<BaseNode> subItems;

    public RecycleItemViewModel(DataItem item, int position, BaseNode node) {
        this.item = item;
        this.position = position;
        this.node = node;
        this.dateLabel = "";
        this.pathLabel = "";
        this.subItems = new ArrayList<>();
        setExpanded(false);
        dateLabel = RecycleLabelFormatter.Companion.format(AppContextHolder.getContext(),
                item.getDate());
        String path = item.getPath();
        // A null path is formatted as an empty string, so pathLabel never holds null.
        pathLabel = RecycleLabelFormatter.Companion.format(AppContextHolder.getContext(), path != null ? path : "");
        // Checked when no count is kept and the item itself is selected, or when every entry is selected.
        boolean checked = false;
        // For example, extraSize 3 with totalSize 3 gives checked, while extraSize 2 of 3 gives
        // unchecked whatever isChecked says.
        if (item.getExtraSize() == 0L) {
            checked = item.isChecked();
        } else if (item.getExtraSize() == item.getTotalSize()) {
            checked = true;
        }
        setChecked(checked);
    }

    public final BaseNode getImageItem() {
        return node;
    }

    public final String getDateLabel() {
        return dateLabel;
    }

    /**
     * Returns the position passed to the constructor; no separate source type is stored.
     */
    public final int getSourceType() {
        return position;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return subItems;
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Writes through to the item's selected flag so the node and the DataItem agree. Call this
     * rather than assigning checked directly.
     */
    public final void setChecked(boolean checked) {
        item.setSelected(checked);
        this.checked = checked;
    }

    public final DataItem getItem() {
        return item;
    }

    /** The item, under the name the junk list reads its sizes by. */
    public final DataItem getGroup() {
        return item;
    }

    public final String getPathLabel() {
        return pathLabel;
    }
}

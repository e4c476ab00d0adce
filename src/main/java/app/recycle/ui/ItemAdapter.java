/*
 * Renders ExpandableNode group rows with layout item_scan_group for a node-based RecyclerView
 * adapter. The title goes into the label view, and the group's sizes go into a SizeCheckView. A
 * full bind goes through convert. A payload bind that carries one decoded marker refreshes only
 * the size view and leaves the title alone. Tapping a child view asks the owning NodeAdapter to
 * expand or collapse the group at that position.
 */
package app.recycle.ui;

import android.view.View;
import android.widget.ImageView;

import ad.loader.impl.StringDecoder;

import base.recycler.adapter.helper.node.NodeAdapter;
import base.recycler.adapter.helper.node.entity.tree.TreeNode;
import base.recycler.adapter.helper.node.provider.NodeProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import trade.cleanup.matrices.deepcleaning.R;

import widget.SizeCheckView;

public final class ItemAdapter extends NodeProvider {
    @Override
    public void convert(BaseViewHolder baseViewHolder, TreeNode item) {
        // Any node that is not an ExpandableNode throws ClassCastException here.
        ExpandableNode expandableNode = (ExpandableNode) item;
        baseViewHolder.setText(R.id.label, expandableNode.getTitle());
        bindSelection(baseViewHolder, item);
    }

    @Override
    public void convertPayloads(BaseViewHolder holder, TreeNode entity, List<?> payloads) {
        // The payload list is searched with equals for one decoded string. If it is absent, the
        // whole row is rebound.
        if (payloads.contains(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ))) {
            ExpandableNode expandableNode = (ExpandableNode) entity;
            bindSelection(holder, entity);
        } else {
            convert(holder, entity);
        }
    }

    public final void bindSelection(BaseViewHolder holder,
                                    TreeNode entity) {
        ExpandableNode expandableNode = (ExpandableNode) entity;
        SizeCheckView selectView = (SizeCheckView) holder.getView(R.id.select_view);
        // Shows the group's total size and file size with the check icon hidden, so group rows
        // display sizes without a check mark.
        selectView.updateSize(true, expandableNode.getNode().getTotalSize(), expandableNode.getNode().getFileSize());
        selectView.setShowCheckIcon(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_scan_group;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onItemChildClick(BaseViewHolder holder,
                                 View view,
                                 TreeNode entity,
                                 int position) {
        NodeAdapter adapter = getAdapter();
        if (adapter != null) {
            // Nothing happens if the provider is not attached to an adapter yet.
            NodeAdapter.expandOrCollapseDefault(adapter, position, false, false, null, 14, null);
        }
        ImageView indicator = (ImageView) holder.getView(R.id.arrow);
    }
}

/*
 * Row binder for a group of scan results: it shows the group's resolved title, total size and
 * child count, plus a nested RecyclerView previewing up to five children. Clicks on the action
 * view go to the abstract onGroupClick with the group the row holds at that moment.
 */
package app.cleaner.core.ui.scan.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.util.common.FileSizeFormatter;
import app.ui.holder.ItemViewHolder;
import app.ui.holder.LayoutItemBinder;
import app.cleaner.core.ui.text.TextResolver;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 分组条目适配器
 */
public abstract class GroupAdapter extends LayoutItemBinder<ItemGroup> {
    
    public GroupAdapter() {
        super(R.layout.item_scan_group);
    }
    
    @Override
    public void onBindViewHolder(
            ItemViewHolder<ItemGroup> holder,
            ItemGroup item
    ) {
        RecyclerView relatedRecyclerView = (RecyclerView) holder.findView(R.id.preview_list);
        TextView nameTextView = (TextView) holder.findView(R.id.group_title);
        // The description is turned into display text using the app-wide context from
        // AppContextHolder, not the holder's context.
        nameTextView.setText(TextResolver.INSTANCE.resolve(AppContextHolder.getContext(), item.getDescription()));
        
        String totalSize = FileSizeFormatter.formatFileSize(item.getTotalSize());
        TextView sizeTextView = (TextView) holder.findView(R.id.group_size);
        sizeTextView.setText(totalSize);
        
        TextView groupTextView = (TextView) holder.findView(R.id.group_count);
        // The count label is the number of children followed by the unit 个.
        groupTextView.setText((item
                .getChildren() == null ? null : Integer.valueOf(item.getChildren().size())) + "个");
        
        // Children are copied into a new list, so the preview sublist is a view of this copy and
        // not of the group's own list.
        List<DataItem> relatedItem = new ArrayList<DataItem>();
        List<DataItem> relatedItemChildren = item.getChildren();
        if (relatedItemChildren != null) {
            relatedItem.addAll(relatedItemChildren);
        }
        
        // 最多预览前5项
        List<DataItem> relatedItemP = relatedItem.size() > 4 ? relatedItem.subList(0, 5) : relatedItem;
        // A new MultiTypeAdapter, with GroupPreviewAdapter registered for DataItem rows, is built
        // on every bind and replaces the adapter the recycled nested list had before.
        MultiTypeAdapter relatedAdapter = new MultiTypeAdapter(relatedItemP);
        relatedAdapter.register(DataItem.class, new GroupPreviewAdapter(relatedItemP));
        relatedRecyclerView.setAdapter(relatedAdapter);
    }
    
    @Override
    public void onViewHolderCreated(ItemViewHolder<ItemGroup> holder) {
        super.onViewHolderCreated(holder);
        // 绑定分组按钮点击事件
        TextView button = (TextView) holder.findView(R.id.group_action);
        // Set once per holder; reading holder.getItem at click time picks up the group bound last.
        button.setOnClickListener(event -> {
            ItemGroup item = holder.getItem();
            if (item != null) onGroupClick(item);
        });
    }
    
    public abstract void onGroupClick(ItemGroup groupInfo);
}

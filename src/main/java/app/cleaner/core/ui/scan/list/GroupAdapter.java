package app.cleaner.core.ui.scan.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.util.common.FileSizeFormatter;
import app.cleaner.core.ui.delegate.DelegateViewHolder;
import app.cleaner.ui.list.delegate.LayoutItemDelegate;
import app.cleaner.core.ui.text.TextResolver;

import app.data.model2.ItemGroup;
import app.scan.ScanItem;

import java.util.ArrayList;
import java.util.List;

import lnDaays.oioymmD.oioymmD.ogzasyamn_2;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 分组条目适配器
 */
public abstract class GroupAdapter extends LayoutItemDelegate<ItemGroup> {
    
    public GroupAdapter() {
        super(R.layout.item_scan_group);
    }
    
    @Override
    public void bind(
            DelegateViewHolder<ItemGroup> holder,
            ItemGroup item
    ) {
        RecyclerView relatedRecyclerView = (RecyclerView) holder.requireView(R.id.preview_list);
        TextView nameTextView = (TextView) holder.requireView(R.id.group_title);
        nameTextView.setText(TextResolver.INSTANCE.resolve(AppContextHolder.getContext(), item.getDescription()));
        
        String totalSize = FileSizeFormatter.formatFileSize(item.getTotalSize());
        TextView sizeTextView = (TextView) holder.requireView(R.id.group_size);
        sizeTextView.setText(totalSize);
        
        TextView groupTextView = (TextView) holder.requireView(R.id.group_count);
        groupTextView.setText((item
                .getChildren() == null ? null : Integer.valueOf(item.getChildren().size())) + "个");
        
        List<ScanItem> relatedItem = new ArrayList<ScanItem>();
        List<ScanItem> relatedItemChildren = item.getChildren();
        if (relatedItemChildren != null) {
            relatedItem.addAll(relatedItemChildren);
        }
        
        // 最多预览前5项
        List<ScanItem> relatedItemP = relatedItem.size() > 4 ? relatedItem.subList(0, 5) : relatedItem;
        ogzasyamn_2 relatedAdapter = new ogzasyamn_2(relatedItemP);
        relatedAdapter.ogzasyamn(ScanItem.class, new GroupPreviewAdapter(relatedItemP));
        relatedRecyclerView.setAdapter(relatedAdapter);
    }
    
    @Override
    public void bindListeners(DelegateViewHolder<ItemGroup> holder) {
        super.bindListeners(holder);
        // 绑定分组按钮点击事件
        TextView button = (TextView) holder.requireView(R.id.group_action);
        button.setOnClickListener(event -> {
            ItemGroup item = holder.getItem();
            if (item != null) onGroupClick(item);
        });
    }
    
    public abstract void onGroupClick(ItemGroup groupInfo);
}

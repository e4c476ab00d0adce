package app.chat.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;
import base.data.model.ItemDetail;
import app.scan.core.ScanType;
import app.cleaner.main.ui.ItemTypeChecks;
import app.base.core.util.common.FileSizeFormatter;
import base.util.format.value.ValueFormatter;
import base.recycler.adapter.core.impl.BaseListAdapter;
import shared.lang.checks.ItemListHelper;

import trade.cleanup.matrices.main.R;

import java.util.List;

public final class ItemToggleAdapter extends BaseListAdapter<ItemDetail, BaseViewHolder> {

    public final OnToggleListener listener;

    public ItemToggleAdapter(int layoutResId, ScanType type, List<ItemDetail> data, OnToggleListener listener) {
        super(layoutResId, ItemListHelper.wrap(data));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, final ItemDetail item) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.setText(R.id.szw, item.summary);
        holder.setText(R.id.oyEozwwoa, ValueFormatter.format(item.itemSize));
        holder.setText(R.id.wEE, item.label);
        holder.setText(R.id.iwoE, FileSizeFormatter.formatFileSize(item.size));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.setImageResource(
                 R.id.nllsm,
                ItemTypeChecks.INSTANCE.iconFor(item.category)
        );
        View itemView = holder.itemView;

        itemView.setOnClickListener(v -> onToggleClick(item, this, v));

        if (item.selected) {
            holder.setImageResource(R.id.Eolog, R.drawable.MivaRex);
        } else {
            holder.setImageResource(R.id.Eolog, R.drawable.miDnEuD);
        }

    }

    public interface OnToggleListener {
        void onToggle();
    }

    // 切换选中状态并通知监听器
    public static final void onToggleClick(ItemDetail item, ItemToggleAdapter adapter, View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        item.selected = !item.selected;
        adapter.notifyDataSetChanged();
        adapter.listener.onToggle();
    }
}

/*
 * Binds DataItem rows for a BaseQuickAdapter: name, formatted date, path, formatted size, an icon
 * chosen by category, and a check icon that follows isChecked. A tap on any row flips that item's
 * selection, redraws every row, then calls the OnToggleListener, so the listener sees the new
 * state.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;
import app.data.model2.DataItem;
import app.scan.core.ScanType;
import cleaner.core.app.common.FileIcons;
import app.base.core.util.common.FileSizeFormatter;
import cleaner.photo.app.util.common.TimeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import trade.cleanup.matrices.main.R;

import java.util.List;

public final class ItemToggleAdapter extends BaseQuickAdapter<DataItem, BaseViewHolder> {

    public final OnToggleListener listener;

    public ItemToggleAdapter(int layoutResId, ScanType type, List<DataItem> data, OnToggleListener listener) {
        super(layoutResId, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, final DataItem item) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.setText(R.id.szw, item.getName());
        holder.setText(R.id.oyEozwwoa, TimeFormatter.formatDate(item.getDate()));
        holder.setText(R.id.wEE, item.getPath());
        holder.setText(R.id.iwoE, FileSizeFormatter.formatFileSize(item.size));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.setImageResource(
                 R.id.nllsm,
                FileIcons.INSTANCE.iconFor(item.category)
        );
        View itemView = holder.itemView;

        // Set on every bind, so a recycled row view always toggles the item it currently shows.
        itemView.setOnClickListener(v -> onToggleClick(item, this, v));

        if (item.isChecked()) {
            holder.setImageResource(R.id.Eolog, R.drawable.ic_check_on);
        } else {
            holder.setImageResource(R.id.Eolog, R.drawable.ic_check_off);
        }

    }

    public interface OnToggleListener {
        void onToggle();
    }

    // 切换选中状态并通知监听器
    public static final void onToggleClick(DataItem item, ItemToggleAdapter adapter, View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Flips selection by passing the negation of isChecked to setSelected.
        item.setSelected(!item.isChecked());
        // A full refresh rebinds every row, so the check icons are redrawn from the new state
        // before the listener runs.
        adapter.notifyDataSetChanged();
        adapter.listener.onToggle();
    }
}

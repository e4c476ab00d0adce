/*
 * Binds ChatItem rows from their DataItem media rather than a group. The media's sortWeight
 * selects the label and its size fills the size column. The expanded flag is shown as a check icon
 * and toggled by tapping the icon, which rebinds the list and notifies the listener. Tapping the
 * row opens CleanupDetailActivity2 by group, using sortWeight as the group code and the label text
 * currently shown.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;
import app.chat.model.ChatItem;
import app.base.core.util.common.FileSizeFormatter;

import app.scan.core.ScanType;
import app.data.model2.DataItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import defPackage.CleanupDetailActivity2;

import java.util.List;

import trade.cleanup.matrices.main.R;

public final class MediaShareAdapter
        extends BaseQuickAdapter<ChatItem, BaseViewHolder> {

    public final ScanType sourceType;
    public final MediaShareListener listener;

    public interface MediaShareListener {
        void onToggle();
    }

    public MediaShareAdapter(int layoutRes, ScanType type,
                             List<ChatItem> data,
                             MediaShareListener listener) {
        super(layoutRes, data);
        this.sourceType = type;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, ChatItem item) {

        DataItem media = item.getMedia();

        // The code is kept boxed so that missing media stays distinct from any number. Only 10031
        // and 10032 set a label; any other code leaves whatever text the view already holds.
        Integer code = media == null ? null : media.sortWeight;
        // The null check must come first, because the comparison unboxes the code.
        if (code != null && code == 10031) {
            holder.setText(R.id.dssE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (code != null && code == 10032) {
            holder.setText(R.id.dssE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.setText(
                R.id.iwoE,
                media == null
                        ? null
                        : FileSizeFormatter.formatFileSize(media.size)
        );

        if (item.isExpanded()) {
            holder.setImageResource(R.id.nwgoiayE, R.drawable.ic_check_on);
        } else {
            holder.setImageResource(R.id.nwgoiayE, R.drawable.ic_check_off);
        }

        holder.getView(R.id.nwgoiayE)
                .setOnClickListener(v -> {
                    // Same order as the group adapter: flip the flag, redraw all rows, then call
                    // the listener.
                    item.setExpanded(!item.isExpanded());
                    notifyDataSetChanged();
                    listener.onToggle();
                });

        // Rows without media ignore clicks. Otherwise the label passed along is read from the
        // view, so it matches what the user sees.
        holder.itemView.setOnClickListener(v -> {
            if (media != null) {
                CleanupDetailActivity2.LAUNCHER.startByGroup(
                        getContext(),
                        sourceType,
                        media.sortWeight,
                        item.isExpanded(),
                        ((TextView) holder.getView(R.id.dssE)).getText().toString()
                );
            }
        });
    }
}

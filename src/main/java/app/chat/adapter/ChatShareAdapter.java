/*
 * Binds ChatItem rows, whose ItemGroup describes a group of found files, into list rows. Each row
 * shows a label whose rule depends on the scan type, a formatted total size, and a check icon
 * drawn from the item's expanded flag. Tapping the icon flips that flag, rebinds the whole list
 * and tells the listener. Tapping the row opens CleanupDetailActivity2 with the flag and the label
 * text already shown, so the label must be bound before any click.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.GroupUtils;
import app.chat.model.ChatItem;
import app.base.core.util.common.FileSizeFormatter;

import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;

import defPackage.CleanupDetailActivity2;

import java.util.List;

import trade.cleanup.matrices.main.R;

public final class ChatShareAdapter
        extends BaseQuickAdapter<ChatItem, BaseViewHolder> {

    /**
     * Fixed at construction, this one value picks both the label rule and the launch method for
     * every row.
     */
    public final ScanType sourceType;
    public final ChatShareListener listener;

    public interface ChatShareListener {
        void onToggle();
    }

    public ChatShareAdapter(int layoutRes,
                            ScanType type,
                            List<ChatItem> data,
                            ChatShareListener listener) {
        super(layoutRes, data);
        this.sourceType = type;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, ChatItem item) {

        // The item may carry no group; every use below checks for null and yields null text
        // instead of throwing.
        ItemGroup info = item.getInfo();

        if (sourceType == ScanType.WECHAT) {
            holder.setText(R.id.dssE, info == null ? null : info.title);
        } else if (sourceType == ScanType.AUDIO) {
            // AUDIO and the final else branch build the same label, passing limit and title to
            // GroupUtils.messageForCode.
            holder.setText(R.id.dssE,
                    GroupUtils.messageForCode(
                            info == null ? null : info.limit,
                            info == null ? null : info.title));
        } else if (sourceType == ScanType.DOCUMENT) {
            holder.setText(R.id.dssE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            holder.setText(R.id.dssE,
                    GroupUtils.messageForCode(
                            info == null ? null : info.limit,
                            info == null ? null : info.title));
        }

        // The size column always comes from the group's totalSize.
        holder.setText(
                R.id.iwoE,
                info == null
                        ? null
                        : FileSizeFormatter.formatFileSize(info.totalSize)
        );

        // The expanded flag is drawn as a check mark, so in practice it serves as the row's
        // selection state.
        if (item.isExpanded()) {
            holder.setImageResource(R.id.nwgoiayE, R.drawable.ic_check_on);
        } else {
            holder.setImageResource(R.id.nwgoiayE, R.drawable.ic_check_off);
        }

        holder.getView(R.id.nwgoiayE)
                .setOnClickListener(v -> {
                    // The flag flips first; notifyDataSetChanged then redraws every icon, and the
                    // listener runs last, so it sees the new value.
                    item.setExpanded(!item.isExpanded());
                    notifyDataSetChanged();
                    listener.onToggle();
                });

        // The label is read back from the bound TextView rather than recomputed, so the launch
        // gets exactly the text convert last set.
        holder.itemView.setOnClickListener(v -> {
            // WeChat and QQ entries are opened by their text, the others by their numeric code
            if (sourceType == ScanType.WECHAT || sourceType == ScanType.QQ) {
                // The title serves as the path here, so a row with no title does nothing on click.
                if (info != null && info.title != null) {
                    CleanupDetailActivity2.LAUNCHER.startByPath(
                            getContext(),
                            sourceType,
                            info.title,
                            item.isExpanded(),
                            ((TextView) holder.getView(R.id.dssE)).getText().toString()
                    );
                }
            } else {
                // Only the group itself is required; its limit is passed as the group code.
                if (info != null) {
                    CleanupDetailActivity2.LAUNCHER.startByGroup(
                            getContext(),
                            sourceType,
                            info.limit,
                            item.isExpanded(),
                            ((TextView) holder.getView(R.id.dssE)).getText().toString()
                    );
                }
            }
        });
    }
}

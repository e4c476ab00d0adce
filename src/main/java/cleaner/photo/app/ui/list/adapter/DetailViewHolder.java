/*
 * Fills a list row for a CleanItem with a thumbnail, title, a date-and-file-size line, a duration
 * label and a check mark. Toggling the check mark updates the item's checked state and selected
 * size before the shared ClickListener, which may be null, is told.
 */
package cleaner.photo.app.ui.list.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ad.loader.impl.StringDecoder;

import app.cache.file.FileCleaner;
import app.data.model2.CleanItem;
import com.bumptech.glide.Glide;

import app.base.core.util.common.DimensionUtils;
import cleaner.photo.app.util.common.TimeFormatter;

import trade.cleanup.matrices.photocleaning.R;

public final class DetailViewHolder extends BaseViewHolder2 {
    public final BaseViewHolder2.ClickListener listener;

    public DetailViewHolder(View itemView, BaseViewHolder2.ClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(final CleanItem item) {
        RelativeLayout parent = itemView.findViewById(R.id.dalbebex);
        RoundedImageView thumbnail = itemView.findViewById(R.id.Dwnowom);
        TextView name = itemView.findViewById(R.id.aony);
        TextView desc = itemView.findViewById(R.id.sEoiy);
        TextView size = itemView.findViewById(R.id.lnDaays);
        ImageView check = itemView.findViewById(R.id.vallaTo);
        thumbnail.setCornerRadius(DimensionUtils.INSTANCE.dpToPx(itemView.getContext(), 4f));

        try {
            Glide.with(itemView.getContext())
                    .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getPath())
                    .placeholder(R.drawable.zon)
                    .error(R.drawable.li)
                    .centerCrop()
                    .into(thumbnail);
        } catch (Throwable t) {
        }

        name.setText(item.getTitle());
        bindDetails(item, desc);
        // The size view shows the formatted duration, not a byte size.
        String durationText = String.format(itemView.getContext().getString(R.string.ogzasyamn),
                String.valueOf(TimeFormatter.formatDurationShort(item.getDuration())));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        size.setText(durationText);

        // Row and check mark both mirror the item's checked flag, so a recycled row shows the
        // current item's state.
        parent.setSelected(item.isChecked());
        check.setSelected(item.isChecked());

        parent.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });

        // Toggling sets the selected size to the full size when checked and to 0 when unchecked.
        // This keeps it consistent with checkAll and uncheckAll.
        check.setOnClickListener(v -> {
            check.setSelected(!check.isSelected());
            item.setChecked(check.isSelected());
            if (item.isChecked()) {
                item.setSelectedSize(item.getSize());
                parent.setSelected(true);
            } else {
                item.setSelectedSize(0L);
                parent.setSelected(false);
            }

            if (listener != null) listener.onItemCheckChanged(item);
        });
    }

    /**
     * Writes the date formatted from the item's duration value and, on a new line, the file size
     * read from its path. If either argument is null, it leaves the text unchanged.
     */
    public final void bindDetails(CleanItem item, TextView desc) {
        if (desc != null && item != null) {
            desc.setText(
                    TimeFormatter.formatDate(item.getDuration()) +
                            "\n" + FileCleaner.INSTANCE.formatFileSize(item.getPath())
            );
        }
    }
}

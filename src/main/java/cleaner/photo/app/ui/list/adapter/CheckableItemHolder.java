/*
 * Fills a grid cell for a CleanItem: a rounded thumbnail, a duration label, a checkbox and an
 * overlay shown while the item is checked. A tap on the cell and a checkbox toggle are both
 * reported to the shared ClickListener, which may be null.
 */
package cleaner.photo.app.ui.list.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ad.loader.impl.StringDecoder;

import app.data.model2.CleanItem;
import com.bumptech.glide.Glide;

import app.base.core.util.common.DimensionUtils;
import cleaner.photo.app.util.common.TimeFormatter;

import trade.cleanup.matrices.photocleaning.R;

public final class CheckableItemHolder extends BaseViewHolder2 {
    public final BaseViewHolder2.ClickListener listener;

    public CheckableItemHolder(View itemView, BaseViewHolder2.ClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Views are looked up on every bind, and click handlers are reset each time. Because a
     * recycled holder is rebound, each lambda captures the item currently shown.
     */
    @Override
    public void bind(final CleanItem item) {
        RelativeLayout parent = itemView.findViewById(R.id.melmeBex);
        RoundedImageView imageView = itemView.findViewById(R.id.Edwo);
        View imageOverlay = itemView.findViewById(R.id.ouEosg);
        FrameLayout duration = itemView.findViewById(R.id.uo);
        ImageView checkbox = itemView.findViewById(R.id.nwgoiayE);
        TextView duration2 = itemView.findViewById(R.id.nyowoou);
        imageView.setCornerRadius(DimensionUtils.INSTANCE.dpToPx(itemView.getContext(), 4f));

        // Loads from the URI string when it is non-empty, otherwise from the file path. Any
        // failure while starting the load is swallowed, so binding continues.
        try {
            Glide.with(itemView.getContext())
                    .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getPath())
                    .placeholder(R.drawable.zon)
                    .error(R.drawable.li)
                    .centerCrop()
                    .into(imageView);
        } catch (Throwable t) {
        }

        String durationText = String.format(itemView.getContext().getString(R.string.ogzasyamn),
                String.valueOf(TimeFormatter.formatDurationShort(item.getDuration())));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        duration2.setText(durationText);

        // The checkbox state is taken from the item first, so a recycled cell never keeps the
        // previous item's check or overlay.
        checkbox.setSelected(item.isChecked());

        if (checkbox.isSelected()) {
            imageOverlay.setVisibility(View.VISIBLE);
        } else {
            imageOverlay.setVisibility(View.GONE);
        }

        parent.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });

        // Flips the checkbox, then copies the new state into the item and updates the overlay
        // before notifying the listener. Unlike the list row, this does not change the item's
        // selected size.
        checkbox.setOnClickListener(v -> {
            checkbox.setSelected(!checkbox.isSelected());
            item.setChecked(checkbox.isSelected());

            if (item.isChecked()) {
                imageOverlay.setVisibility(View.VISIBLE);
            } else {
                imageOverlay.setVisibility(View.GONE);
            }

            if (listener != null) listener.onItemCheckChanged(item);
        });
    }
}

/*
 * Binds a CleanItem into a list row showing its thumbnail, name, a date-and-size info line and the
 * formatted duration. The checked flag appears as the selected state of both the row and its check
 * icon. Row taps go to onItemClick. Check-icon taps toggle the checked flag, set the item's
 * selected size to its full size or to zero, and then call onSelectionChanged. Views and click
 * handlers are looked up and set again on each bind.
 */
package cleaner.app.core.ui.media.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ad.loader.impl.StringDecoder;

import app.data.model2.CleanItem;

import trade.cleanup.matrices.videocleaning.R;

public final class DetailedItemHolder extends BaseItemHolder {
    /**
     * May be null; both click handlers check it before calling.
     */
    public final ItemListener listener;
    public DetailedItemHolder(View itemView, ItemListener listener) {
      super(itemView);
      this.listener = listener;
   }

    @Override public void bind(CleanItem fileNode)
    {
      RelativeLayout relativeLayout = itemView.findViewById(R.id.dradaRo);
      RoundedImageView imageView = itemView.findViewById(R.id.lsin);
        TextView title = itemView.findViewById(R.id.szw);
        TextView info = itemView.findViewById(R.id.oszo);
        TextView imageSize = itemView.findViewById(R.id.wEE);
        ImageView checkBox = itemView.findViewById(R.id.gwa);

        imageView.setCornerRadius(app.base.core.util.common.DimensionUtils.INSTANCE.dpToPx(itemView.getContext(), 4.0F));
        try
        {
            com.bumptech.glide.Glide
                    .with(itemView.getContext())
                    .load(!TextUtils.isEmpty(fileNode.getUriString()) ? Uri.parse(fileNode.getUriString()) : fileNode.getPath())
                    .placeholder(R.drawable.mnyznod)
                    .error(R.drawable.zon)
                    .centerCrop()
                    .into(imageView);
        }
        catch (Throwable tr)
        {

        }

        title.setText(fileNode.getName());

        // Leaves the text view unchanged when either argument is null.
        showInfo(fileNode,info);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        imageSize.setText(String.format(
                itemView.getContext().getString(R.string.MivaRex),
                String.valueOf(cleaner.photo.app.util.common.TimeFormatter.formatDurationShort(fileNode.getDuration()))));

        // Row and icon get the same selected state here, and the icon handler keeps them in step
        // afterwards.
        relativeLayout.setSelected(fileNode.isChecked());
        checkBox.setSelected(fileNode.isChecked());

        relativeLayout.setOnClickListener(view -> {
            if (listener != null)
            {
                listener.onItemClick(fileNode);
            }
        });

        checkBox.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            fileNode.setChecked(view.isSelected());
            // Selected size follows the checked flag: a 5000-byte item gets selectedSize 5000 when
            // checked and 0 when unchecked.
            if (fileNode.isChecked())
            {
                fileNode.setSelectedSize(fileNode.getSize());
                relativeLayout.setSelected(true);
            } else
            {
                fileNode.setSelectedSize(0);
                relativeLayout.setSelected(false);
            }
            // Notified only after the flag, selected size and row state are all updated.
            if (listener != null)
            {
                listener.onSelectionChanged(fileNode);
            }
        });

    }


    public final void showInfo(CleanItem file, TextView tvFileInfo)
    {
        if (tvFileInfo == null || file == null) return;
        // Two lines: a date formatted from getDuration(), then a size computed from the file path
        // rather than taken from getSize().
        String builder = cleaner.photo.app.util.common.TimeFormatter.formatDate(file.getDuration()) +
                "\n" +
                app.cache.file.FileCleaner.INSTANCE.formatFileSize(file.getPath());
        tvFileInfo.setText(builder);
    }
}

/*
 * Binds a CleanItem into a grid cell: it loads the thumbnail with Glide, shows the formatted
 * duration, and mirrors the checked flag on a check icon and an overlay view. Taps on the cell go
 * to onItemClick. Taps on the check icon flip the item's checked flag and then call
 * onSelectionChanged. Views are looked up and click handlers replaced on every bind, so a recycled
 * holder acts on the item bound last.
 */
package cleaner.app.core.ui.media.adapter;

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

import trade.cleanup.matrices.videocleaning.R;

public final class CompactItemHolder extends BaseItemHolder
{

    /**
     * May be null; both click handlers check it before calling.
     */
    public final ItemListener listener;
    public CompactItemHolder(View itemView, ItemListener listener)
    {
        super(itemView);
        this.listener = listener;
    }

    @Override public void bind(CleanItem fileNode)
    {
        RelativeLayout relativeLayout = itemView.findViewById(R.id.aony);
        RoundedImageView imageView = itemView.findViewById(R.id.dalbebex);
        View checkedView = itemView.findViewById(R.id.sEoiy);
        FrameLayout zoomContainer = itemView.findViewById(R.id.Dwnowom);
        ImageView checkBox = itemView.findViewById(R.id.vallaTo);
        TextView imageSize = itemView.findViewById(R.id.lnDaays);

        // Sets the corner radius to 4 dp, converted to pixels for this context's display density.
        imageView.setCornerRadius(app.base.core.util.common.DimensionUtils.INSTANCE.dpToPx(itemView.getContext(), 4.0F));
        try
        {
            // Loads from the content URI when the item has a non-empty one, and from the file path
            // otherwise; any throwable from the load is swallowed so the rest of the bind still
            // runs.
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

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Passes the short duration text as the argument to the MivaRex format string.
        imageSize.setText(String.format(
                itemView.getContext().getString(R.string.MivaRex),
                String.valueOf(cleaner.photo.app.util.common.TimeFormatter.formatDurationShort(fileNode.getDuration()))));

        // Restores the selection state from the item, since a recycled view may still show the
        // previous item's state.
        checkBox.setSelected(fileNode.isChecked());
        if (checkBox.isSelected())
        {
            checkedView.setVisibility(View.VISIBLE);
        } else
        {
            checkedView.setVisibility(View.GONE);
        }

        relativeLayout.setOnClickListener(view -> {
            if (listener != null)
            {
                listener.onItemClick(fileNode);
            }
        });



        checkBox.setOnClickListener(view -> {
            // The icon's state is toggled first and then copied into the item, so the item ends up
            // opposite to what the icon showed before the tap.
            view.setSelected(!view.isSelected());
            fileNode.setChecked(view.isSelected());
            if (fileNode.isChecked())
            {
                checkedView.setVisibility(View.VISIBLE);
            } else
            {
                checkedView.setVisibility(View.GONE);
            }
            // Called after the item and overlay are updated, so the listener sees the new checked
            // state.
            if (listener != null)
            {
                listener.onSelectionChanged(fileNode);
            }
        });
    }
}

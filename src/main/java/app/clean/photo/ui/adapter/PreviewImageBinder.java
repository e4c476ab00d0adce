/*
 * Binds FileItem entries to the preview image layout. Glide loads each item's path into the
 * rounded image, and a marker view is shown only on the item just before mLastPosition.
 */
package app.clean.photo.ui.adapter;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;
import app.data.model2.FileItem;

import trade.cleanup.matrices.videocleaning.R;

public final class PreviewImageBinder extends LayoutItemAdapter<FileItem> {

    public final int mLastPosition;

    public PreviewImageBinder(int lastPosition) {
        super(R.layout.item_preview_image);
        mLastPosition = lastPosition;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2<FileItem> holder, FileItem item) {
        RoundedImageView imgPreView = holder.findView(R.id.iv_preview);
        // The placeholder drawable shows while loading and also replaces a failed load.
        Glide.with(holder.getContext())
                .load(item.getPath())
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(imgPreView);

        // With mLastPosition 5, the holder at layout position 4 shows the marker, and every other
        // position sets it to GONE.
        holder.findView(R.id.last_item_marker)
                .setVisibility(holder.getLayoutPosition() + 1 == mLastPosition ? View.VISIBLE : View.GONE);
    }
}

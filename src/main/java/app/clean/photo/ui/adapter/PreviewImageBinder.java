package app.clean.photo.ui.adapter;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import lib.image.loader.GlideRequestBuilder;
import lib.image.loader.ImageLoader;
import lib.scan.model.MediaItem;

import trade.cleanup.matrices.videocleaning.R;

public final class PreviewImageBinder extends LayoutItemAdapter<MediaItem> {

    public final int mLastPosition;

    public PreviewImageBinder(int lastPosition) {
        super(R.layout.item_preview_image);
        mLastPosition = lastPosition;
    }

    @Override
    public void miDnEuD(BaseViewHolder2<MediaItem> holder, MediaItem item) {
        RoundedImageView imgPreView = holder.findView(R.id.iv_preview);
        GlideRequestBuilder request = (GlideRequestBuilder) ((GlideRequestBuilder) ImageLoader
                .with(holder.getContext())
                .load(item.getImageUrl())
                .placeholder(R.drawable.ic_image_placeholder))
                .error(R.drawable.ic_image_placeholder);

        request.into(imgPreView);

        holder.findView(R.id.last_item_marker)
                .setVisibility(holder.getLayoutPosition() + 1 == mLastPosition ? View.VISIBLE : View.GONE);
    }
}

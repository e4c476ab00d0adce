/*
 * Row binder that shows one scan item as a center-cropped thumbnail with rounded corners, loaded
 * by Glide from the item's path.
 */
package app.cleaner.core.ui.scan.list;

import android.content.Context;
import android.widget.ImageView;

import app.ui.holder.ItemViewHolder;
import app.ui.holder.LayoutItemBinder;

import app.data.model2.DataItem;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 扫描项缩略预览适配器
 */
public abstract class ThumbnailAdapter extends LayoutItemBinder<DataItem> {
    
    public ThumbnailAdapter(List<DataItem> items) {
        super(R.layout.item_scan_thumbnail);
    }
    
    @Override
    public void onBindViewHolder(
            ItemViewHolder<DataItem> holder,
            DataItem item
    ) {
        ImageView imageView = (ImageView) holder.findView(R.id.thumbnail);
        ImageView playImageView = (ImageView) holder.findView(R.id.play_icon);
        // An 8dp radius rounded to pixels: at density 3, 8 × 3 + 0.5 = 24.5, which truncates to
        // 24.
        int radius = dpToPx(holder.getContext(), 8);
        // MultiTransformation applies CenterCrop before RoundedCorners, so the corners are rounded
        // on the cropped image that fills the view.
        Glide.with(holder.getContext())
                .load(item.getPath())
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(radius)))
                .into(imageView);
    }
    
    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Truncating after adding 0.5 rounds positive values to the nearest pixel; 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }
}

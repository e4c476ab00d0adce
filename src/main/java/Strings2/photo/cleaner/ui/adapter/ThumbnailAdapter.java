/*
 * Binds the preview thumbnails inside each gallery group card. Every cell loads its item's path
 * into firstImage with Glide, center-cropped and rounded by 4 dp, and secondImage is shown on one
 * cell only, and only when there are five or more items. dpToPx turns the corner radius into
 * pixels for the screen density.
 */
package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.ThumbnailPairBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.data.model2.DataItem;

public final class ThumbnailAdapter extends BaseRecyclerAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    public Context context3;

    public ThumbnailAdapter(Context context) {
        super(context);
        context3 = context;
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        ThumbnailPairBinding binding = ThumbnailPairBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder((ViewBinding) binding);
    }

    public final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, final int position) {
        ThumbnailPairBinding thumbnailPairBinding = (ThumbnailPairBinding) holder.getBinding();
        // A null item hands a null path to Glide.
        RequestManager requestManager = Glide.with(getContext());
        DataItem appItemObj = getItem(position);

        requestManager.load(
                appItemObj == null ? null : appItemObj.getPath())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context3, 4.0f))))
                .into(thumbnailPairBinding.firstImage);

        // The overlay only shows on the last cell of a full preview row
        if (position != getItems().size() - 1 || getItems().size() < 5) {
            // Example: with three items no cell shows secondImage; with five, only position 4
            // does. Every other case hides it explicitly, which also resets a recycled cell that
            // had it visible.
            thumbnailPairBinding.secondImage.setVisibility(View.GONE);
        } else {
            thumbnailPairBinding.secondImage.setVisibility(View.VISIBLE);
        }
    }

}

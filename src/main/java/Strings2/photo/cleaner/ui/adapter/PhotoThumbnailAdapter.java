/*
 * Flat RecyclerView adapter that binds each DataItem to an ImageOverlayBinding row and loads its
 * picture with Glide into the row's overlay view. The source is the item's URI string parsed as a
 * Uri when it is non-empty, otherwise its file path. A check on the path's extension chooses
 * between a plain load with PlaceholderImageListener and a circle-cropped, memory-cache-skipping
 * load with FallbackImageListener. Items can be appended in bulk or removed one at a time.
 */
package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.ImageOverlayBinding;
import app.core.lib.ui.util.StringMatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.data.model2.DataItem;
import app.core2.StringUtil;

import java.util.List;

/**
 * Shows one thumbnail per DataItem, loading through Glide and swapping in a placeholder drawable
 * on failure.
 */
public final class PhotoThumbnailAdapter extends BaseRecyclerAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    public final Context context;

    public PhotoThumbnailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public final void loadImage(DataItem item, ImageView imageView) {
        // TextUtils.isEmpty treats null as empty, so a null or empty URI string falls back to the
        // path.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getPath());
        builder.listener(new PlaceholderImageListener(imageView));
        builder.into(imageView);
    }

    public final void loadCircleImage(DataItem item, ImageView imageView) {
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getPath())
                .circleCrop()).skipMemoryCache(true);
        builder.listener(new FallbackImageListener(imageView));
        builder.into(imageView);
    }

    public final void addItems(List<? extends DataItem> list) {
        // Appends after the existing items and redraws the whole list rather than notifying an
        // inserted range.
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    public final void removeItem(int position) {
        // Out-of-range positions are ignored instead of throwing. notifyItemRemoved updates only
        // that row.
        if (position >= 0 && position < getItems().size()) {
            getItems().remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ImageOverlayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewRecycled(BindingViewHolder<ViewBinding> holder) {
        super.onViewRecycled(holder);
        if (holder.getBinding() instanceof ImageOverlayBinding) {
            ImageOverlayBinding binding = (ImageOverlayBinding) holder.getBinding();
        }
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, int position) {
        // Rows with any other binding type are left untouched.
        if (holder.getBinding() instanceof ImageOverlayBinding) {
            ImageOverlayBinding binding = (ImageOverlayBinding) holder.getBinding();
            DataItem item = getItem(position);
            if (item != null) {
                // The text after the path's last dot goes to StringMatcher.isSameIgnoreCase. A
                // false result picks the circle-cropped load and a true one picks the plain load.
                if (!StringMatcher.isSameIgnoreCase(StringUtil.afterLastDot(item.getPath()))) {
                    loadCircleImage(item, binding.overlay);
                } else {
                    loadImage(item, binding.overlay);
                }
            }
        }
    }
}

/*
 * Grid adapter that binds each MediaItem to an ImageOverlayBinding row and loads its picture with
 * Glide. Both loaders use the item's URI string when it is non-empty and fall back to
 * getFallbackUri otherwise; bindHolder picks between them from a check on the text after the last
 * dot of the fallback URI, and each loader passes a listener that puts a placeholder into the view
 * when the load fails.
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

import app.cleaner.photo.ui.base.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.ImageOverlayBinding;
import app.core.lib.ui.util.StringMatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.recycler.holder.BindingViewHolder;
import com.media.model.MediaItem;
import app.core2.StringUtil;

public final class PhotoThumbnailAdapter extends BaseRecyclerAdapter<MediaItem, BindingViewHolder<ViewBinding>> {
    public final Context context;

    public PhotoThumbnailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public final void loadImage(MediaItem item, ImageView imageView) {
        // An empty or null URI string makes TextUtils.isEmpty true, so the fallback URI is loaded
        // instead.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getFallbackUri());
        builder.inE(new PlaceholderImageListener(imageView));
        builder.into(imageView);
    }

    public final void loadCircleImage(MediaItem item, ImageView imageView) {
        // Same source choice as loadImage, with two extra request options and
        // FallbackImageListener instead of PlaceholderImageListener.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(!TextUtils.isEmpty(item.getUriString()) ? Uri.parse(item.getUriString()) : item.getFallbackUri())
                .is()).mdd(true);
        builder.inE(new FallbackImageListener(imageView));
        builder.into(imageView);
    }

    @Override
    public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent, int viewType) {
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
    public void bindHolder(BindingViewHolder<ViewBinding> holder, int position) {
        // Rows from any other binding type are left unbound.
        if (holder.getBinding() instanceof ImageOverlayBinding) {
            ImageOverlayBinding binding = (ImageOverlayBinding) holder.getBinding();
            MediaItem item = getItem(position);
            if (item != null) {
                // When StringMatcher rejects the text after the last dot of the fallback URI,
                // loadCircleImage is used; otherwise loadImage.
                if (!StringMatcher.isSameIgnoreCase(StringUtil.afterLastDot(item.getFallbackUri()))) {
                    loadCircleImage(item, binding.ivImage);
                } else {
                    loadImage(item, binding.ivImage);
                }
            }
        }
    }
}

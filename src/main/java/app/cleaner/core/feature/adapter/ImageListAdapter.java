/*
 * Binds DataItem entries into grid cells and chooses between a bundled icon and a loaded image of
 * the item's path. For each position, bindItem takes the path's tail from the first match of a
 * decoded string and asks FileIconResolver for an icon resource. It then loads either that
 * resource or the path itself through Glide, with center-crop and rounded corners. The last cell
 * shows an extra overlay once the list holds five or more items, and the -2 marker overlay is
 * withheld from that last cell.
 */
package app.cleaner.core.feature.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.startup2.core.ui.adapter.BindingAdapter;
import app.startup2.core.ui.adapter.BindingViewHolder;
import app.ui.binding5.GridItemBinding;
import app.util.files.FileIconResolver;

import app.data.model2.DataItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.text.StringsKt;

public final class ImageListAdapter extends BindingAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    /**
     * Context used only for the density lookup in dpToPx; it is separate from the context held by
     * BindingAdapter.
     */
    public Context context10;

    public ImageListAdapter(Context context) {
        super(context);
        this.context10 = context;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(GridItemBinding.inflate(getInflater(), parent, false));
    }

    /**
     * Converts dp to whole pixels, rounding half up: 8dp at density 2.75 gives 22.0 + 0.5 = 22.5,
     * which truncates to 22.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, final int position) {
        GridItemBinding binding = (GridItemBinding) holder.getBinding();
        String suffix;
        // Index of the decoded string's first case-sensitive occurrence in the path, searched from
        // index 0; a null item or path gives 0, and a miss gives -1.
        int q = getItem(position) == null || getItem(position).getPath() == null ? 0 : StringsKt.indexOf(getItem(position).getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false);

        // Only a match after the first character yields a suffix, which runs from the match to the
        // end of the path; a match at index 0 or no match leaves it empty.
        if (q > 0) {
            suffix = getItem(position) == null || getItem(position).getPath() == null ? null : getItem(position).getPath().substring(q);
        } else {
            suffix = "";
        }
        // A positive value is a drawable resource; -2 also turns on the marker overlay; any other
        // value falls back to loading the path.
        int logoId = FileIconResolver.INSTANCE.getIconRes(suffix==null?"":suffix);
        // Reset first because a recycled holder keeps whatever visibility the overlay had for its
        // previous item.
        binding.thumbnail3.setVisibility(View.GONE);
        if (logoId>0) {
            Glide.with(getContext()).load(logoId).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context10,8)))).into(binding.thumbnail1);
        } else {
            if (logoId==-2 && position!=getItems().size()-1){
                binding.thumbnail3.setVisibility(View.VISIBLE);
            }
            Glide.with(getContext()).load(getItem(position) == null ? null : getItem(position).getPath()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context10,4)))).into(binding.thumbnail1);
        }
        // Marks the last cell only when there are at least five items, so a list of four items
        // shows thumbnail2 nowhere.
        if (position==getItems().size()-1 && getItems().size()>=5) {
            binding.thumbnail2.setVisibility(View.VISIBLE);
        } else {
            binding.thumbnail2.setVisibility(View.GONE);
        }
    }

}

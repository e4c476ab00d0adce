/*
 * Binds one DataItem per grid cell into an ImageItemBinding, drawing either an icon from
 * FileTypeMatcher or the file itself through Glide. The type key is cut from the path after the
 * last match of the string returned by StringDecoder.decode, then mapped to an icon id. image3 and
 * image2 are overlays shown only in certain cases, and both are set on every bind. GroupAdapter
 * builds one of these per group, feeds it at most five items and lays them out in a five-column
 * grid.
 */
package cleaner.app.core.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.cleaner.core.ui.adapter.BindingViewHolder;
import app.cleaner.ui.list.databinding.ImageItemBinding;
import app.feature.clean.wechat.util.FileTypeMatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.data.model2.DataItem;

/**
 * 缩略图适配器
 * <p>
 * 根据文件类型显示对应的图标，没有对应图标时直接加载文件本身。
 */
public final class ThumbnailAdapter extends BaseListAdapter<DataItem, BindingViewHolder<ViewBinding>> {

    /**
     * Used only for screen density in dpToPx; Glide takes getContext() from the base class.
     */
    public Context context;

    public ThumbnailAdapter(final Context context) {
        super(context);
        this.context = context; // 初始化上下文
    }

    /**
     * 绑定视图持有者，决定视图显示的内容
     *
     * @param holder    视图持有者
     * @param position  缩略图的位置
     */
    @Override
    public void bindItem(final BindingViewHolder<ViewBinding> holder, final int position) {
        // The cast holds because createItemHolder always inflates an ImageItemBinding.
        ImageItemBinding binding = (ImageItemBinding) holder.getBinding();
        DataItem item = getItem(position);
        int separatorIndex;
        String path;

        // 查找分隔符在文件路径中的位置
        if (item != null && (path = item.getPath()) != null) {
            // Searches backward from the last character; a missing match returns -1, so the check
            // below falls back to an empty type.
            separatorIndex = kotlin.text.StringsKt.lastIndexOf(path, StringDecoder.decode(new byte[]{}, new byte[]{}), kotlin.text.StringsKt.getLastIndex(path), false);
        } else {
            separatorIndex = 0;
        }
        String fileType;

        // Index 0 is also rejected, so a path that starts with the separator gets an empty type.
        if (separatorIndex > 0) {
            // 截取分隔符之后的部分作为文件类型
            DataItem current = getItem(position);
            String filePath = current != null ? current.getPath() : null;
            if (filePath != null) {
                // The separator itself is kept: for a 10-character path with the match at 6, this
                // keeps the last four characters.
                fileType = filePath.substring(separatorIndex);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                fileType = null;
            }
        } else {
            fileType = "";
        }

        // 根据文件类型获取对应图标
        int iconRes = FileTypeMatcher.INSTANCE.getIconRes(fileType != null ? fileType : "");

        // 默认隐藏 thirdImage
        binding.image3.setVisibility(View.GONE);

        // 根据图标资源加载图片
        if (iconRes > 0) {
            // A positive value is loaded as a resource id, with 8dp corners.
            RequestBuilder<Drawable> centerCrop = Glide.with(getContext())
                    .load(iconRes)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8.0f))));
            centerCrop.into(binding.image1);
        } else {
            // Holders are reused, so image3 was hidden just above; here it is shown for -2 on
            // every cell but the last.
            if (iconRes == -2 && position != getItems().size() - 1) {
                // 非最后一张图片时显示 thirdImage
                binding.image3.setVisibility(View.VISIBLE);
            }

            // 加载文件本身
            DataItem current = getItem(position);
            // With no positive icon id, the path itself is loaded, with 4dp corners.
            RequestBuilder<Drawable> centerCrop = Glide.with(getContext())
                    .load(current != null ? current.getPath() : null)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 4.0f))));
            centerCrop.into(binding.image1);
        }

        // 若是最后一张图片且列表大小大于等于5，显示第二张图标
        if (position == getItems().size() - 1 && getItems().size() >= 5) {
            // Only on the last cell of a list of five or more, the fifth when GroupAdapter's group
            // had five or more files.
            binding.image2.setVisibility(View.VISIBLE);
        } else {
            binding.image2.setVisibility(View.GONE);
        }
    }

    /**
     * 创建视图持有者
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return 返回缩略图视图持有者
     */
    @Override
    public BindingViewHolder<ViewBinding> createItemHolder(final ViewGroup parent, final int viewType) {
        ImageItemBinding binding = ImageItemBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<ViewBinding>(binding);
    }

    /***
     * dp转px
     * @param context
     * @param dipValue
     * @return int
     */
    public final int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 4dp at density 1.375 gives 5.5 + 0.5 = 6.0, so 6px.
        return (int) (dipValue * scale + 0.5f);
    }
}

/*
 * Shows a list of result groups, one card each, with a title chosen from the group's limit, a size
 * line and a preview image taken from the group's first nested entry. onBindViewHolder collapses a
 * group that has an empty children list or a totalSize of 0, and lays every other group out at
 * full width. Each ItemViewHolder reads its four views from a ConstraintMixedBinding once, and
 * binding only fills them. A click on the subtitle view goes to onItemClick, which starts
 * SelectionActivity's launcher with the group's limit and the title text currently shown.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.ui.binding.ConstraintMixedBinding;
import defPackage.SelectionActivity;
import app.base.core.util.common.FileSizeFormatter;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 结果分组列表（ItemListAdapter）。
 *
 * <p>将每个分组渲染为标题、大小与预览图；分组为空时隐藏该项。</p>
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public final Context context;
    public final List<ItemGroup> items;

    public ItemListAdapter(Context context, List<? extends ItemGroup> items) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.context = context;
        // Unchecked cast, so the caller's list object itself is kept and read on every count and
        // bind.
        this.items = (List<ItemGroup>) items;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ConstraintMixedBinding binding = ConstraintMixedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!items.isEmpty()) {
            final ItemGroup item = items.get(position);
            boolean shouldHide = false;
            ArrayList<DataItem> children = item.children;
            // A null children list is not hidden by this test, because null maps to a null
            // Boolean, which is not equal to TRUE; only an empty list or a zero total hides the
            // row.
            if (Intrinsics.areEqual(children == null ? null : Boolean.valueOf(children.isEmpty()), Boolean.TRUE) || item.totalSize == 0) {
                shouldHide = true;
            }
            if (shouldHide) {
                // 如果children为空或总大小为0，不显示这一组
                holder.itemView.setVisibility(View.GONE);
                // Width -1 (MATCH_PARENT) and height 0 make the gone row take no space even if the
                // parent still measures it.
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
            } else {
                // Recycled holders may carry the zero-height params from a hidden group, so a
                // visible group must restore MATCH_PARENT by WRAP_CONTENT before showing.
                holder.itemView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                );
                holder.itemView.setVisibility(View.VISIBLE);

                ArrayList<DataItem> groupChildren = item.children;
                Intrinsics.checkNotNull(groupChildren);
                // The preview comes from two levels down: the first grandchild of the group's
                // first child.
                DataItem firstChild = groupChildren.get(0);
                ArrayList<DataItem> grandChildren = firstChild.children;
                if (grandChildren != null && grandChildren.size() > 0) {
                    String label = grandChildren.get(0).getFileOrDataPath();
                    Glide.with(holder.getIconView()).load(label).into(holder.getIconView());
                } else {
                    // Clearing stops a recycled icon view from still showing the image of the
                    // group it showed before.
                    Glide.with(holder.getIconView()).clear(holder.getIconView());
                }
            }
            // The limit picks one of three decoded titles: 1036, 1037, or anything else; this runs
            // for hidden rows too.
            holder.getTitleView().setText(
                item.limit == 1036
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : item.limit == 1037
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            String formattedByte = FileSizeFormatter.formatFileSize(item.totalSize);
            // The decoded prefix is joined with the formatted size, then passed through
            // String.format with an empty argument array.
            String detailText = String.format(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), formattedByte), Arrays.copyOf(new Object[0], 0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            holder.getDetailView().setText(detailText);
            // Only the subtitle view is clickable; the lambda captures this item and holder, so
            // each bind replaces the listener set for the previous group.
            holder.getSubtitleView().setOnClickListener(
                v -> onItemClick(this, item, holder, v)
            );
        }
    }

    /**
     * Caches the image and the three text views of one card so binding does not look them up
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView subtitleView;
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView iconView;

        public ItemViewHolder(ConstraintMixedBinding binding) {
            super(binding.getRoot());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ImageView image = binding.image;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.iconView = image;
            TextView title = binding.firstText;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.titleView = title;
            TextView third = binding.thirdText;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.detailView = third;
            TextView second = binding.secondText;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.subtitleView = second;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getDetailView() {
            return this.detailView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }

    // 打开该分组的选择页，标题取自当前项
    public static final void onItemClick(ItemListAdapter adapter, ItemGroup group, ItemViewHolder itemViewHolder, View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SelectionActivity.Launcher launcherVar = SelectionActivity.LAUNCHER;
        Context context = adapter.getContext();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The title is read back from the title view at click time, so the launcher gets the same
        // label that onBindViewHolder set; the limit goes as its decimal string.
        launcherVar.start(context, String.valueOf(group.limit), itemViewHolder.getTitleView().getText().toString());
    }
}

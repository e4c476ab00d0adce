package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import Strings2.photo.cleaner.ui.base.BaseRecyclerAdapter;
import Strings2.photo.cleaner.ui.binding.ListBinding;
import Strings2.photo.cleaner.ui.util.SizeFormatter;

import java.util.ArrayList;

import app.binding.adapter.holder.BindingViewHolder;
import app.data.model2.AppItem;
import app.data.model2.ItemGroup;

import trade.cleanup.matrices.photocleaning.R;

public final class GalleryGroupAdapter extends BaseRecyclerAdapter<ItemGroup, BindingViewHolder<ViewBinding>> {
    public Context context2;

    public GalleryGroupAdapter(Context context) {
        super(context);
        context2 = context;
    }

    public static final void onItemClick(GalleryGroupAdapter adapter, BindingViewHolder holder, int position, View it) {
        ItemClickListener itemClickListener = adapter.getListener();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder, position);
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent, int viewType) {
        ListBinding binding = ListBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void bindHolder(BindingViewHolder<ViewBinding> holder, final int position) {
        ListBinding binding = (ListBinding) holder.getBinding();
        ItemGroup model = getItem(position);

        // Counts all sub-items and keeps the first five of them as previews
        ArrayList<AppItem> previewItems = new ArrayList<>();
        ArrayList<AppItem> appItems = model == null ? null : model.getChildren();
        long calculateAppSize = 0L;
        long totalChild = 0L;
        for (AppItem appItem : appItems == null ? new ArrayList<AppItem>() : appItems) {
            ArrayList<AppItem> subItems = appItem.getSubItems();
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            for (AppItem subItem : subItems) {
                totalChild += 1L;
                if (previewItems.size() < 5) {
                    previewItems.add(subItem);
                }
            }
        }

        // One particular package name gets the alternate styling
        binding.container.setBackground(
                context2.getPackageName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? ContextCompat.getDrawable(context2, R.drawable.bg_group_card_alt)
                        : ContextCompat.getDrawable(context2, R.drawable.bg_group_card));

        // RecyclerView & adapter
        GridLayoutManager layoutManager = new GridLayoutManager(context2, 5);
        binding.recycler.setLayoutManager(layoutManager);

        ThumbnailAdapter adapter = new ThumbnailAdapter(context2);
        adapter.replaceItems(previewItems);
        binding.recycler.setAdapter(adapter);

        int type = model == null ? 0 : model.getType();
        binding.footer.setText(
                type == 1036
                        ? context2.getString(R.string.group_title_1036)
                        : type == 1037
                        ? context2.getString(R.string.group_title_1037)
                        : context2.getString(R.string.group_title_default)
        );
        binding.titleText.setText(context2.getString(R.string.group_item_count, Long.valueOf(totalChild)));

        ArrayList<AppItem> sizeItems = model == null ? null : model.getChildren();
        for (AppItem appItem : sizeItems == null ? new ArrayList<AppItem>() : sizeItems) {
            ArrayList<AppItem> subItems = appItem.getSubItems();
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            for (AppItem subItem : subItems) {
                calculateAppSize += subItem.getSize();
            }
        }

        binding.subtitle.setTextColor(
                context2.getPackageName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? ContextCompat.getColor(context2, R.color.group_size_alt)
                        : ContextCompat.getColor(context2, R.color.group_size)
        );
        binding.subtitle.setText(SizeFormatter.instance.formatBytes(calculateAppSize));

        binding.getRoot().setOnClickListener(view ->
                onItemClick(GalleryGroupAdapter.this, holder, position, view)
        );
    }

}

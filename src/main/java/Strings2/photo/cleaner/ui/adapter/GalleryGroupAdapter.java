/*
 * Shows each ItemGroup as a card. onBindItem walks the group's children and then their children,
 * counting every grandchild, keeping the first five as thumbnails for a nested ThumbnailAdapter in
 * a five-column grid, and adding up their sizes for the size label. The group's type picks the
 * title string, and taps on the card root go through onItemClick to whatever listener the base
 * adapter holds. A null group or a null child list is treated as empty, so the card then shows
 * zero items and zero bytes.
 */
package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.ListBinding;
import app.core.lib.ui.util.ByteSizeFormatter;

import java.util.ArrayList;

import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

import trade.cleanup.matrices.photocleaning.R;

public final class GalleryGroupAdapter extends BaseRecyclerAdapter<ItemGroup, BindingViewHolder<ViewBinding>> {
    public Context context2;

    public GalleryGroupAdapter(Context context) {
        super(context);
        context2 = context;
    }

    /**
     * Forwards a card tap to the registered listener with the holder and the position bound at
     * that time; with no listener set the tap is dropped.
     */
    public static final void onItemClick(GalleryGroupAdapter adapter, BindingViewHolder holder, int position, View it) {
        OnItemClickListener itemClickListener = adapter.getOnItemClickListener();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder, position);
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        ListBinding binding = ListBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, final int position) {
        // The cast holds because onCreateItem builds every holder around a ListBinding.
        ListBinding binding = (ListBinding) holder.getBinding();
        ItemGroup model = getItem(position);

        // Counts all sub-items and keeps the first five of them as previews
        ArrayList<DataItem> previewItems = new ArrayList<>();
        ArrayList<DataItem> appItems = model == null ? null : model.getChildren();
        long calculateAppSize = 0L;
        long totalChild = 0L;
        // Example: children holding 3 and 4 sub-items give totalChild 7, and the previews are all
        // three from the first child plus the first two from the second. A child with a null list
        // adds nothing.
        for (DataItem appItem : appItems == null ? new ArrayList<DataItem>() : appItems) {
            ArrayList<DataItem> subItems = appItem.children;
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            for (DataItem subItem : subItems) {
                totalChild += 1L;
                if (previewItems.size() < 5) {
                    previewItems.add(subItem);
                }
            }
        }

        // One particular package name gets the alternate styling
        binding.contentLayout.setBackground(
                context2.getPackageName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? ContextCompat.getDrawable(context2, R.drawable.bg_group_card_alt)
                        : ContextCompat.getDrawable(context2, R.drawable.bg_group_card));

        // RecyclerView & adapter
        GridLayoutManager layoutManager = new GridLayoutManager(context2, 5);
        // Five columns match the five-preview cap above, so the thumbnails fill at most one row. A
        // new layout manager and ThumbnailAdapter are made on every bind, so a recycled card never
        // keeps the previous group's thumbnails.
        binding.recyclerView.setLayoutManager(layoutManager);

        ThumbnailAdapter adapter = new ThumbnailAdapter(context2);
        adapter.setItems(previewItems);
        binding.recyclerView.setAdapter(adapter);

        // A null group yields type 0 and so the default title; only 1036 and 1037 have their own
        // strings.
        int type = model == null ? 0 : model.getType();
        binding.messageText.setText(
                type == 1036
                        ? context2.getString(R.string.group_title_1036)
                        : type == 1037
                        ? context2.getString(R.string.group_title_1037)
                        : context2.getString(R.string.group_title_default)
        );
        binding.titleText.setText(context2.getString(R.string.group_item_count, Long.valueOf(totalChild)));

        // This second pass over the same tree adds up the size of every sub-item, the same ones
        // counted in totalChild, and the total is formatted by ByteSizeFormatter for actionText.
        ArrayList<DataItem> sizeItems = model == null ? null : model.getChildren();
        for (DataItem appItem : sizeItems == null ? new ArrayList<DataItem>() : sizeItems) {
            ArrayList<DataItem> subItems = appItem.children;
            if (subItems == null) {
                subItems = new ArrayList<>();
            }
            for (DataItem subItem : subItems) {
                calculateAppSize += subItem.getSize();
            }
        }

        binding.actionText.setTextColor(
                context2.getPackageName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? ContextCompat.getColor(context2, R.color.group_size_alt)
                        : ContextCompat.getColor(context2, R.color.group_size)
        );
        binding.actionText.setText(ByteSizeFormatter.instance.formatBytes(calculateAppSize));

        // The lambda captures the position given to this bind, and that is what the listener
        // receives.
        binding.getRoot().setOnClickListener(view ->
                onItemClick(GalleryGroupAdapter.this, holder, position, view)
        );
    }

}

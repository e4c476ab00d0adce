/*
 * Binds each ItemGroup to a media_group row that shows a five-column preview grid of up to five
 * children, the group's resolved description, a formatted child count and a formatted total size.
 * createItemViewHolder inflates a ListBinding with the base adapter's inflater, and bindItem fills
 * that binding on every bind, creating a new ImageListAdapter each time. Row clicks go through
 * dispatchItemClick to whatever OnItemClickListener the base adapter holds.
 */
package app.cleaner.core.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.startup2.core.ui.adapter.BindingAdapter;
import app.startup2.core.ui.adapter.BindingViewHolder;

import app.ui.binding5.ListBinding;

import app.util.files.FileSizeFormatter;
import app.cleaner.core.ui.text.TextResolver;
import app.cleaner.core.feature.adapter.ImageListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

import trade.cleanup.matrices.qqcleaning.R;

public final class MediaGroupAdapter extends BindingAdapter<ItemGroup, BindingViewHolder<ViewBinding>> {
    /**
     * The same Context the constructor passes to the superclass. It is used for the grid layout
     * manager, the child adapter and string lookup.
     */
    public Context context;

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ListBinding binding = (ListBinding) holder.getBinding();
        final ItemGroup group = getItem(position);
        ArrayList<DataItem> previewChildren = new ArrayList<>();
        int total = 0;
        // A null group or a null child list is treated as empty, so the row still binds with a
        // count of zero and an empty grid.
        ArrayList<DataItem> children = group == null ? null : group.getChildren();
        if (children == null) {
            children = new ArrayList<>();
        }
        Iterator<DataItem> it = children.iterator();

        // Count every child but keep at most five for the preview grid.
        while (it.hasNext()) {
            DataItem child = it.next();
            total++;
            // Example: a group with eight children gives total 8 and a preview of the first five
            // in iteration order.
            if (previewChildren.size() < 5) {
                previewChildren.add(child);
            }
        }

        // Five spans match the preview cap, so with default span sizes the preview fills at most
        // one grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        BindingAdapter adapter = new ImageListAdapter(context);
        adapter.updateItems(previewChildren);
        binding.recyclerView.setAdapter(adapter);

        String description = group == null ? null : group.getDescription();
        // If the group or its description is null, the text is set to null instead of being
        // resolved.
        binding.countText.setText(description == null ? null : TextResolver.INSTANCE.resolve(getAdapterContext(), description));

        // total counts every child, not only the previewed five, and is the format argument of the
        // string resource.
        binding.titleText.setText(context.getString(R.string.uoaniuE, total));
        // A null group shows the formatted size of 0.
        binding.subtitleText.setText(FileSizeFormatter.INSTANCE.format(group == null ? 0L : group.getTotalSize()));

        // The lambda captures the holder and position as they were at bind time and passes both on
        // unchanged.
        binding.getRoot().setOnClickListener(v -> dispatchItemClick(this, holder, position, v));
    }

    public MediaGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public static final void dispatchItemClick(MediaGroupAdapter adapter, BindingViewHolder holder, int position,
            View view) {
        // If no listener is registered, the click is ignored. The clicked View is not forwarded to
        // the listener.
        OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(holder, position);
        }
    }

    public final Context getAdapterContext() {
        return context;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ListBinding binding = ListBinding.inflate(
                getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }
}

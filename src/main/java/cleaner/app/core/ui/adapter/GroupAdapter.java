package cleaner.app.core.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.cleaner.core.ui.adapter.BindingViewHolder;
import app.cleaner.ui.list.databinding.HeaderBinding;
import app.cleaner.core.ui.text.TextResolver;
import app.feature.clean.wechat.util.SizeFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * Group Adapter used to display a list of file groups, each group containing a preview of some files.
 * <p>
 * This adapter shows for each group a description, the number of files, their total size,
 * and a grid showing preview thumbnails of the first few files.
 */
public final class GroupAdapter extends BaseListAdapter<ItemGroup, BindingViewHolder<ViewBinding>> {

    public Context context;

    public GroupAdapter(final Context context) {
        super(context);
        this.context = context; // 初始化上下文
    }

    /**
     * Binds data to the view holder, including group information and preview thumbnails.
     *
     * @param holder   The view holder to bind data to.
     * @param position The position of the group item in the list.
     */
    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, final int position) {
        HeaderBinding binding = (HeaderBinding) holder.getBinding();
        ItemGroup group = getItem(position);
        ArrayList<DataItem> imageList = new ArrayList<>();
        int index = 0;

        // Gather up to 5 file previews for this group
        Iterator<DataItem> it = (group != null ? group.getChildren() : null) != null
                ? group.getChildren().iterator()
                : new ArrayList<DataItem>().iterator();
        while (it.hasNext()) {
            DataItem item = it.next();
            index++;
            if (imageList.size() < 5) {
                imageList.add(item); // Add item preview if limit is not reached
            }
        }

        // Set up the grid RecyclerView for previews
        binding.list.setLayoutManager(new GridLayoutManager(context, 5));
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(context);
        thumbnailAdapter.replaceItems(imageList);
        binding.list.setAdapter(thumbnailAdapter);

        // Set group description (resolved)
        TextView textView = binding.descriptionView;
        String description = group != null ? group.getDescription() : null;
        textView.setText(description != null ? TextResolver.INSTANCE.resolve(getAppContext(), description) : null);

        // Set file count and total size
        TextView textView2 = binding.titleView;
        textView2.setText(context.getString(R.string.file_count_format, Integer.valueOf(index)));
        long totalSize = group != null ? group.getTotalSize() : 0L;
        TextView subtitle = binding.subtitle;
        subtitle.setText(SizeFormatter.INSTANCE.format(totalSize));

        // Handle item click to trigger item click listener
        binding.getRoot().setOnClickListener(view -> {
            OnItemClickListener listener = getOnItemClickListener(); // Get item click listener
            if (listener != null) {
                listener.onItemClick(holder, position); // Trigger click event if listener exists
            }
        });
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemHolder(ViewGroup inflater, final int parent) {
        HeaderBinding inflate = HeaderBinding.inflate(getInflater(), inflater, false);
        return new BindingViewHolder<ViewBinding>(inflate);
    }

    public final Context getAppContext() {
        return context;
    }
}

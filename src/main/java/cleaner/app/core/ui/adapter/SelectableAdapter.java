package cleaner.app.core.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.cleaner.core.ui.adapter.BindingViewHolder;
import app.cleaner.ui.list.databinding.RowBinding;
import app.feature.clean.wechat.util.FileTypeMatcher;
import app.feature.clean.wechat.util.SizeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.data.model2.DataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * Adapter for recyclerview used to handle file rows and selection logic.
 * <p>
 * It supports single selection, multi-selection, and updating selection state when items are
 * selected or deselected. It also calculates the total size of selected items and notifies
 * via callbacks.
 */
public final class SelectableAdapter extends BaseListAdapter<DataItem, BindingViewHolder<ViewBinding>> {

    // SparseArray to store selected item positions (key: position, value: position)
    public final SparseArray<Integer> selectedPositions;

    // Whether the checkbox is hidden
    public boolean checkBoxHidden;

    // Callbacks to notify about selection state
    public Function1<? super Boolean, Unit> selectionCallback;
    public Function1<? super Boolean, Unit> allSelectedCallback;

    public Context context;

    public SelectableAdapter(
            final Context context,
            final Function1<? super Boolean, Unit> selectionCallback,
            final Function1<? super Boolean, Unit> allSelectedCallback
    ) {
        super(context);
        this.context = context;
        this.selectionCallback = selectionCallback;
        this.allSelectedCallback = allSelectedCallback;
        this.selectedPositions = new SparseArray<>();
    }

    /**
     * Get the list of selected items based on the selective positions.
     *
     * @return A list of selected DataItem objects.
     */
    public final ArrayList<DataItem> getSelectedItems() {
        ArrayList<DataItem> selectedItems = new ArrayList<>();

        // Iterate over the selected positions and gather the corresponding items
        SparseArray<Integer> sparseArray = selectedPositions;
        Iterator<Integer> it = SparseArrayKt.keyIterator(sparseArray);
        while (it.hasNext()) {
            int position = it.next().intValue();

            // Safely add the item if it contains the position
            if (getItems().size() > position) {
                selectedItems.add(getItems().get(position));
            }
        }
        return selectedItems;
    }

    /**
     * Check if all items are selected.
     *
     * @return true if all items are selected, false otherwise.
     */
    public final boolean isAllSelected() {
        return selectedPositions.size() == getItems().size();
    }

    /**
     * Clear the selection.
     */
    public final void clearSelection() {
        selectedPositions.clear();
    }

    /**
     * Check if the item at a specific position is selected.
     *
     * @param position The position to check for selection.
     * @return true if the item is selected, false otherwise.
     */
    public final boolean isSelected(int position) {
        return selectedPositions.get(position) != null;
    }

    @Override
    public void bindItem(final BindingViewHolder<ViewBinding> holder, final int position) {
        RowBinding binding = (RowBinding) holder.getBinding();
        binding.checkBox.setOnCheckedChangeListener(null);

        // Handle checkbox visibility and selection state
        if (this.checkBoxHidden) {
            binding.checkBox.setVisibility(8); // Hide checkbox
        } else {
            binding.checkBox.setVisibility(0); // Show checkbox
            binding.checkBox.setChecked(selectedPositions.get(position) != null); // Set checked state based on selection
        }

        // Handle checkbox state change listener
        binding.checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                selectedPositions.put(position, position); // Select item
            } else {
                selectedPositions.remove(position); // Deselect item
            }

            // Call the callbacks based on selection state
            if (this.isNoneSelected()) {
                this.selectionCallback.invoke(false); // No items selected
                this.allSelectedCallback.invoke(false);
            } else {
                if (this.isAllSelected()) {
                    this.allSelectedCallback.invoke(true); // All items selected
                } else {
                    this.allSelectedCallback.invoke(false); // Some items selected
                }
                this.selectionCallback.invoke(true); // Some items selected
            }
        });

        // Set the item name
        TextView textView = binding.name;
        DataItem item = getItem(position);
        textView.setText(item != null ? item.getName() : null);

        // Set the size information (formatted)
        TextView textView2 = binding.size;
        String format = null;
        DataItem item1 = getItem(position);
        if (item1 != null) {
            long size = item1.getSize();
            format = SizeFormatter.INSTANCE.format(size);
        }
        textView2.setText(format);

        // Set the file path
        TextView textView3 = binding.path;
        DataItem item2 = getItem(position);
        textView3.setText(item2 != null ? item2.getPath() : null);

        // Set the last modified date
        DataItem item3 = getItem(position);
        CharSequence date;
        if ((item3 != null ? item3.getModifiedTime() : 0L) <= 0L) {
            date = getContext().getString(R.string.date_unknown);
        } else {
            Calendar calendar = Calendar.getInstance();
            DataItem item4 = getItem(position);
            calendar.setTime(new Date(item4 != null ? item4.getModifiedTime() : 0L));
            StringBuilder builder = new StringBuilder();
            builder.append(calendar.get(Calendar.YEAR));
            builder.append(getContext().getString(R.string.date_year_suffix));
            builder.append(calendar.get(Calendar.MONTH) + 1);
            builder.append(getContext().getString(R.string.date_month_suffix));
            builder.append(calendar.get(Calendar.DAY_OF_MONTH));
            builder.append(getContext().getString(R.string.date_day_suffix));
            date = builder;
        }
        binding.date.setText(date);

        // Find the separator in the file path
        DataItem item5 = getItem(position);
        String path;
        int EndnwoD;
        if (item5 != null && (path = item5.getPath()) != null) {
            EndnwoD = kotlin.text.StringsKt.lastIndexOf(path, StringDecoder.decode(new byte[]{}, new byte[]{}), kotlin.text.StringsKt.getLastIndex(path), false);
        } else {
            EndnwoD = 0;
        }
        String fileType;
        if (EndnwoD > 0) {
            // Get file type from the file path
            DataItem item6 = getItem(position);
            String EnDEld = item6 != null ? item6.getPath() : null;
            if (EnDEld != null) {
                fileType = EnDEld.substring(EndnwoD);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                fileType = null;
            }
        } else {
            fileType = "";
        }

        // Use FileTypeMatcher to get the appropriate icon resource
        int iconRes = FileTypeMatcher.INSTANCE.getIconRes(fileType != null ? fileType : "");

        // Hide the badge initially
        binding.badge.setVisibility(View.GONE);

        // Load the icon based on the file type
        if (iconRes > 0) {
            RequestBuilder<Drawable> melmeBex = Glide.
                    with(this.getContext()).load(iconRes).
                    transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8f))));
            melmeBex.into(binding.thumbnail);
        } else {
            if (iconRes == -2) {
                binding.badge.setVisibility(View.VISIBLE);
            }

            DataItem item7 = getItem(position);
            RequestBuilder<Drawable> centerCrop = Glide.
                    with(getContext()).
                    load(item7 != null ? item7.getPath() : null).
                    transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8f))));
            centerCrop.into(binding.thumbnail);
        }

        // Forward row clicks to the item click listener
        binding.getRoot().setOnClickListener(view -> {
            OnItemClickListener listener = getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(holder, position);
            }
        });
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemHolder(final ViewGroup inflater, final int parent) {
        RowBinding result = RowBinding.inflate(getInflater(), inflater, false);
        return new BindingViewHolder<ViewBinding>(result);
    }

    /***
     * dp转px
     * @param context
     * @param dipValue
     * @return int
     */
    public final int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 切换指定位置的选中状态
     *
     * @param position 条目位置
     * @return 切换后的选中状态（true=选中，false=取消选中）
     */
    public final boolean toggleSelection(int position) {
        if (isSelected(position)) {
            removeSelection(position);
            return false; // 现在是未选中状态
        } else {
            selectedPositions.put(position, position);
            return true; // 现在是选中状态
        }
    }

    /**
     * 取消选中
     */
    public final void removeSelection(int position) {
        selectedPositions.remove(position);
    }

    /**
     * 全选/取消全选
     *
     * @param selectAll true-全选，false-取消全选
     */
    public final void selectAll(boolean selectAll) {
        selectedPositions.clear();
        if (selectAll) {
            for (int i = 0; i < getItems().size(); i++) {
                selectedPositions.put(i, i);
            }
        } else {
            selectedPositions.clear();
        }
        if (isNoneSelected()) {
            this.selectionCallback.invoke(false);
        } else {
            this.selectionCallback.invoke(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否没有选中任何条目
     */
    public final boolean isNoneSelected() {
        return selectedPositions.size() == 0 && !getItems().isEmpty();
    }

    /**
     * 获取所有已选中条目的总大小
     */
    public final long getSelectedTotalSize() {
        long total = 0;
        SparseArray<Integer> sparseArray = selectedPositions;
        Iterator<Integer> it = SparseArrayKt.keyIterator(sparseArray);

        while (it.hasNext()) {
            int position = it.next().intValue();
            DataItem item = getItem(position);
            long size = item != null ? item.getSize() : 0L;
            total += size;
        }
        return total;
    }
}

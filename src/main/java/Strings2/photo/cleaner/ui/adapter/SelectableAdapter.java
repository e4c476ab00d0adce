/*
 * Lists DataItems with a checkbox, a rounded thumbnail loaded by Glide and a size label, and
 * records which positions are checked in selectedPositions. Checkbox taps go through onCheckClick,
 * which toggles the position and then tells the two callbacks whether anything is selected and
 * whether everything is; icon taps go to the base adapter's item listener. The other selection
 * methods change the same set but do not call the callbacks, and of those only selectAll and
 * removeItem refresh the list themselves. Selected items and their total size are read back from
 * the set by position.
 */
package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.SelectableItemBinding;
import app.core.lib.ui.util.ByteSizeFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.data.model2.DataItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableAdapter extends BaseRecyclerAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    /**
     * Works as a set of list positions: each key is stored with itself as the value, and a present
     * key means that row is checked. SparseArray keeps keys in ascending order, so readers see
     * selections in list order.
     */
    public final SparseArray<Integer> selectedPositions;
    public Function1<? super Boolean, Unit> onAllSelectedChanged;
    public Function1<? super Boolean, Unit> onSelectionChanged;
    public Context context4;

    /**
     * onCheckClick invokes both callbacks without a null check, so both must be non-null.
     */
    public SelectableAdapter(Context context, Function1<? super Boolean, Unit> onSelectionChanged, Function1<? super Boolean, Unit> onAllSelectedChanged) {
        super(context);
        context4 = context;
        this.onSelectionChanged = onSelectionChanged;
        this.onAllSelectedChanged = onAllSelectedChanged;
        selectedPositions = new SparseArray();
    }

    public static final void onCheckClick(SelectableAdapter adapter, int curPosition, View it) {
        if (adapter.selectedPositions.get(curPosition) == null) {
            adapter.selectedPositions.put(curPosition, curPosition);
        } else {
            adapter.selectedPositions.remove(curPosition);
        }
        adapter.onSelectionChanged.invoke(Boolean.valueOf(!adapter.isSelectionEmpty()));
        adapter.onAllSelectedChanged.invoke(Boolean.valueOf(adapter.isAllSelected()));
    }

    public static void selectAllDefault(SelectableAdapter adapter, boolean selected, boolean excludeLast, int mask, Object object) {
        // When bit 2 of mask is set, the given excludeLast is replaced by false; the last argument
        // plays no part.
        excludeLast = (mask & 2) != 0 ? false : excludeLast;
        adapter.selectAll(selected, excludeLast);
    }

    public static final void onItemClick(SelectableAdapter adapter, BindingViewHolder holder, int position, View view) {
        BaseRecyclerAdapter.OnItemClickListener clickListener = adapter.getOnItemClickListener();
        if (clickListener != null) {
            clickListener.onItemClick(holder, position);
        }
    }

    public final long getSelectedSize() {
        SparseArray positions = selectedPositions;
        // A key whose getItem result is null adds nothing to the total.
        Iterator iterator = SparseArrayKt.keyIterator(positions);
        long totalSize = 0;
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            DataItem item = getItem(key);
            totalSize += item == null ? 0 : item.getSize();
        }
        return totalSize;
    }

    public final boolean isSelectionEmpty() {
        return selectedPositions.size() == 0;
    }

    /**
     * Returns the new state, true when the position is now selected. It neither refreshes the
     * adapter nor calls the callbacks.
     */
    public final boolean toggleSelection(int index) {
        boolean selected;
        if (isSelected(index)) {
            selectedPositions.remove(index);
            selected = false;
        } else {
            selectedPositions.put(index, index);
            selected = true;
        }
        return selected;
    }

    public final int dpToPx(Context context, float x) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 is 10.5,
        // plus 0.5 gives 11.
        return (int) (x * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final boolean isSelected(int pos) {
        return selectedPositions.get(pos) != null;
    }

    public final ArrayList<DataItem> getSelectedItems() {
        ArrayList items = new ArrayList();
        SparseArray positions = selectedPositions;
        Iterator iterator = SparseArrayKt.keyIterator(positions);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            // Positions no longer inside the list are skipped rather than read.
            if (getItems().size() > key) {
                items.add(getItems().get(key));
            }
        }
        return items;
    }

    public final boolean isAllSelected() {
        // Only counts are compared, and an empty list is never all selected, even when the set is
        // also empty.
        return selectedPositions.size() == getItems().size() && getItems().isEmpty() == false;
    }

    public final void selectAll(boolean selected, boolean excludeLast) {
        if (selected) {
            int totalCount = getItems().size();
            for (int i = 0; i < totalCount; i++) {
                if (excludeLast) {
                    // With excludeLast every index but the last is added, so four items select 0,
                    // 1 and 2. Entries already in the set are kept, while deselecting clears the
                    // whole set whatever excludeLast is.
                    if (i >= getItems().size() - 1) continue;
                    selectedPositions.put(i, i);
                    continue;
                }
                selectedPositions.put(i, i);
            }
        } else {
            selectedPositions.clear();
        }
        // Rebinds every row so the checkboxes show the new set; the callbacks are not invoked
        // here.
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        SelectableItemBinding binding = SelectableItemBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    public final void select(int position) {
        selectedPositions.put(position, position);
    }

    public final void removeItem(int position) {
        // An out-of-range position is ignored and nothing is refreshed.
        if (position >= 0 && position < getItems().size()) {
            getItems().remove(position);
            selectedPositions.remove(position);
            // Keys above the removed row move down by one so selections stay with their items:
            // with {1, 3} selected, removing 1 leaves {2}.
            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                if (key > position) {
                    selectedPositions.remove(key);
                    selectedPositions.put(key - 1, key - 1);
                }
            }
            notifyDataSetChanged();
        }
    }

    public final void deselect(int position) {
        if (selectedPositions.get(position) != null) {
            selectedPositions.remove(position);
        }
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, final int position) {
        SelectableItemBinding binding = (SelectableItemBinding) holder.getBinding();
        binding.checkBox.setVisibility(View.VISIBLE);
        // The listeners capture this bind's position; after removeItem, notifyDataSetChanged
        // rebinds the rows so the captured positions match the shortened list.
        binding.checkBox.setChecked(selectedPositions.get(position) != null);
        binding.checkBox.setOnClickListener(it -> onCheckClick(SelectableAdapter.this, position, it));
        binding.icon.setOnClickListener(view -> onItemClick(SelectableAdapter.this, holder, position, view));

        RequestManager requestManager = Glide.with(getContext());
        DataItem appItem = getItem(position);
        String imageUrl = appItem == null ? null : appItem.getPath();

        // A null item loads a null path into the icon; the image is center-cropped and rounded
        // with a 4 dp radius converted by dpToPx.
        requestManager.load(imageUrl)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context4, 4))))
                .into(binding.icon);

        TextView labelView = binding.label;
        ByteSizeFormatter instance = ByteSizeFormatter.instance;
        DataItem appItem2 = getItem(position);
        // A missing item shows a formatted size of zero.
        labelView.setText(instance.formatBytes(appItem2 == null ? 0 : appItem2.getSize()));
    }
}

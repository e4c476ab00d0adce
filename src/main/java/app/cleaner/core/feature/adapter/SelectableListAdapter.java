/*
 * Lists DataItem entries with a checkbox, name, size, path, date and icon, and tracks which
 * positions are selected. Selection lives in selectedPositions, keyed by adapter position with the
 * position itself as the value, so the presence of a key alone means selected. Checkbox changes
 * update that map and then report through two callbacks whether anything is selected and whether
 * everything is. setAllSelected rewrites the map and refreshes every row. getSelectedItems and
 * getSelectedTotalSize read the same keys back against the current item list, so positions stored
 * before the list changes point at whatever item now sits there.
 */
package app.cleaner.core.feature.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.startup2.core.ui.adapter.BindingAdapter;
import app.startup2.core.ui.adapter.BindingViewHolder;
import app.ui.binding5.CheckableItemBinding;
import app.util.files.FileIconResolver;
import app.util.files.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.data.model2.DataItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


import trade.cleanup.matrices.qqcleaning.R;

public final class SelectableListAdapter extends BindingAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    /**
     * Keys are positions; the stored value equals the key and is only ever tested for null.
     */
    public final SparseArray<Integer> selectedPositions;
    public Context context11;
    /**
     * Called with true when at least one position is selected, and with false when none is.
     */
    public Function1<? super Boolean, Unit> onHasSelectionChanged;
    /**
     * Called with true only when the selected count equals the item count.
     */
    public Function1<? super Boolean, Unit> onAllSelectedChanged;
    /**
     * When true, bindItem hides every checkbox but still attaches the listener and keeps the
     * selection map.
     */
    public boolean hideCheckboxes;

    public SelectableListAdapter(Context context, Function1<? super Boolean, Unit> onHasSelectionChanged, Function1<? super Boolean, Unit> onAllSelectedChanged) {
        super(context);
        this.context11 = context;
        this.onHasSelectionChanged = onHasSelectionChanged;
        this.onAllSelectedChanged = onAllSelectedChanged;
        this.selectedPositions = new SparseArray<Integer>();
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(CheckableItemBinding.inflate(getInflater(), parent, false));
    }

    /**
     * Same half-up rounding as a plain dp conversion: 8dp at density 3 gives 24.5, which truncates
     * to 24.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void bindItem(final BindingViewHolder<ViewBinding> holder, final int position) {
        final CheckableItemBinding binding = (CheckableItemBinding) holder.getBinding();
        final boolean isSelected = selectedPositions.get(position) != null;
        // Detached before setChecked so that restoring a recycled row's state does not fire the
        // previous row's listener and alter selectedPositions.
        binding.checkBox.setOnCheckedChangeListener(null);
        if (hideCheckboxes) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setChecked(isSelected);
        }
        // The lambda captures the position of this bind; each toggle updates the map and then
        // reports none, all, or partial selection.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedPositions.put(position, position);
            } else {
                selectedPositions.remove(position);
            }
            // With items present and nothing checked, both callbacks get false; when every item is
            // checked, both get true; otherwise only the has-selection callback gets true.
            if (isNoneSelected()) {
                onHasSelectionChanged.invoke(false);
                onAllSelectedChanged.invoke(false);
            } else if (isAllSelected()) {
                onAllSelectedChanged.invoke(true);
                onHasSelectionChanged.invoke(true);
            } else {
                onAllSelectedChanged.invoke(false);
                onHasSelectionChanged.invoke(true);
            }
        });
        binding.text1.setText(getItem(position) == null ? null : getItem(position).getName());
        binding.text3.setText(getItem(position) == null ? null : FileSizeFormatter.INSTANCE.format(getItem(position).getSize()));
        binding.text2.setText(getItem(position) == null ? null : getItem(position).getPath());
        // A missing item or a time of zero or less shows the R.string.syaulosn text instead of a
        // date.
        if ((getItem(position) == null ? 0 : getItem(position).getTime())<=0){
            binding.text4.setText(getContext().getString(R.string.syaulosn));
        } else {
            // The time is epoch milliseconds read in the device's default time zone; Calendar
            // months are zero-based, hence the +1. For example, 1 March prints the year, then 3,
            // then 1, with R.string.woogEoln and R.string.saowwo between the parts and R.string.uo
            // after them.
            Calendar date = Calendar.getInstance();
            date.setTime(new Date(getItem(position) == null ? 0 : getItem(position).getTime()));
            binding.text4.setText(new StringBuilder().append(date.get(Calendar.YEAR)).append(getContext().getString(R.string.woogEoln)).append(date.get(Calendar.MONTH) + 1).append(getContext().getString(R.string.saowwo)).append(date.get(Calendar.DATE)).append(getContext().getString(R.string.uo)));
        }
        String suffix;
        // Takes the tail of the path from the first case-sensitive match of the decoded string,
        // but only when the match lies past index 0; otherwise the suffix is empty.
        int q = getItem(position) == null || getItem(position).getPath() == null ? 0 : StringsKt.indexOf(getItem(position).getPath(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false);
        if (q > 0) {
            suffix = getItem(position) == null || getItem(position).getPath() == null ? null : getItem(position).getPath().substring(q);
        } else {
            suffix = "";
        }
        int logoId = FileIconResolver.INSTANCE.getIconRes(suffix==null?"":suffix);
        // Reset because holders are reused; a resolver result of -2 turns the marker on, here for
        // every position, including the last.
        binding.image2.setVisibility(View.GONE);
        if (logoId>0) {
            Glide.with(getContext()).load(logoId).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context11,8)))).into(binding.image1);
        } else {
            if (logoId==-2){
                binding.image2.setVisibility(View.VISIBLE);
            }
            Glide.with(getContext()).load(getItem(position) == null ? null : getItem(position).getPath()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context11,8)))).into(binding.image1);
        }
        // A click is passed to the listener from BindingAdapter, if one is set, with the position
        // captured at bind time.
        binding.getRoot().setOnClickListener((v) -> {
            OnItemClickListener onItemClickListener = getOnItemClickListener();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, position);
            }
        });
    }

    /**
     * Flips one position and returns its new state; it neither notifies the adapter nor invokes
     * either callback, so the caller must refresh the row and the surrounding UI.
     */
    public final boolean toggleSelection(int position) {
        boolean selected;
        if (isSelected(position)) {
            selectedPositions.remove(position);
            selected = false;
        } else {
            selectedPositions.put(position, position);
            selected = true;
        }
        return selected;
    }

    public final boolean isSelected(int position) {
        return selectedPositions.get(position) != null ? true : false;
    }

    public final void clearSelection() {
        selectedPositions.clear();
    }

    /**
     * Compares counts only: 3 selected among 3 items gives true, and 0 selected among 0 items also
     * gives true.
     */
    public final boolean isAllSelected() {
        return selectedPositions.size() == getItems().size();
    }

    /**
     * True only when nothing is selected and the list has items; an empty list yields false even
     * though the map is empty.
     */
    public final boolean isNoneSelected() {
        boolean noneSelected = true;
        if (selectedPositions.size() != 0) {
            noneSelected = false;
        }

        if (noneSelected && !getItems().isEmpty()) {
            noneSelected = true;
        } else {
            noneSelected = false;
        }

        return noneSelected;
    }

    /**
     * Rebuilds the map as 0 to size-1 or as empty, then reports only through
     * onHasSelectionChanged, leaving onAllSelectedChanged to the caller. It redraws every row so
     * the checkboxes match the map.
     */
    public final void setAllSelected(boolean isAllSelected) {
        selectedPositions.clear();
        if (isAllSelected) {
            int selectSize = getItems().size();

            for (int i = 0; i < selectSize; ++i) {
                selectedPositions.put(i, i);
            }
        } else {
            selectedPositions.clear();
        }

        if (isNoneSelected()) {
            onHasSelectionChanged.invoke(false);
        } else {
            onHasSelectionChanged.invoke(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Collects items in ascending position order, because SparseArray keys iterate sorted; any
     * position at or past the current item count is dropped.
     */
    public final ArrayList<DataItem> getSelectedItems() {
        Iterator iterator = SparseArrayKt.keyIterator(this.selectedPositions);

        ArrayList itemList = new ArrayList();
        while (iterator.hasNext()) {
            int position = (int) iterator.next();
            if (this.getItems().size() > position) itemList.add(this.getItems().get(position));
        }

        return itemList;
    }

    /**
     * Sums the sizes of the selected items; a position whose item is null adds 0.
     */
    public final long getSelectedTotalSize() {
        long count = 0L;
        Iterator iterator = SparseArrayKt.keyIterator(this.selectedPositions);

        while (iterator.hasNext()) {
            int position = (int) iterator.next();
            count += getItem(position) == null ? 0 : getItem(position).getSize();
        }

        return count;
    }

    /**
     * Removes one position without notifying the adapter or invoking either callback.
     */
    public final void deselect(int position) {
        this.selectedPositions.remove(position);
    }
}

/*
 * A RecyclerView adapter that lists DataItem entries with per-row checkboxes. Each row shows the
 * item's name, its formatted size, its path, its modification date and an icon read from the
 * package archive at that path. Selection lives in selectedPositions, keyed by adapter position.
 * Row checkbox listeners and setAllSelected write it, while the size, item and state queries read
 * it, and each change is reported through the onAnySelected and onAllSelected callbacks. Selection
 * is tied to positions rather than items, so replacing or reordering the list without clearing it
 * makes stored keys point at different rows.
 */
package app.cleaner.main.apk.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.ui.binding3.ListItemBinding;
import app.util.format.ByteSizeFormatter;
import app.archive.ArchiveInfoUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.packagecleaning.R;

public final class JunkItemAdapter extends BaseRecyclerAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    /**
     * Keys are adapter positions and each value repeats its key, so only whether a key is present
     * matters.
     */
    public final SparseArray<Integer> selectedPositions;
    /**
     * Receives true when at least one row is checked and false when isNoneSelected holds.
     */
    public Function1<? super Boolean, Unit> onAnySelected;
    /**
     * Receives whether every row is checked, but only from row checkbox changes; setAllSelected
     * never calls it.
     */
    public Function1<? super Boolean, Unit> onAllSelected;
    /**
     * When true, rows hide their checkbox and skip restoring its checked state.
     */
    public boolean hideCheckbox = false;
    /**
     * Used for the package manager and the dp conversion, separately from the base adapter's
     * getContext.
     */
    public Context hostContext;

    public JunkItemAdapter(Context context, Function1<? super Boolean, Unit> onAnySelectedChanged, Function1<? super Boolean, Unit> onAllSelectedChanged) {
        super(context);
        this.hostContext = context;
        this.onAllSelected = onAllSelectedChanged;
        this.onAnySelected = onAnySelectedChanged;
        this.selectedPositions = new SparseArray<>();
    }

    /**
     * Always clears first, then, when selecting, adds every position from 0 to size minus 1. For
     * example, 3 items give keys 0, 1 and 2. It then reports the any-selected state and rebinds
     * every row so the checkboxes match.
     */
    public final void setAllSelected(boolean isAllSelected) {
        this.selectedPositions.clear();
        int size = 0;
        if (isAllSelected) {
            int size2 = getItems().size();
            if (size2 > 0) {
                int i = 0;
                // size runs one step ahead of i, so i takes each value from 0 up to size2 minus 1
                // exactly once.
                do {
                    size++;
                    this.selectedPositions.put(i, Integer.valueOf(i));
                    i = size;
                } while (i < size2);
            }
        } else {
            this.selectedPositions.clear();
        }
        if (this.isNoneSelected()) {
            this.onAnySelected.invoke(Boolean.FALSE);
        } else {
            this.onAnySelected.invoke(Boolean.TRUE);
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list returns false here even though nothing is selected.
     */
    public final boolean isNoneSelected() {
        return this.selectedPositions.size() == 0 && !getItems().isEmpty();
    }

    /**
     * Compares counts only, so an empty list with an empty selection also returns true.
     */
    public final boolean isAllSelected() {
        return this.selectedPositions.size() == getItems().size();
    }

    /**
     * Sums the sizes of the items at the selected positions. A position for which getItem returns
     * null adds 0.
     */
    public final long getTotalSize() {
        long accumulatedSize = 0;
        Iterator keyIterator = SparseArrayKt.keyIterator(this.selectedPositions);
        while (keyIterator.hasNext()) {
            DataItem archiveInfo = getItem(((Number) keyIterator.next()).intValue());
            accumulatedSize += archiveInfo == null ? 0L : archiveInfo.getSize();
        }
        return accumulatedSize;
    }

    /**
     * SparseArray keys iterate in ascending order, so the items come out in list order. A stored
     * position past the current list end is skipped rather than throwing.
     */
    public final ArrayList<DataItem> getSelectedItems() {
        ArrayList<DataItem> selectedItems = new ArrayList<>();
        Iterator keyIterator = SparseArrayKt.keyIterator(this.selectedPositions);
        while (keyIterator.hasNext()) {
            int index = ((Number) keyIterator.next()).intValue();
            if (getItems().size() > index) {
                selectedItems.add(getItems().get(index));
            }
        }
        return selectedItems;
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        ListItemBinding binding = ListItemBinding.inflate(getInflater());
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ListItemBinding binding = (ListItemBinding) holder.getBinding();
        // The old listener is detached before setChecked, so restoring a recycled row's state
        // can't fire the listener bound to its previous position and change the selection.
        binding.checkBox.setOnCheckedChangeListener(null);
        if (this.hideCheckbox) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.checkBox.setVisibility(8);
        } else {
            binding.checkBox.setVisibility(0);
            binding.checkBox.setChecked(this.selectedPositions.get(position) != null);
        }
        // The lambda captures the position from this bind. If nothing is selected, both callbacks
        // get false; otherwise the all-selected state is reported first, then any-selected is
        // reported as true.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.selectedPositions.put(position, position);
            } else {
                this.selectedPositions.remove(position);
            }
            if (isNoneSelected()) {
                onAnySelected.invoke(false);
                onAllSelected.invoke(false);
            } else {
                if (isAllSelected()) {
                    onAllSelected.invoke(true);
                } else {
                    onAllSelected.invoke(false);
                }
                onAnySelected.invoke(true);
            }
        });
        DataItem titleItem = getItem(position);
        binding.firstText.setText(titleItem == null ? null : titleItem.getName());
        DataItem sizeItem = getItem(position);
        binding.secondText.setText(sizeItem == null ? null : ByteSizeFormatter.instance.formatSize(sizeItem.getSize()));
        DataItem pathItem = getItem(position);
        binding.thirdText.setText(pathItem == null ? null : pathItem.getPath());
        DataItem timeItem = getItem(position);
        CharSequence dateText;
        // A missing item or a non-positive modification time shows the unavailable text instead of
        // a date.
        if ((timeItem == null ? 0L : timeItem.getLastModified()) <= 0L) {
            dateText = getContext().getString(R.string.date_unavailable);
        } else {
            Calendar calendar = Calendar.getInstance();
            DataItem dateItem = getItem(position);
            calendar.setTime(new Date(dateItem != null ? dateItem.getLastModified() : 0L));
            // Builds year, month and day numbers, each followed by its resource suffix, with no
            // zero padding. For example, a Calendar month index of 2 is written as 3.
            StringBuilder builder = new StringBuilder();
            builder.append(calendar.get(Calendar.YEAR));
            builder.append(getContext().getString(R.string.date_year_suffix));
            // Calendar months are zero-based
            builder.append(calendar.get(Calendar.MONTH) + 1);
            builder.append(getContext().getString(R.string.date_month_suffix));
            builder.append(calendar.get(Calendar.DAY_OF_MONTH));
            builder.append(getContext().getString(R.string.date_day_suffix));
            dateText = builder;
        }
        binding.fourthText.setText(dateText);
        PackageManager packageManager = hostContext.getPackageManager();
        DataItem iconItem = getItem(position);
        // Parses the file at the item's path as a package archive; the icon is taken from its
        // applicationInfo.
        PackageInfo info = ArchiveInfoUtil.getPackageArchiveInfo(packageManager, iconItem != null ? iconItem.getPath() : null);
        // If the archive can't be read or has no application info, the Glide model stays an empty
        // string instead of a Drawable.
        Object obj = "";
        if (info != null && info.applicationInfo != null) {
            obj = info.applicationInfo.loadIcon(hostContext.getPackageManager());
        }
        // Center-crops first, then rounds the corners by 8 dp converted to pixels.
        Glide.with(getContext()).load(obj).placeholder(R.drawable.apk_icon_placeholder).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(hostContext, 8.0f)))).into(binding.imageView);
        // Forwards the holder and the bound position to the base adapter's click listener, only if
        // one is set.
        binding.getRoot().setOnClickListener(v -> {
            BaseRecyclerAdapter.OnItemClickListener listener = getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(holder, position);
            }
        });
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.75 and 8 dp
     * give 22.0 + 0.5, which truncates to 22.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((density * dp) + 0.5f);
    }

    /**
     * Looks up by position, so it answers for whichever item currently sits at that index.
     */
    public final boolean isSelected(int position) {
        return this.selectedPositions.get(position) != null;
    }
}

/*
 * RecyclerView adapter whose rows are group DataItems, each shown as a nested three-column grid of
 * its children through its own SelectableAdapter. Child adapters live in a SparseArray keyed by
 * group position; ensureGroupAdapters creates them up front and onBindItem creates them on demand,
 * and both reuse a stored one so selection survives rebinding. Selection queries (flat list, total
 * size, all-selected) walk every stored adapter. Each child adapter gets two listeners that ignore
 * their argument, recompute the aggregate state and forward it to the constructor's callbacks.
 * Clicks inside a grid reach onItemClick as (group position, child position).
 */
package Strings2.photo.cleaner.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.RecyclerBinding;

import app.cleaner.core.ui.recycler.BindingViewHolder;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GroupSelectionAdapter extends BaseRecyclerAdapter<DataItem, BindingViewHolder<ViewBinding>> {
    public Context context;
    /**
     * Outward callbacks: onSelectAllChanged gets the negation of "every group fully selected", and
     * onSelectionChanged gets the plain value.
     */
    public Function1<? super Boolean, Unit> onSelectAllChanged;
    public Function1<? super Boolean, Unit> onSelectionChanged;
    /**
     * Receives (group position, child position) for a click inside a nested grid.
     */
    public Function2<? super Integer, ? super Integer, Unit> onItemClick;
    /**
     * A key appears only once ensureGroupAdapters or onBindItem has run for that position, so the
     * aggregate queries see only groups created so far.
     */
    public final SparseArray<SelectableAdapter> adapters;

    public GroupSelectionAdapter(Context context, Function1<? super Boolean, Unit> onSelectAllChanged,
            Function1<? super Boolean, Unit> onSelectionChanged,
            Function2<? super Integer, ? super Integer, Unit> onItemClick) {
        super(context);
        this.context = context;
        this.onSelectAllChanged = onSelectAllChanged;
        this.onSelectionChanged = onSelectionChanged;
        this.onItemClick = onItemClick;
        new SparseArray<>();
        adapters = new SparseArray<>();
    }

    /**
     * SparseArray keys iterate in ascending order, so the result holds group 0's selected children
     * first, then group 1's, and so on.
     */
    public final ArrayList<DataItem> getSelectedItemsFlat() {
        ArrayList<DataItem> list = new ArrayList<>();
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int key = iterator.next();
            list.addAll(adapters.get(key).getSelectedItems());
        }
        return list;
    }

    /**
     * No null check: an adapter must already exist at groupIndex.
     */
    public final void deselectChild(int groupIndex, int position) {
        adapters.get(groupIndex).deselect(position);
    }

    /**
     * Adds getFileSize for every selected child of every stored group; selected items of sizes
     * 1500 and 2500 give 4000. It returns 0 when nothing is selected or no adapters exist.
     */
    public final long getTotalFileSize() {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        long total = 0L;
        while (iterator.hasNext()) {
            int key = iterator.next();
            for (DataItem item : adapters.get(key).getSelectedItems()) {
                total += item.getFileSize();
            }
        }
        return total;
    }

    public final Function2<Integer, Integer, Unit> getOnItemClick() {
        // The cast narrows the wildcard type so callers can invoke the callback with Integer
        // arguments.
        return (Function2<Integer, Integer, Unit>) onItemClick;
    }

    /**
     * The row-wide refresh afterwards makes every nested grid rebind with its new state.
     */
    public final void setAllChecked(boolean checked) {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int key = iterator.next();
            adapters.get(key).selectAll(checked, true);
        }
        notifyDataSetChanged();
    }

    public final SparseArray<SelectableAdapter> getAdapters() {
        return adapters;
    }

    /**
     * True only when every stored child adapter reports isAllSelected. It is also true when there
     * are no adapters, since the loop never runs.
     */
    public final boolean isAllGroupsCheckedState() {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int key = iterator.next();
            if (!adapters.get(key).isAllSelected()) {
                return false;
            }
        }
        return true;
    }

    // Creates a child adapter for every group that does not have one yet.
    public final void ensureGroupAdapters() {
        // Walks group positions 0 to size-1, so its keys match the positions onBindItem uses
        // later, and groups that already have an adapter keep their selection.
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            if (adapters.get(i) != null) {
                adapters.get(i);
            } else {
                // Ignores its argument and recomputes from all groups. It sends onSelectAllChanged
                // the negated all-selected result first, then sends onSelectionChanged the
                // non-negated one.
                final class AllSelectedToggleListener extends Lambda implements Function1 {
                    public final void onChanged(boolean checked) {
                        GroupSelectionAdapter.this.getOnSelectAllChanged()
                                .invoke(!GroupSelectionAdapter.this.isAllGroupsCheckedState());
                        GroupSelectionAdapter.this.getOnSelectionChanged()
                                .invoke(GroupSelectionAdapter.this.isAllSelectedState());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onChanged((Boolean) o);
                        return Unit.INSTANCE;
                    }

                    public AllSelectedToggleListener() {
                        // Arity 1 for Kotlin's Lambda base class.
                        super(1);
                    }
                }
                // Only refreshes onSelectionChanged with the all-selected state and ignores its
                // argument.
                final class SelectionChangedListener extends Lambda implements Function1 {
                    public final void onChanged(boolean selected) {
                        GroupSelectionAdapter.this.getOnSelectionChanged()
                                .invoke(GroupSelectionAdapter.this.isAllSelectedState());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onChanged((Boolean) o);
                        return Unit.INSTANCE;
                    }

                    public SelectionChangedListener() {
                        super(1);
                    }
                }
                SelectableAdapter adapter = new SelectableAdapter(context, new AllSelectedToggleListener(),
                        new SelectionChangedListener());
                // Children are filled in here ahead of binding; onBindItem refills them each time
                // the row binds.
                adapter.setItems(getItems().get(i).getChildren());
                adapters.put(i, adapter);
            }
        }
    }

    /**
     * Same test as isAllGroupsCheckedState, and also true when no adapters are stored.
     */
    public final boolean isAllSelectedState() {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int key = iterator.next();
            if (!adapters.get(key).isAllSelected()) {
                return false;
            }
        }
        return true;
    }

    public final Function1<Boolean, Unit> getOnSelectionChanged() {
        return (Function1<Boolean, Unit>) onSelectionChanged;
    }

    /**
     * Deselects one child. It does nothing when no adapters exist, when groupIndex is outside 0 to
     * adapters.size()-1, or when no adapter sits at that key. With adapters for groups 0 to 2,
     * groupIndex 3 is ignored.
     */
    public final void setChildCheckedSafe(int groupIndex, int position) {
        if (adapters.size() != 0 && groupIndex >= 0 && groupIndex < adapters.size()) {
            SelectableAdapter adapter = adapters.get(groupIndex);
            if (adapter != null) {
                adapter.deselect(position);
            }
        }
    }

    /**
     * No null check: an adapter must already exist at groupIndex.
     */
    public final boolean isChildSelected(int groupIndex, int position) {
        return adapters.get(groupIndex).isSelected(position);
    }

    public final Function1<Boolean, Unit> getOnSelectAllChanged() {
        return (Function1<Boolean, Unit>) onSelectAllChanged;
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateItem(ViewGroup parent, int viewType) {
        // Each row inflates RecyclerBinding, whose recyclerView hosts the group's child grid.
        return new BindingViewHolder<>(RecyclerBinding.inflate(getInflater(), parent, false));
    }

    /**
     * Removes the child at position from that group's adapter through removeItem, with the same
     * guards as setChildCheckedSafe.
     */
    public final void setChildExpanded(int groupIndex, int position) {
        if (adapters.size() != 0 && groupIndex >= 0 && groupIndex < adapters.size()) {
            SelectableAdapter adapter = adapters.get(groupIndex);
            if (adapter != null) {
                adapter.removeItem(position);
            }
        }
    }

    /**
     * Selects the child before reading it back, so calling this changes selection as a side
     * effect. It returns whatever isSelected reports right after select.
     */
    public final boolean isChildVisible(int groupIndex, int position) {
        adapters.get(groupIndex).select(position);
        return adapters.get(groupIndex).isSelected(position);
    }

    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, int position) {
        RecyclerBinding binding = (RecyclerBinding) holder.getBinding();
        // A new three-column GridLayoutManager is set on every bind, replacing the one a recycled
        // row carried.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        SelectableAdapter adapter;
        // Reusing the stored adapter keeps the group's selection across scrolling; a new one gets
        // the same two listener behaviours that ensureGroupAdapters uses.
        if (adapters.get(position) != null) {
            adapter = adapters.get(position);
        } else {
            final class ToggleAllListener extends Lambda implements Function1 {
                public final void onChanged(boolean checked) {
                    GroupSelectionAdapter.this.getOnSelectAllChanged()
                            .invoke(!GroupSelectionAdapter.this.isAllGroupsCheckedState());
                    GroupSelectionAdapter.this.getOnSelectionChanged()
                            .invoke(GroupSelectionAdapter.this.isAllSelectedState());
                }

                @Override
                public Object invoke(Object o) {
                    onChanged((Boolean) o);
                    return Unit.INSTANCE;
                }

                public ToggleAllListener() {
                    super(1);
                }
            }
            final class SelectionListener extends Lambda implements Function1 {
                public final void onChanged(boolean selected) {
                    GroupSelectionAdapter.this.getOnSelectionChanged()
                            .invoke(GroupSelectionAdapter.this.isAllSelectedState());
                }

                @Override
                public Object invoke(Object o) {
                    onChanged((Boolean) o);
                    return Unit.INSTANCE;
                }

                public SelectionListener() {
                    super(1);
                }
            }
            adapter = new SelectableAdapter(context, new ToggleAllListener(), new SelectionListener());
            adapters.put(position, adapter);
        }
        // The listener is replaced on every bind, so the captured group position always matches
        // the row now shown.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int childPosition) {
                GroupSelectionAdapter.this.getOnItemClick().invoke(position, childPosition);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        DataItem item = getItem(position);
        // Children are set only when the group item and its children list are non-null; otherwise
        // the adapter keeps the items it already had.
        if (item != null) {
            ArrayList<DataItem> children = item.getChildren();
            if (children != null) {
                adapter.setItems(children);
            }
        }
    }
}

/*
 * Lists file items in a RecyclerView with per-row selection, a select-all checkbox and a title
 * that opens a removal confirmation. items and selectedItems are shared by reference with
 * SearchCallbacks and RemoverSelectedTask. items must be set before onBindView, because the
 * adapter wraps that list object and the size total is summed from it there. A sticky
 * DownCleanItemBean event can drop matching paths from both lists.
 */
package app.download.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cleaner.core.app.common.BaseBindingFragment;
import app.ui.binding2.RecyclerItemBinding;
import cleaner.app.core.ui.util.Formatters;
import ad.loader.impl.StringDecoder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.data.model2.FileItem;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class RemoverFragment extends BaseBindingFragment<RecyclerItemBinding> {
    public ArrayList<FileItem> items = new ArrayList<>();

    public ArrayList<FileItem> selectedItems = new ArrayList<>();

    /**
     * Sum of getSize over items, built only in onBindView; sizes 100 and 250 give 350.
     */
    public long totalSize = 0;

    public MultiTypeAdapter adapter;
    public static final Companion Companion = new Companion();

    /**
     * These static accessors hand out the live list and adapter, so callers edit the fragment's
     * own state.
     */
    public static final ArrayList<FileItem> getSelectedItems(RemoverFragment fragment) {
        return fragment.selectedItems;
    }

    public static final MultiTypeAdapter getAdapter(RemoverFragment fragment) {
        return fragment.adapter;
    }

    public final ArrayList<FileItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<FileItem> value) {
        this.items = value;
    }

    /**
     * adapter stays null until onBindView runs, so calling this earlier throws.
     */
    public final void notifyDataChanged() {
        RecyclerView.Adapter adapter2 = this.adapter;
        adapter2.notifyDataSetChanged();
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindView(RecyclerItemBinding binding, Bundle savedInstanceState) {
        final RecyclerItemBinding binding2;

        // Wrapping items by reference means removals from items appear after the next
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(this.items);
        // Sticky events already posted reach receiveSound as soon as this registers, so the
        // adapter must exist first.
        EventBus.getDefault().register(this);

        for (FileItem item : this.items) {
            totalSize += item.getSize();
        }
        binding2 = binding;
        binding2.subtitleText.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Checked: the selection becomes every item and the title shows the total size and is
        // marked selected. Unchecked: the selection empties and the title resets and is
        // unselected. Rows redraw either way so their check states follow.
        binding2.checkBox.setOnClickListener(v -> {
            if (binding2.checkBox.isChecked()) {
                this.selectedItems.clear();
                this.selectedItems.addAll(this.items);
                RecyclerView.Adapter adapter2 = this.adapter;
                adapter2.notifyDataSetChanged();
                binding2.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatters.formatSize(this.totalSize));
                binding2.titleText.setSelected(true);
                return;
            }
            this.selectedItems.clear();
            RecyclerView.Adapter adapter3 = this.adapter;
            adapter3.notifyDataSetChanged();
            binding2.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding2.titleText.setSelected(false);
        });
        MultiTypeAdapter itemAdapter = this.adapter;
        // SearchCallbacks edits this same selectedItems list, so row clicks and select-all share
        // one selection.
        itemAdapter.register(FileItem.class, new SearchCallbacks(binding2, this, this.selectedItems));

        RecyclerView recyclerView = binding2.recyclerView;
        MultiTypeAdapter itemAdapter2 = this.adapter;
        recyclerView.setAdapter(itemAdapter2);

        Collection<FileItem> iterable2 = this.items;
        if (iterable2 == null || iterable2.isEmpty()) {
            // With no items the select-all box is hidden (8 is View.GONE).
            binding2.checkBox.setVisibility(8);
        }

        // Opens RemoveDialog only with at least one selected item and while attached to an
        // activity.
        binding2.titleText.setOnClickListener(v -> {
            if (this.selectedItems.size() <= 0) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                new RemoveDialog(activity, this, binding2, this.selectedItems.size()).show();
            }
        });

    }

    /**
     * For type 0, every entry whose path equals the event item's path is removed from items and
     * selectedItems, so duplicates go too. Other types leave both lists alone. Either way rows
     * redraw and a one-item EmptyLoader is built.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean itemBean) {
        ArrayList<FileItem> list = new ArrayList<>();
        list.add(itemBean.getItem());
        if (itemBean.getType() == 0) {
            ListIterator<FileItem> it = this.items.listIterator();
            while (it.hasNext()) {
                if (Objects.equals(it.next().getPath(), itemBean.getItem().getPath())) {
                    it.remove();
                }
            }
            ListIterator<FileItem> it2 = this.selectedItems.listIterator();
            while (it2.hasNext()) {
                if (Objects.equals(it2.next().getPath(), itemBean.getItem().getPath())) {
                    it2.remove();
                }
            }
        }
        RecyclerView.Adapter adapter2 = this.adapter;
        adapter2.notifyDataSetChanged();
        new EmptyLoader(list);
    }

    // No-op hook invoked before an item is opened.
    public static final void onItemOpened(FileItem item) {}

    /**
     * Only forwards to the static no-op hook.
     */
    public static final class Companion {
        public Companion() {}

        public final void onItemOpened(FileItem item) {
            RemoverFragment.onItemOpened(item);
        }
    }
}

/*
 * Shows a list of downloaded files, lets the user tick them one by one or all at once, and removes
 * the ticked ones after a confirm dialog. The fragment owns two lists that its helpers share:
 * allItems backs the MultiTypeAdapter, and selectedItems holds the ticked subset that
 * ItemSelectListener and RemoveSelectedTask also receive. onBindView must run before anything
 * touches the adapter, since every access checks it for null and throws. Sticky DownCleanItemBean
 * events arriving on the main thread can also prune both lists by path.
 */
package app.download.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cleaner.core.app.common.BaseBindingFragment;
import app.cleaner.main.download.BatchTask;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import cleaner.app.core.ui.util.Formatters;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class DownloadSelectFragment extends BaseBindingFragment<RecyclerItemBinding> {
    
    /**
     * Created in onBindView over allItems; it is null before that, which is why each use checks
     * it.
     */
    public MultiTypeAdapter adapter;
    
    /**
     * The same list object is handed to ItemSelectListener and to RemoveSelectedTask.
     */
    public ArrayList<FileItem> selectedItems = new ArrayList<>();
    
    /**
     * Should be filled before onBindView, which hands it to the adapter and sums its sizes.
     */
    public ArrayList<FileItem> allItems = new ArrayList<>();
    
    /**
     * Sum of getSize over allItems, added up in onBindView; for example, sizes 200 and 300 give
     * 500. It is shown in the subtitle and in the select-all title.
     */
    public long totalSize;
    
    public static final Companion companion = new Companion(null);
    
    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        return RecyclerItemBinding.inflate(inflater, group, false);
    }
    
    /**
     * Opens the confirm dialog for deleting the selection. It does nothing when nothing is
     * selected or when there is no activity. On confirm, a RemoveSelectedTask is built over
     * selectedItems along with the dialog, so the task can dismiss it when done.
     */
    public static final void showSelectedDialog(DownloadSelectFragment fragment, RecyclerItemBinding binding, View view) {
        if (fragment.selectedItems.size() <= 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            new LoadingDialog(activity, fragment.selectedItems.size()) {
                @Override
                public void onConfirm() {
                    new RemoveSelectedTask(fragment, this, binding, fragment.selectedItems);
                }
            }.show();
        }
    }
    
    public final ArrayList<FileItem> getAllItems() {
        return this.allItems;
    }
    
    public final void setAllItems(ArrayList<FileItem> arrayList) {
        this.allItems = arrayList;
    }
    
    /**
     * Static accessors that let RemoveSelectedTask reach the adapter and the selection.
     */
    public static final MultiTypeAdapter adapterOf(DownloadSelectFragment fragment) {
        return fragment.adapter;
    }
    
    public static final ArrayList selectedItemsOf(DownloadSelectFragment fragment) {
        return fragment.selectedItems;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onBindView; EventBus throws if the same subscriber is
        // registered twice, so a rebuilt view relies on this.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only DownCleanItemBean, so a later
        // instance is not handed an old result.
        EventBus.getDefault().removeAllStickyEvents();
    }
    
    @Override
    public void onBindView(RecyclerItemBinding binding, Bundle bundle) {
        this.adapter = new MultiTypeAdapter(this.allItems);
        // Registering on the main thread delivers any pending sticky DownCleanItemBean at once, so
        // receiveSound may run here, before the row binder is registered. The adapter is already
        // set, so its null check passes.
        EventBus.getDefault().register(this);
        MultiTypeAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Rows are bound by ItemSelectListener, which shares selectedItems and updates the header.
        itemAdapter.register(FileItem.class, new ItemSelectListener(binding, this, this.selectedItems));
        RecyclerView recyclerView = binding.recyclerView;
        MultiTypeAdapter itemAdapter2 = this.adapter;
        if (itemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        recyclerView.setAdapter(itemAdapter2);
        for (FileItem item : this.allItems) {
            this.totalSize += item.getSize();
        }
        // The subtitle is the formatted total, then the item count, with decoded text around the
        // count.
        binding.subtitleText.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.allItems.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Collection items = this.allItems;
        // Hides the select-all box when the list is empty or null (8 is View.GONE).
        if (((items == null || items.isEmpty()) ? (byte) 1 : (byte) 0) != 0) {
            binding.checkBox.setVisibility(8);
        }
        // In the header, the checkbox toggles select-all and the title opens the delete dialog.
        binding.checkBox.setOnClickListener(view -> onSelectAllToggle(binding, this, view));
        binding.titleText.setOnClickListener(view -> showSelectedDialog(this, binding, view));
    }
    
    /**
     * Because the subscription is sticky, the latest event posted before registration still
     * arrives. Types other than 0 only redraw the list. Every event's item is wrapped in a
     * one-element list and given to a new BatchTask whose onLoaded is empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean upServerBean) {
        ArrayList<FileItem> imgList = new ArrayList<>();
        imgList.add(upServerBean.getItem());
        // Type 0: drop the reported item from both lists.
        if (upServerBean.getType() == 0) {
            ListIterator<FileItem> allItemsItr = this.allItems.listIterator();
            while (allItemsItr.hasNext()) {
                // areEqual is null-safe, so two null paths count as a match. Removal goes through
                // the iterator to avoid ConcurrentModificationException.
                if (Intrinsics.areEqual(allItemsItr.next().getPath(), upServerBean.getItem().getPath())) {
                    allItemsItr.remove();
                }
            }
            ListIterator<FileItem> selectedItemsItr = this.selectedItems.listIterator();
            while (selectedItemsItr.hasNext()) {
                if (Intrinsics.areEqual(selectedItemsItr.next().getPath(), upServerBean.getItem().getPath())) {
                    selectedItemsItr.remove();
                }
            }
        }
        MultiTypeAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        itemAdapter.notifyDataSetChanged();
        new BatchTask(imgList) {
            @Override
            public void onLoaded() {
            }
        };
    }
    
    /**
     * Acts on the checkbox state after the click. When checked, the selection is cleared first so
     * nothing is duplicated, then filled with allItems, and the title shows totalSize and is
     * marked selected. When unchecked, the selection is emptied and the title is reset. Either way
     * the adapter redraws so the row checks follow the list.
     */
    public static final void onSelectAllToggle(RecyclerItemBinding binding, DownloadSelectFragment fragment, View view) {
        if (binding.checkBox.isChecked()) {
            fragment.selectedItems.clear();
            fragment.selectedItems.addAll(fragment.allItems);
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            adapter.notifyDataSetChanged();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            String size = Formatters.formatSize(fragment.totalSize);
            binding.titleText.setText(Intrinsics.stringPlus(str, size));
            binding.titleText.setSelected(true);
        } else {
            fragment.selectedItems.clear();
            RecyclerView.Adapter adapter2 = fragment.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            adapter2.notifyDataSetChanged();
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.titleText.setSelected(false);
        }
    }
    
    /**
     * Redraws all rows; it throws if called before onBindView creates the adapter.
     */
    public final void refreshAdapter() {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Reached through the static companion field; both methods only store the item in openedItem.
     */
    public static final class Companion {
        public Companion() {
        }
        
        public final void removeItem(FileItem item) {
            DownloadSelectFragment.onItemRemoved(item);
        }

        public final void set(FileItem item) {
            DownloadSelectFragment.onItemRemoved(item);
        }
        
        /**
         * Takes a marker that is ignored; the companion field is built with null through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
   
    /** The item whose page was opened from this list; its page clears it when it closes. */
    public static FileItem openedItem;

    /**
     * Only stores the item; neither list is changed.
     */
    public static final void onItemRemoved(FileItem item) {
        openedItem = item;
    }
}

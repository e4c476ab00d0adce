/*
 * Shows file items in a RecyclerView with per-row selection, a select-all checkbox and a title
 * that acts as the delete button; confirming the dialog passes the selection to a BatchTask and
 * drops those items from the list once it reports loaded. The fragment owns two lists: items backs
 * the adapter, and selected is changed in place by the row binder and by the select-all and delete
 * handlers. initView builds the adapter from items, registers on EventBus and sums totalSize, so
 * items must be set before it runs. Sticky DownCleanItemBean events can remove one item by path
 * from both lists.
 */
package app.download.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cleaner.core.app.common.BaseBindingFragment;
import ad.loader.impl.StringDecoder;
import app.cleaner.main.download.BatchTask;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import cleaner.app.core.ui.util.Formatters;
import app.cleaner.core.ui.adapter.SelectableFileBinder;
import defPackage.FileDetailActivity;
import app.data.model2.FileItem;
import lib.prefs.core.store.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import com.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public 
final 
class CleanListFragment extends BaseBindingFragment<RecyclerItemBinding> {

    /**
     * Sum of getSize over items, accumulated in initView; select-all shows this value as the
     * selected total.
     */
    public long totalSize;
    /**
     * SelectableFileBinder holds this same list object and changes it in place, as do the
     * select-all and delete handlers, so the field must keep its original reference.
     */
    public ArrayList<FileItem> selected = new ArrayList<>();
    /**
     * setItems swaps the reference; the new list reaches the adapter only if it is set before
     * initView builds the adapter around it.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    /**
     * Single shared instance; both of its methods only record the item in the static openedItem.
     */
    public static final ItemCallback callback;

     static {
        callback = new ItemCallback();
    }


    /**
     * Because the subscription is sticky, an event posted before initView registers is still
     * delivered on registration, and MAIN delivery keeps list edits and adapter refreshes on the
     * UI thread.
     */
    @Subscribe(
       threadMode = ThreadMode.MAIN,
       sticky = true
    )
    public final void receiveSound(DownCleanItemBean bean) {
        ArrayList<FileItem> temp = new ArrayList<>();
        temp.add(bean.getItem());
        // Type 0 removes by path, so a different FileItem object with the same path still matches;
        // with items at paths a, b, a and an event for a, only b is left. Other types only refresh
        // the adapter.
        if (bean.getType() == 0) {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the list.
            for (ListIterator iterator = this.items.listIterator(); iterator.hasNext();) {
                if (Objects.equals(((FileItem)iterator.next()).getPath(), bean.getItem().getPath())) {
                    iterator.remove();
                    }
            }
            for (ListIterator iterator2 = this.selected.listIterator(); iterator2.hasNext();) {
                if (Objects.equals(((FileItem)iterator2.next()).getPath(), bean.getItem().getPath())) {
                    iterator2.remove();
                    }
            }
        }
        MultiTypeAdapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
        // The event's item is wrapped in a one-element list for a BatchTask whose onLoaded does
        // nothing.
        new BatchTask(temp) {
            @Override
            public void onLoaded() {
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initView; EventBus throws if the same subscriber is registered
        // twice, so a later initView needs this to have run first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only this fragment's, so an old
        // DownCleanItemBean is not replayed to the next instance.
        EventBus.getDefault().removeAllStickyEvents();

    }

    public final ArrayList<FileItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<FileItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public void initView(final RecyclerItemBinding binding, Bundle savedInstanceState) {
        // The adapter wraps the same list object, so removals from items show after a notify call.
        this.adapter = new MultiTypeAdapter(this.items);
        EventBus.getDefault().register(this);
        // totalSize is added to, not reset; a fresh fragment starts at 0, so items of 10 and 30
        // bytes give 40.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            this.totalSize += ((FileItem) it.next()).getSize();
        }
        binding.subtitleText.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.checkBox.setOnClickListener(view -> onSelectAllClick(binding,CleanListFragment.this,view));
        MultiTypeAdapter adapter = this.adapter;
        // The binder gets the live selected list; its callbacks rewrite the title with the
        // selection subtitle and set the title's selected state and the select-all checkbox.
        adapter.register(FileItem.class, new SelectableFileBinder(this.selected, 4) {
            @Override
            public void onSelectionSizeIncreased(String subtitle) {
                binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle);
                if (getItems().size() > 0) {
                    binding.titleText.setSelected(true);
                }
                if (CleanListFragment.this.getItems().size() <= 0 || getItems().size() != CleanListFragment.this.getItems().size()) {
                    binding.checkBox.setChecked(false);
                } else {
                    binding.checkBox.setChecked(true);
                }
            }

            @Override
            public void onItemCheckedChanged(FileItem item, boolean isChecked) {
                // Records the item as openedItem, writes a preference entry and, only while the
                // fragment still has a context, opens FileDetailActivity with the item and its
                // checked state.
                callback.onItemSelected(item);
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Context context = CleanListFragment.this.getContext();
                if (context != null) {
                    CleanListFragment.this.startActivity(FileDetailActivity.Companion.createIntent(context, item, isChecked));
                }
            }

            @Override
            public void onSelectionSizeDecreased(String subtitle) {
                binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle);
                if (getItems().size() == 0) {
                    binding.titleText.setSelected(false);
                }
                if (CleanListFragment.this.getItems().size() <= 0 || getItems().size() != CleanListFragment.this.getItems().size()) {
                    binding.checkBox.setChecked(false);
                } else {
                    binding.checkBox.setChecked(true);
                }
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        MultiTypeAdapter adapter2 = this.adapter;
        recyclerView.setAdapter(adapter2);
        Collection arrayList = this.items;
        // With no items there is nothing to select, so the select-all checkbox is hidden.
        if (arrayList == null || arrayList.isEmpty()) {
            binding.checkBox.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(view -> onDeleteClick(CleanListFragment.this,binding,view));
    }

    /**
     * For callers that changed items or selected from outside; it redraws every row.
     */
    public final void refresh() {
        MultiTypeAdapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      return RecyclerItemBinding.inflate(inflater, container, false);
    }

    public static final class ItemCallback {
        public final void onItemSelected(FileItem item) {
            CleanListFragment.ignoreItem(item);
        }

        public final void set(FileItem item) {
            CleanListFragment.ignoreItem(item);
        }
        public ItemCallback() {
        }
    }

    /** The item whose page was opened from this list; its page clears it when it closes. */
    public static FileItem openedItem;

    /**
     * A static field, so the item outlives this fragment until it is overwritten.
     */
    public static final void ignoreItem(FileItem item) {
        openedItem = item;
    }
    public static final ArrayList getSelected( CleanListFragment  fragment) {
       return fragment.selected;
    }


    /**
     * Checked: selected becomes every item and the title shows totalSize. Unchecked: selected is
     * emptied and the title reset. Either way the whole adapter is redrawn so row checkboxes
     * follow selected.
     */
    public static final void onSelectAllClick(RecyclerItemBinding binding,CleanListFragment fragment,View view) {
        if (binding.checkBox.isChecked()) {
            fragment.selected.clear();
            fragment.selected.addAll(fragment.items);
            RecyclerView.Adapter adapter = fragment.adapter;
            adapter.notifyDataSetChanged();
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatters.formatSize(fragment.totalSize));
            binding.titleText.setSelected(true);
            return;
        }
        fragment.selected.clear();
        RecyclerView.Adapter adapter = fragment.adapter;
        adapter.notifyDataSetChanged();
        binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.titleText.setSelected(false);

    }
    /**
     * Does nothing with an empty selection or when the fragment has no activity; otherwise it
     * shows a LoadingDialog given the selected count and, on confirm, passes the selected list
     * itself, not a copy, to a BatchTask.
     */
    public static final void onDeleteClick(CleanListFragment fragment,RecyclerItemBinding binding,View view){
        if(fragment.selected.size() <=0){
            return;
        }

        final FragmentActivity activity = fragment.getActivity();
        if (activity != null){
            new LoadingDialog(activity,fragment.selected.size()){

                @Override
                public void onConfirm() {
                    ArrayList temp = getSelected(fragment);
                    new BatchTask(temp) {
                        @Override
                        public void onLoaded() {
                            // List.remove(Object) matches by equals and removes only the first
                            // occurrence of each selected item from items.
                            for (FileItem item : (Iterable<FileItem>) getSelected(fragment)) {
                                fragment.getItems().remove(item);
                            }
                            MultiTypeAdapter adapter = getAdapter(fragment);
                            adapter.notifyDataSetChanged();
                            dismiss();
                            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    dismiss();
                }
            }.show();
            }
    }


    public static final MultiTypeAdapter getAdapter(CleanListFragment fragment) {
        return fragment.adapter;
    }
}

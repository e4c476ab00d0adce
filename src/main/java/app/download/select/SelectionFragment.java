/*
 * Shows a list of file items with checkboxes, lets the user select some or all of them, and
 * removes the chosen ones through a confirm dialog and a batch task. initView builds the adapter
 * over the shared items list and hands the shared selected list to ItemListener, which updates the
 * title and the select-all box as the selection grows or shrinks. Tapping the title opens
 * RemoveDialog, whose confirm builds RemoveTask; its onLoaded takes the selected entries out of
 * items and redraws the list. Sticky DownCleanItemBean events on the default EventBus prune rows
 * by path, and the item last opened for detail is kept in the static openedItem.
 */
package app.download.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.FileDetailActivity;

import app.cleaner.main.download.BatchTask;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import cleaner.app.core.ui.util.Formatters;
import app.cleaner.core.ui.adapter.SelectableFileBinder;
import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.BaseBindingFragment;

import app.data.model2.FileItem;
import lib.prefs.core.store.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import com.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

/**
 * 批量选择文件，进行删除操作
 */
public final class SelectionFragment extends BaseBindingFragment<RecyclerItemBinding> {
    /**
     * Static entry point whose removeItem and set both just store an item in openedItem.
     */
    public static final Helper Companion = new Helper(null);
    /**
     * Sum of item sizes, built up only in initView and shown in the select-all title.
     */
    public long totalSize;
    public MultiTypeAdapter adapter;
    /**
     * Rows shown by the adapter; initView gives the adapter this list object, so items should be
     * set before initView runs.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Current selection; the same list object is handed to ItemListener, read by RemoveDialog and
     * passed to RemoveTask, so a change made through any of them is seen by all.
     */
    public ArrayList<FileItem> selected = new ArrayList<>();

    /** The item whose page was opened from this list; its page clears it when it closes. */
    public static FileItem openedItem;

    /**
     * Despite its name, this only records the item as openedItem; nothing is taken out of any
     * list.
     */
    public static final void access$removeItem(FileItem item) {
        openedItem = item;
    }

    /**
     * Does nothing when the selection is empty or the fragment has no activity; otherwise the
     * dialog is given the number of selected items, e.g. 4 for four checked rows.
     */
    public static final void access$showRemoveDialog(SelectionFragment fragment, RecyclerItemBinding binding, View view) {
        if (fragment.selected.size() <= 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            int size = fragment.selected.size();
            new RemoveDialog(activity, fragment, binding, size).show();
        }
    }

    public static final ArrayList access$getSelected$p(SelectionFragment fragment) {
        return fragment.selected;
    }

    /**
     * Reads the checkbox state after the click has toggled it: checked replaces the selection with
     * every row and shows the total of all sizes, unchecked clears it; notifyDataSetChanged
     * redraws each row's check mark.
     */
    public static final void access$onSelectAllClick(RecyclerItemBinding binding, SelectionFragment fragment, View view) {
        if (binding.checkBox.isChecked()) {
            fragment.selected.clear();
            fragment.selected.addAll(fragment.items);
            fragment.adapter.notifyDataSetChanged();
            binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Formatters.formatSize(fragment.totalSize)));
            binding.titleText.setSelected(true);
        } else {
            fragment.selected.clear();
            fragment.adapter.notifyDataSetChanged();
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.titleText.setSelected(false);
        }
    }

    public static final MultiTypeAdapter access$getAdapter$p(SelectionFragment selectionFragment) {
        return selectionFragment.adapter;
    }

    public final ArrayList<FileItem> getItems() {
        return this.items;
    }

    /**
     * Redraws all rows, for callers that changed items or selected from outside.
     */
    public final void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    public final void setItems(ArrayList<FileItem> arrayList) {
        this.items = arrayList;
    }

    @Override // cleaner.core.app.common.BaseBindingFragment
    public RecyclerItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops sticky events from reaching a fragment whose binding is gone;
        // initView registers again when a new view is built.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only DownCleanItemBean, so a later
        // instance does not replay an old removal.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override // cleaner.core.app.common.BaseBindingFragment
    public void initView(RecyclerItemBinding binding, Bundle bundle) {
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(this.items);
        // The adapter is assigned before registering because EventBus delivers a stored sticky
        // event to receiveSound during register, and that handler calls notifyDataSetChanged on
        // this.adapter.
        this.adapter = itemAdapter;
        EventBus.getDefault().register(this);
        itemAdapter.register(FileItem.class, new ItemListener(binding, this, this.selected));
        binding.recyclerView.setAdapter(this.adapter);
        // Example: rows of 100 and 250 bytes give a totalSize of 350, which is formatted into the
        // subtitle together with the row count.
        for (FileItem item : this.items) {
            totalSize += item.getSize();
        }
        binding.subtitleText.setText(Formatters.formatSize(totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.items.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.checkBox.setOnClickListener(view -> access$onSelectAllClick(binding, this, view));
        // With no rows there is nothing to select, so the select-all box is hidden.
        if (this.items == null || this.items.isEmpty()) {
            binding.checkBox.setVisibility(View.GONE);
        }
        // The title also acts as the delete button.
        binding.titleText.setOnClickListener(view -> access$showRemoveDialog(this, binding, view));
    }

    public static final class ItemListener extends SelectableFileBinder {
        public final RecyclerItemBinding binding;
        public final SelectionFragment fragment;

        public ItemListener(RecyclerItemBinding binding, SelectionFragment fragment, ArrayList<FileItem> selection) {
            // The selection list is shared with the base binder; 3 is passed to it unchanged.
            super(selection, 3);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override // app.cleaner.core.ui.adapter.SelectableFileBinder
        public void onItemCheckedChanged(FileItem item, boolean isChecked) {
            // Remembers the tapped item in openedItem and writes a preference value, then opens
            // FileDetailActivity for it with the checked flag; without an attached context nothing
            // is opened, but the item is still remembered.
            SelectionFragment.Companion.removeItem(item);
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Context context = this.fragment.getContext();
            if (context != null) {
                Intent newIntent = FileDetailActivity.Companion.createIntent(context, item, isChecked);
                this.fragment.startActivity(newIntent);
            }
        }

        @Override // app.cleaner.core.ui.adapter.SelectableFileBinder
        public void onSelectionSizeIncreased(String sizeText) {
            this.binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeText));
            if (getItems().size() > 0) {
                this.binding.titleText.setSelected(true);
            }
            // The select-all box is ticked only when the fragment has rows and the binder's
            // getItems count equals that row count, e.g. 3 of 3 ticks it while 2 of 3 or 0 of 0
            // clears it.
            if (this.fragment.getItems().size() <= 0 || getItems().size() != this.fragment.getItems().size()) {
                this.binding.checkBox.setChecked(false);
            } else {
                this.binding.checkBox.setChecked(true);
            }
        }

        @Override // app.cleaner.core.ui.adapter.SelectableFileBinder
        public void onSelectionSizeDecreased(String sizeText) {
            this.binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeText));
            // The title loses its selected look only when the binder's count drops to zero.
            if (getItems().size() == 0) {
                this.binding.titleText.setSelected(false);
            }
            if (this.fragment.getItems().size() <= 0 || getItems().size() != this.fragment.getItems().size()) {
                this.binding.checkBox.setChecked(false);
            } else {
                this.binding.checkBox.setChecked(true);
            }
        }
    }

    /**
     * Runs the base batch work on the given files with an empty completion handler; receiveSound
     * uses it.
     */
    public static final class NoOpTask extends BatchTask {
        public NoOpTask(ArrayList<FileItem> files) {
            super(files);
        }

        @Override // app.cleaner.main.download.BatchTask
        public void onLoaded() {
        }
    }

    public static final class RemoveDialog extends LoadingDialog {
        public final SelectionFragment fragment;
        public final RecyclerItemBinding binding;

        public RemoveDialog(FragmentActivity activity, SelectionFragment fragment, RecyclerItemBinding binding, int count) {
            super(activity, count);
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override // iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog
        public void onConfirm() {
            // Passes the live selected list itself, so the task and the fragment share one list.
            ArrayList list = SelectionFragment.access$getSelected$p(this.fragment);
            new RemoveTask(this.fragment, this, this.binding, list);
        }

        public static final class RemoveTask extends BatchTask {
            public final SelectionFragment fragment;
            public final RemoveDialog dialog;
            public final RecyclerItemBinding binding;

            public RemoveTask(SelectionFragment fragment, RemoveDialog dialog, RecyclerItemBinding binding,
                    ArrayList<FileItem> list) {
                super(list);
                this.fragment = fragment;
                this.dialog = dialog;
                this.binding = binding;
            }

            @Override // app.cleaner.main.download.BatchTask
            public void onLoaded() {
                // Each selected item is removed from items by equals while selected itself is left
                // as it is; then the list redraws, the dialog closes and the title text is reset.
                Iterator it = SelectionFragment.access$getSelected$p(this.fragment).iterator();
                while (it.hasNext()) {
                    FileItem item = (FileItem) it.next();
                    this.fragment.getItems().remove(item);
                }
                RecyclerView.Adapter adapter = SelectionFragment.access$getAdapter$p(this.fragment);
                adapter.notifyDataSetChanged();
                this.dialog.dismiss();
                this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class Helper {
        public Helper() {
        }

        /**
         * Stores the item as openedItem; set does exactly the same.
         */
        public final void removeItem(FileItem item) {
            SelectionFragment.access$removeItem(item);
        }

        public final void set(FileItem item) {
            SelectionFragment.access$removeItem(item);
        }

        public Helper(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean itemBean) {
        ArrayList<FileItem> sdcard = new ArrayList<>();
        sdcard.add(itemBean.getItem());
        // Type 0 drops every row and every selection entry whose path equals the event item's
        // path, so duplicates with that path all go; other types only trigger a redraw and the
        // batch task.
        if (itemBean.getType() == 0) {
            ListIterator<FileItem> iterator = items.listIterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getPath(), itemBean.getItem().getPath())) {
                    iterator.remove();
                }
            }
            ListIterator<FileItem> iterator1 = selected.listIterator();
            while (iterator1.hasNext()) {
                if (Intrinsics.areEqual(iterator1.next().getPath(), itemBean.getItem().getPath())) {
                    iterator1.remove();
                }
            }

        }
        RecyclerView.Adapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
        // The event's single item is wrapped in a one-element list for NoOpTask.
        new NoOpTask(sdcard);
    }
}

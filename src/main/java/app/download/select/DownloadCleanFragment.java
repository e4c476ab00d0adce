/*
 * Lists download file items in a RecyclerView, lets the user tick single items or all of them, and
 * deletes the ticked ones after a confirmation dialog runs a batch task. selectedItems holds every
 * listed item and backs the adapter. checkedItems holds the ticked subset and is shared with the
 * item binder, the dialog and the removal task. onBindView must run before receiveSound or
 * notifyAdapter, because both read the adapter it creates. Sticky DownCleanItemBean events can
 * drop an item by path from both lists.
 */
package app.download.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.data.model2.FileItem;

import cleaner.core.app.common.BaseBindingFragment;
import app.cleaner.main.download.BatchTask;
import app.cleaner.core.ui.adapter.SelectableFileBinder;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import cleaner.app.core.ui.util.Formatters;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.MultiTypeAdapter;

import defPackage.VideoDetailActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class DownloadCleanFragment extends BaseBindingFragment<RecyclerItemBinding> {

    /**
     * Shared static instance, built through the marker constructor, which just delegates to the
     * no-argument one.
     */
    public static final CleanupHelper HELPER = new CleanupHelper(null);
    public MultiTypeAdapter adapter;
    /**
     * Read by onBindView to build the adapter and the size sum, so a list passed to
     * setSelectedItems only reaches the screen if set before that call.
     */
    public ArrayList<FileItem> selectedItems = new ArrayList<>();
    /**
     * Summed once in onBindView and shown in the title when check-all is ticked.
     */
    public long totalSize;
    /**
     * Passed to ItemSelectListener as its selection list, and read by the cleanup dialog and
     * RemoveSelectedTask.
     */
    public ArrayList<FileItem> checkedItems = new ArrayList<>();

    public static final void onSelectedClick(DownloadCleanFragment fragment, RecyclerItemBinding binding,
                                             View it) {
        FragmentActivity activity;
        // Does nothing when no item is ticked or the fragment has no activity.
        if (fragment.checkedItems.size() <= 0 || (activity = fragment.getActivity()) == null) {
            return;
        }
        // The number of ticked items is handed to the dialog as its count.
        new CleanupDialog(activity, fragment, binding, fragment.checkedItems.size()).show();
    }

    public static final void onCheckAllClick(RecyclerItemBinding binding,
                                             DownloadCleanFragment fragment, View view) {
        // A CheckBox toggles before its click listener runs, so isChecked here is the state the
        // user just chose.
        if (binding.checkBox.isChecked()) {
            fragment.checkedItems.clear();
            // Clearing first avoids duplicates: with 3 listed and 1 ticked, clear then addAll
            // leaves exactly 3.
            fragment.checkedItems.addAll(fragment.selectedItems);
            fragment.adapter.notifyDataSetChanged();
            // Title gets its label plus the formatted total of all items, and is marked selected.
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Formatters.formatSize(fragment.totalSize));
            binding.titleText.setSelected(true);
            return;
        }
        // Unticking check-all empties the whole selection and resets the title.
        fragment.checkedItems.clear();
        fragment.adapter.notifyDataSetChanged();
        binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.titleText.setSelected(false);
    }

    public static final void ignoreItem(FileItem item) {
    }

    public final ArrayList<FileItem> getSelectedItems() {
        return this.selectedItems;
    }

    public final void setSelectedItems(ArrayList<FileItem> arrayList) {
        this.selectedItems = arrayList;
    }

    @Override // cleaner.core.app.common.BaseBindingFragment
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Override // cleaner.core.app.common.BaseBindingFragment
    public void onBindView(RecyclerItemBinding binding, Bundle savedInstanceState) {
        // The adapter must exist before the binder is registered and it is attached to the
        // RecyclerView.
        this.adapter = new MultiTypeAdapter(this.selectedItems);
        EventBus.getDefault().register(this);
        MultiTypeAdapter itemAdapter = this.adapter;
        // The adapter was assigned just above, so this branch is the one taken.
        if (itemAdapter != null) {
            itemAdapter.register(FileItem.class, new ItemSelectListener(binding, this,
                    this.checkedItems));
            binding.recyclerView.setAdapter(this.adapter);
            // For example, two items of 1024 and 2048 bytes give a totalSize of 3072.
            for (FileItem item : this.selectedItems) {
                this.totalSize += item.getSize();
            }
            // Subtitle joins the formatted total size and the item count with fixed text.
            binding.subtitleText.setText(Formatters.formatSize(this.totalSize)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.selectedItems.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.checkBox.setOnClickListener(view -> onCheckAllClick(binding, this, view));
            // Check-all is hidden when there is nothing to select.
            if (this.selectedItems == null || this.selectedItems.isEmpty()) {
                binding.checkBox.setVisibility(View.GONE);
            }
            binding.titleText.setOnClickListener(it -> onSelectedClick(this, binding, it));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sticky, so an event posted before register in onBindView is still delivered then; MAIN
     * because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void receiveSound(DownCleanItemBean receiveBean) {
        ArrayList<FileItem> arrayList = new ArrayList<>();
        arrayList.add(receiveBean.getItem());
        ArrayList<FileItem> arrayList2 = arrayList;
        // Only type 0 removes the item; any other type skips removal but still refreshes the list.
        if (receiveBean.getType() == 0) {
            ListIterator<FileItem> iterator = this.selectedItems.listIterator();
            while (iterator.hasNext()) {
                // Matches on path, not object identity, so every entry with the same path is
                // removed.
                if (Intrinsics.areEqual(iterator.next().getPath(), receiveBean.getItem().getPath())) {
                    iterator.remove();
                }
            }
            // Also removed from the ticked list, so a later cleanup does not act on an item no
            // longer shown.
            ListIterator<FileItem> iterator2 = this.checkedItems.listIterator();
            while (iterator2.hasNext()) {
                if (Intrinsics.areEqual(iterator2.next().getPath(), receiveBean.getItem().getPath())) {
                    iterator2.remove();
                }
            }
        }
        MultiTypeAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
            // The received item, wrapped in a one-element list, is handed to a RefreshTask.
            RefreshTask refreshTask = new RefreshTask(arrayList2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    /**
     * Throws the uninitialized-property exception if called before onBindView has created the
     * adapter.
     */
    public final void notifyAdapter() {
        MultiTypeAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
    }

    /**
     * Binder for every FileItem row; it passes checkedItems and mode 1 to its superclass and keeps
     * the title and check-all box in step with the selection.
     */
    public static final class ItemSelectListener extends SelectableFileBinder {
        public final RecyclerItemBinding binding;
        public final DownloadCleanFragment fragment;

        public ItemSelectListener(RecyclerItemBinding binding, DownloadCleanFragment fragment,
                                  ArrayList<FileItem> selectedItems) {
            super(selectedItems, 1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public void onItemCheckedChanged(FileItem file, boolean z) {
            // Runs the helper on the item, then opens the detail screen with the item and its
            // checked flag; a null context means the fragment is detached, so nothing is started.
            HELPER.handleItem(file);
            Context context = this.fragment.getContext();
            if (context != null) {
                this.fragment.startActivity(VideoDetailActivity.LAUNCHER.createIntent(context, file, z));
            }
        }

        @Override
        public void onSelectionSizeIncreased(String formattedSize) {
            // Title shows its label plus the new selected size, and turns selected once any item
            // is ticked.
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formattedSize);
            if (getItems().size() > 0) {
                this.binding.titleText.setSelected(true);
            }
            // Check-all is ticked only when the list is non-empty and every listed item is ticked:
            // 5 listed with 5 ticked ticks it, 4 of 5 unticks it.
            if (this.fragment.getSelectedItems().size() > 0
                    && getItems().size() == this.fragment.getSelectedItems().size()) {
                this.binding.checkBox.setChecked(true);
            } else {
                this.binding.checkBox.setChecked(false);
            }
        }

        @Override
        public void onSelectionSizeDecreased(String formattedSize) {
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formattedSize);
            // Title loses its selected state only when the last ticked item is removed.
            if (getItems().size() == 0) {
                this.binding.titleText.setSelected(false);
            }
            // Same rule as on increase, so unticking one of 5 ticked items unticks check-all.
            if (this.fragment.getSelectedItems().size() > 0
                    && getItems().size() == this.fragment.getSelectedItems().size()) {
                this.binding.checkBox.setChecked(true);
            } else {
                this.binding.checkBox.setChecked(false);
            }
        }
    }

    /**
     * Confirmation dialog that starts the removal of the ticked items when confirmed.
     */
    public static final class CleanupDialog extends LoadingDialog {
        public final DownloadCleanFragment fragment;
        public final RecyclerItemBinding binding;

        public CleanupDialog(FragmentActivity activity, DownloadCleanFragment fragment,
                             RecyclerItemBinding binding, int finishCount) {
            super(activity, finishCount);
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void onConfirm() {
            // The live ticked list is passed on, so the task works on the current selection.
            ArrayList<FileItem> appItems = this.fragment.checkedItems;
            // Building the task hands it the items; its onLoaded callback updates the list and
            // closes this dialog.
            new DownloadCleanFragment.RemoveSelectedTask(this.fragment, this, this.binding,
                    appItems);
        }
    }

    public static final class RemoveSelectedTask extends BatchTask {
        public final DownloadCleanFragment fragment;
        public final CleanupDialog dialog;
        public final RecyclerItemBinding binding;

        public RemoveSelectedTask(DownloadCleanFragment fragment, CleanupDialog dialog,
                                  RecyclerItemBinding binding, ArrayList<FileItem> selectedItems) {
            super(selectedItems);
            this.fragment = fragment;
            this.dialog = dialog;
            this.binding = binding;
        }

        @Override
        public void onLoaded() {
            // Each ticked item is removed from the full list using FileItem equality; the ticked
            // list itself is left as it is.
            Iterator<FileItem> iterator = this.fragment.checkedItems.iterator();
            while (iterator.hasNext()) {
                FileItem item = iterator.next();
                this.fragment.getSelectedItems().remove(item);
            }
            // Uses the static accessor to reach the adapter so the list shows the removals.
            DownloadCleanFragment.getAdapter(this.fragment).notifyDataSetChanged();
            this.dialog.dismiss();
            // Title is reset to its label with no size.
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Batch task over the given items whose completion callback does nothing.
     */
    public static final class RefreshTask extends BatchTask {
        public RefreshTask(ArrayList<FileItem> arrayList) {
            super(arrayList);
        }

        @Override
        public void onLoaded() {
        }
    }

    /**
     * handleItem forwards each item to the fragment's static ignoreItem.
     */
    public static final class CleanupHelper {

        public CleanupHelper() {
        }

        public final void handleItem(FileItem item) {
            ignoreItem(item);
        }

        /**
         * Takes the marker only to pick this overload, then runs the no-argument constructor.
         */
        public CleanupHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor used by RemoveSelectedTask; returns null before onBindView.
     */
    public static final MultiTypeAdapter getAdapter(DownloadCleanFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Static accessor for the ticked list.
     */
    public static final ArrayList<FileItem> getCheckedItems(DownloadCleanFragment fragment) {
        return fragment.checkedItems;
    }

}

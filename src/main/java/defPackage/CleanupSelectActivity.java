/*
 * Shows every item from the groups held in CleanResultActivity.companion as one selectable list,
 * with a label giving the item count and formatted total size, and deletes the selected items on
 * confirm. onBindingReady flattens the group children into allItems, sums their sizes once, and
 * wires a MultiTypeAdapter whose SelectAllAdapter rows share the selectedItems list with the
 * select-all checkbox. On confirm, a SizeCallback over the selection removes those items from
 * allItems, refreshes the list and label, and posts a DelEntity on EventBus. onDestroy empties the
 * shared group list.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.clean.SizeCallback;
import app.ui.binding5.DialogBinding;
import app.event.report.ExtendedConfigBuilder;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.FileSizeFormatter;
import app.base.core.util.common.ToastHelper;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import org.greenrobot.eventbus.EventBus;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.wechatcleaning.new_.DelEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class CleanupSelectActivity extends BaseBindingActivity<DialogBinding> {
    /**
     * Summed once in onBindingReady and not changed afterward; after a deletion the label
     * subtracts the size passed to the callback instead.
     */
    public long totalSize;
    /**
     * The same list object goes to SelectAllAdapter, so row checks and the select-all checkbox
     * edit one list.
     */
    public ArrayList<DataItem> selectedItems = new ArrayList<>();
    public final ArrayList<DataItem> allItems = new ArrayList();

    @Override
    public DialogBinding inflateBinding(LayoutInflater inflater) {
        return DialogBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(DialogBinding binding, Bundle savedInstanceState) {
        // The companion list must be filled before this activity starts; an empty list gives a
        // label of 0 items and size 0.
        Iterator<ItemGroup> it = CleanResultActivity.companion.getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ItemGroup itemGroup = it.next();
            ArrayList<DataItem> arrayListAllItems = this.allItems;
            ArrayList<DataItem> children = itemGroup.getChildren();
            // A group with null children aborts setup with a NullPointerException.
            if (children == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            arrayListAllItems.addAll(children);
        }
        Iterator<DataItem> it2 = this.allItems.iterator();
        while (it2.hasNext()) {
            // For example, items of 100 and 250 bytes give a totalSize of 350 before formatting.
            this.totalSize += ((DataItem) it2.next()).getSize();
        }
        binding.label.setText(this.allItems.size() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + FileSizeFormatter.formatFileSize(this.totalSize));
        final MultiTypeAdapter adapter = new MultiTypeAdapter(this.allItems);
        // Every row is a DataItem, so this one binder handles the whole list.
        adapter.register(DataItem.class, new SelectAllAdapter(binding, this.selectedItems));
        binding.recyclerView.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(view -> onDeleteClick(this, adapter, binding, view));
        binding.checkBox.setOnClickListener(view -> onSelectAllClick(binding, this, adapter, view));
        binding.icon.setOnClickListener(view -> onBackClick(this, view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared groups so the next opening does not show the same results again.
        CleanResultActivity.companion.getItems().clear();
    }

    /**
     * Static accessors let the anonymous SizeCallback read this activity's fields.
     */
    public static final ArrayList getAllItems(CleanupSelectActivity activity) {
        return activity.allItems;
    }

    public static final ArrayList getSelectedItems(CleanupSelectActivity activity) {
        return activity.selectedItems;
    }

    public static final long getTotalSize(CleanupSelectActivity activity) {
        return activity.totalSize;
    }

    public static final void onDeleteClick(final CleanupSelectActivity activity, final MultiTypeAdapter adapter, final DialogBinding binding, View it) {
        // With no selection, nothing is deleted and no report is sent.
        if (activity.selectedItems == null || activity.selectedItems.isEmpty()) {
            return;
        }
        new SizeCallback(activity.selectedItems) {

            @Override
            public void onSizeAvailable(final long totalSize) {
                Iterator it2 = CleanupSelectActivity.getSelectedItems(activity).iterator();
                while (it2.hasNext()) {
                    DataItem next = (DataItem) it2.next();
                    // Removes every entry equal to the selected one, through the iterator so the
                    // list can change while it is walked.
                    Iterator it3 = CleanupSelectActivity.getAllItems(activity).iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual((DataItem) it3.next(), next)) {
                            it3.remove();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
                // For example, with totalSize 500 and 200 deleted, the label shows 300 formatted.
                binding.label.setText(CleanupSelectActivity.getAllItems(activity).size()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + FileSizeFormatter.formatFileSize(CleanupSelectActivity.getTotalSize(activity) - totalSize));
                // The selection list is posted as it stands; it is not cleared here.
                EventBus.getDefault()
                        .post(new DelEntity(
                                CleanupSelectActivity.getSelectedItems(activity),
                                totalSize
                        ));
            }
        };

        // A report is sent on each confirm with a non-empty selection, whatever the callback later
        // does.
        ExtendedConfigBuilder configBuilder = new ExtendedConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
    }

    public static final void onSelectAllClick(DialogBinding binding, CleanupSelectActivity activity, MultiTypeAdapter adapter, View it) {
        // The checkbox state is read after the click has toggled it.
        if (binding.checkBox.isChecked()) {
            activity.selectedItems.clear();
            activity.selectedItems.addAll(activity.allItems);
            binding.confirmButton.setSelected(true);
        } else {
            activity.selectedItems.clear();
            binding.confirmButton.setSelected(false);
        }
        // Redraws all rows so each one shows the new check state.
        adapter.notifyDataSetChanged();
    }

    public static final void onBackClick(CleanupSelectActivity activity, View it) {
        activity.finish();
    }

}

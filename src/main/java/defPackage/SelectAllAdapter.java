/*
 * Row binder for DataItem that keeps the shared selection list and, on every change, marks the
 * dialog's confirm button selected only while that selection is non-empty.
 */
package defPackage;

import android.widget.Button;

import app.ui.binding5.DialogBinding;
import app.cleaner.core.ui.scan.list.CheckableItemAdapter;

import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectAllAdapter extends CheckableItemAdapter {
    public final DialogBinding binding;

    public SelectAllAdapter(DialogBinding binding, ArrayList<DataItem> arrayList) {
        super(arrayList);
        this.binding = binding;
    }

    @Override
    public void onSelectionChanged(DataItem item) {
        Button button = binding.confirmButton;
        Collection selectedItems = getSelectedItems();
        // A null or empty selection deselects the button, matching the select-all off state.
        button.setSelected(!(selectedItems == null || selectedItems.isEmpty()));
    }
}

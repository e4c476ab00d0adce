package defPackage;

import android.widget.Button;

import app.cleaner.core.clean.databinding.CleanupSelectBinding;
import app.cleaner.core.ui.scan.list.CheckableItemAdapter;

import common.scan.model.ItemInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectAllAdapter extends CheckableItemAdapter {
    public final CleanupSelectBinding binding;

    public SelectAllAdapter(CleanupSelectBinding binding, ArrayList<ItemInfo> arrayList) {
        super(arrayList);
        this.binding = binding;
    }

    @Override
    public void onSelectionChanged(ItemInfo item) {
        Button button = binding.deleteButton;
        Collection selectedItems = getSelectedItems();
        button.setSelected(!(selectedItems == null || selectedItems.isEmpty()));
    }
}

/*
 * Row binder for the fragment's list that updates the header as the shared selection grows or
 * shrinks, and opens a detail screen for an item. It hands selectedItems to SelectableFileBinder,
 * and compares the size its getItems reports with the fragment's items to set the select-all box.
 */
package app.download.select;

import android.content.Context;

import app.ui.binding2.RecyclerItemBinding;
import app.cleaner.core.ui.adapter.SelectableFileBinder;
import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;
import defPackage.FileDetailActivity;

import java.util.ArrayList;

public final class SearchCallbacks extends SelectableFileBinder {
    public final RemoverFragment fragment;
    public final RecyclerItemBinding binding;

    public SearchCallbacks(RecyclerItemBinding binding, RemoverFragment fragment, ArrayList<FileItem> list) {
        super(list, 2);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onSelectionSizeIncreased(String str) {
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        if (getItems().size() > 0) {
            this.binding.titleText.setSelected(true);
        }
        // Checked only when the fragment has items and the counts match: 3 of 3 checks it, while 2
        // of 3 or 0 of 0 clears it.
        if (this.fragment.getItems().size() <= 0 || getItems().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onSelectionSizeDecreased(String str) {
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // Unlike the increase path, the title is unselected only once the selection is empty.
        if (getItems().size() == 0) {
            this.binding.titleText.setSelected(false);
        }
        if (this.fragment.getItems().size() <= 0 || getItems().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemCheckedChanged(FileItem appItem, boolean z) {
        RemoverFragment.Companion.onItemOpened(appItem);
        Context context = this.fragment.getContext();
        // Without a context, such as after detach, nothing opens; otherwise the item and flag z go
        // into the detail intent.
        if (context != null) {
            this.fragment.startActivity(FileDetailActivity.Companion.createIntent(context, appItem, z));
        }
    }
}

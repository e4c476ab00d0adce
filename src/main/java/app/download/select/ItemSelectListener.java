/*
 * Binds FileItem rows for DownloadSelectFragment and keeps the fragment's header in step with the
 * selection, which is passed to the superclass. The size hooks put the given size text in the
 * title, mark or unmark the title by the selection count, and tick the select-all box only when
 * the whole list is chosen. The item hook records the item on the fragment and opens a preview for
 * it.
 */
package app.download.select;

import android.content.Context;

import app.ui.binding2.RecyclerItemBinding;
import app.cleaner.core.ui.adapter.SelectableFileBinder;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import defPackage.FilePreviewActivity;

public final class ItemSelectListener extends SelectableFileBinder {
    
    public final RecyclerItemBinding binding;
    
    public final DownloadSelectFragment fragment;
    
    public ItemSelectListener(RecyclerItemBinding binding, DownloadSelectFragment fragment, ArrayList<FileItem> list) {
        super(list, 0);
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void onSelectionSizeDecreased(String sizeStr) {
        RecyclerItemBinding binding = this.binding;
        binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeStr));
        // The title is unmarked once the selection count reaches zero.
        if (getItems().size() == 0) {
            binding.titleText.setSelected(false);
        }
        // The box is ticked only for a non-empty list whose counts match; for example, 3 of 3
        // ticks it, while 2 of 3 or 0 of 0 leave it clear.
        if (fragment.getAllItems().size() > 0 && getItems().size() == fragment.getAllItems().size()) {
            binding.checkBox.setChecked(true);
        } else
            binding.checkBox.setChecked(false);

    }
    
    @Override
    public void onItemCheckedChanged(FileItem item, boolean z) {
        DownloadSelectFragment.companion.removeItem(item);
        Context context = this.fragment.getContext();
        if (context != null) {
            DownloadSelectFragment downloadSelectFragment = this.fragment;
            downloadSelectFragment.startActivity(FilePreviewActivity.Companion.createIntent(context, item, z));
        }

    }
    @Override
    public void onSelectionSizeIncreased(String sizeStr) {
        RecyclerItemBinding binding = this.binding;
        binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeStr));
        // Here the title is marked selected whenever at least one item is chosen.
        if (getItems().size() > 0) {
            binding.titleText.setSelected(true);
        }
        if (fragment.getAllItems().size() > 0 && getItems().size() == fragment.getAllItems().size()) {
            binding.checkBox.setChecked(true);
        } else
            binding.checkBox.setChecked(false);
    }

}

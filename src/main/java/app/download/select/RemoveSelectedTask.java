/*
 * Runs a BatchTask over the fragment's selected items. When BatchTask calls onLoaded, the fragment
 * is updated to match: each selected item leaves allItems, the list redraws, the confirm dialog
 * closes and the title is reset.
 */
package app.download.select;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.main.download.BatchTask;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveSelectedTask extends BatchTask {
    
    public final DownloadSelectFragment fragment;
    
    public final LoadingDialog dialog;
    
    public final RecyclerItemBinding binding;
    
    public RemoveSelectedTask(DownloadSelectFragment fragment, LoadingDialog dialog, RecyclerItemBinding binding, ArrayList<FileItem> list) {
        super(list);
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
    }
    
    @Override
    public void onLoaded() {
        // Reads the selection through selectedItemsOf. ArrayList.remove drops only the first equal
        // entry and ignores items already gone from allItems.
        for (FileItem item : (Iterable<FileItem>) DownloadSelectFragment.selectedItemsOf(fragment)) {
            fragment.getAllItems().remove(item);

        }
        RecyclerView.Adapter adapter = DownloadSelectFragment.adapterOf(fragment);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        adapter.notifyDataSetChanged();
        // The dialog closes only after the adapter is notified, so the list is current when it
        // disappears.
        dialog.dismiss();
        binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
}

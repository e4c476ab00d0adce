/*
 * A BatchTask over the confirmed selection whose onLoaded removes each selected item from the
 * fragment's items, redraws the rows, resets the title and dismisses the dialog that started it.
 */
package app.download.select;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.main.download.BatchTask;
import app.ui.binding2.RecyclerItemBinding;
import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;

import java.util.ArrayList;

public final class RemoverSelectedTask extends BatchTask {
    public final RemoverFragment fragment;
    public final RecyclerItemBinding binding;
    public final RemoveDialog dialog;

    public RemoverSelectedTask(RemoverFragment fragment, RecyclerItemBinding binding, RemoveDialog removeDialog, ArrayList<FileItem> list) {
        super(list);
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = removeDialog;
    }

    @Override
    public void onLoaded() {
        // remove uses FileItem equality and drops one match per selected item; selectedItems
        // itself is not emptied here.
        for (FileItem appItem : RemoverFragment.getSelectedItems(this.fragment)) {
            this.fragment.getItems().remove(appItem);
        }
        RecyclerView.Adapter adapter = RemoverFragment.getAdapter(this.fragment);
        adapter.notifyDataSetChanged();
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dialog.dismiss();
    }
}

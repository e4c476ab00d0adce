package app.download.select;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.ui.ItemLoader;
import app.ui.binding2.RecyclerItemBinding;
import ad.loader.impl.StringDecoder;
import data.file.model.AppItem;

import java.util.ArrayList;

public final class RemoveSelectedTask extends ItemLoader {
    public final DownloadSelectFragment fragment;
    public final RecyclerItemBinding binding;
    public final RemoveDialog dialog;

    public RemoveSelectedTask(DownloadSelectFragment fragment, RecyclerItemBinding binding, RemoveDialog removeDialog, ArrayList<AppItem> list) {
        super(list);
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = removeDialog;
    }

    @Override
    public void onLoaded() {
        for (AppItem appItem : DownloadSelectFragment.getSelectedItems(this.fragment)) {
            this.fragment.getItems().remove(appItem);
        }
        RecyclerView.Adapter adapter = DownloadSelectFragment.getAdapter(this.fragment);
        adapter.notifyDataSetChanged();
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dialog.dismiss();
    }
}

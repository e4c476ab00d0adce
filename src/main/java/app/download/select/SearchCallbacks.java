package app.download.select;

import android.content.Context;

import app.ui.binding2.RecyclerItemBinding;
import app.cleaner.core.ui.list.SelectionController;
import ad.loader.impl.StringDecoder;
import data.file.model.AppItem;
import viewer.ItemViewer;

import java.util.ArrayList;

public final class SearchCallbacks extends SelectionController {
    public final DownloadSelectFragment fragment;
    public final RecyclerItemBinding binding;

    public SearchCallbacks(RecyclerItemBinding binding, DownloadSelectFragment fragment, ArrayList<AppItem> list) {
        super(list, 2);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onSelectionSizeIncreased(String str) {
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        if (getSelected().size() > 0) {
            this.binding.titleText.setSelected(true);
        }
        if (this.fragment.getItems().size() <= 0 || getSelected().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onSelectionSizeDecreased(String str) {
        this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        if (getSelected().size() == 0) {
            this.binding.titleText.setSelected(false);
        }
        if (this.fragment.getItems().size() <= 0 || getSelected().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemCheckedChanged(AppItem appItem, boolean z) {
        DownloadSelectFragment.Companion.onItemOpened(appItem);
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(ItemViewer.Companion.newIntent(context, appItem, z));
        }
    }
}

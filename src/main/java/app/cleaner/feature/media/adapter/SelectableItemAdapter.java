package app.cleaner.feature.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.photo.ui.util.FileSizeFormatter;
import app.cleaner.feature.media.image.ImageLoader;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;

import sdk.core.AppContextHolder;

import shared.media.model.DataItem;
import shared.widget.list.adapter.base.BaseListAdapter;

import trade.cleanup.matrices.videocleaning.R$drawable;
import trade.cleanup.matrices.videocleaning.R$id;
import trade.cleanup.matrices.videocleaning.R$layout;

public final class SelectableItemAdapter extends BaseListAdapter<DataItem, BaseViewHolder> {

    public final LinkedHashSet<DataItem> selectedItems = new LinkedHashSet<>();
    public SelectionListener listener;

    public SelectableItemAdapter() {
        super(R$layout.layoutItem, null, 2, null);
    }

    public static final void onItemChecked(DataItem item, SelectableItemAdapter adapter, ImageView checkIcon, View view) {
        item.setSelected(!item.isSelected());
        adapter.toggleSelection(item);
        SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectionChanged(item.isSelected());
        }
        checkIcon.setImageResource(item.isSelected() ? R$drawable.checkedIcon : R$drawable.uncheckedIcon);
    }

    public static final void onDownloadClicked(SelectableItemAdapter adapter, DataItem item, View view) {
        SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemAction(item, adapter.getItemPosition(item));
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final DataItem item) {
        viewHolder.setText(R$id.idRes2131298596, FileSizeFormatter.formatBytes(item.getTotalSize()));
        final ImageView checkIcon = viewHolder.getView(R$id.idRes2131297065);

        checkIcon.setOnClickListener(view -> onItemChecked(item, this, checkIcon, view));
        checkIcon.setImageResource(item.isSelected() ? R$drawable.checkedIcon : R$drawable.uncheckedIcon);

        viewHolder.getView(R$id.idRes2131296599).setOnClickListener(view -> onDownloadClicked(this, item, view));

        toggleSelection(item);

        final ImageView thumbView = viewHolder.getView(R$id.idRes2131296912);
        viewHolder.getView(R$id.idRes2131296590).getLayoutParams().width = -1;

        ImageLoader.loadRounded(AppContextHolder.getContext(), thumbView,
                item.getImageUrl(), item.getFallbackUrl(), item.getPlaceholderRes(), null, -1);

        final TextView downloadCount = viewHolder.getView(R$id.idRes2131298660);
        downloadCount.setText(String.valueOf(item.getDownloadCount()));
    }

    public final void clearSelection() {
        selectedItems.clear();
    }

    public final LinkedHashSet<DataItem> getSelectedItems() {
        return selectedItems;
    }

    public final void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public final void toggleSelection(DataItem item) {
        if (item.isSelected()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
        void onItemAction(DataItem item, int position);
    }
}

/*
 * Binds FileItem rows (size, thumbnail, duration, check icon and action button) in a
 * BaseQuickAdapter list. It also keeps selectedItems, an insertion-ordered set that mirrors each
 * item's own selected flag. Tapping the check icon flips the flag, syncs the set, notifies the
 * SelectionListener and redraws the icon. Tapping the action view reports the item and its adapter
 * position. Each bind re-syncs the set from the item's flag, so items marked selected elsewhere
 * join the set once they are shown.
 */
package app.cleaner.feature.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.photo.ui.util.FileSizeFormatter;
import app.data.model2.FileItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;

import sdk.core.AppContextHolder;

import Strings2.app.core.common.util.ImageUtils;
import cleaner.photo.app.util.common.TimeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import trade.cleanup.matrices.videocleaning.R;

public final class SelectableItemAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * toggleSelection adds and removes entries here; clearSelection empties the set without
     * resetting any item's selected flag.
     */
    public final LinkedHashSet<FileItem> selectedItems = new LinkedHashSet<>();
    /**
     * May be null; both click handlers then skip the callback but still update state.
     */
    public SelectionListener listener;

    public SelectableItemAdapter() {
        super(R.layout.video_select_item);
    }

    public static final void onItemChecked(FileItem item, SelectableItemAdapter adapter, ImageView checkIcon, View view) {
        // The flag is flipped first so that toggleSelection, the listener and the icon all see the
        // new state.
        item.setSelected(!item.isSelected());
        adapter.toggleSelection(item);
        SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectionChanged(item.isSelected());
        }
        checkIcon.setImageResource(item.isSelected() ? R.drawable.h4_ic_checked : R.drawable.h4_ic_unchecked);
    }

    public static final void onDownloadClicked(SelectableItemAdapter adapter, FileItem item, View view) {
        SelectionListener listener = adapter.listener;
        if (listener != null) {
            // The position is looked up in the adapter's current data rather than taken from the
            // clicked view holder.
            listener.onItemAction(item, adapter.getItemPosition(item));
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final FileItem item) {
        viewHolder.setText(R.id.idRes2131298596, FileSizeFormatter.formatSize(item.getTotalSize()));
        final ImageView checkIcon = viewHolder.getView(R.id.idRes2131297065);

        // Listeners are reassigned on every bind because recycled holders would otherwise keep
        // callbacks for a previously bound item.
        checkIcon.setOnClickListener(view -> onItemChecked(item, this, checkIcon, view));
        checkIcon.setImageResource(item.isSelected() ? R.drawable.h4_ic_checked : R.drawable.h4_ic_unchecked);

        viewHolder.getView(R.id.idRes2131296599).setOnClickListener(view -> onDownloadClicked(this, item, view));

        // Syncs the set with the flag as it stands at bind time.
        toggleSelection(item);

        final ImageView thumbView = viewHolder.getView(R.id.idRes2131296912);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so this container fills the row width.
        viewHolder.getView(R.id.idRes2131296590).getLayoutParams().width = -1;

        ImageUtils.loadWithCallback(AppContextHolder.getContext(), thumbView,
                item.getPath(), null, item.getUriString(), null, -1);

        final TextView downloadCount = viewHolder.getView(R.id.idRes2131298660);
        downloadCount.setText(String.valueOf(TimeFormatter.formatDurationShort(item.getDuration())));
    }

    public final void clearSelection() {
        selectedItems.clear();
    }

    public final LinkedHashSet<FileItem> getSelectedItems() {
        return selectedItems;
    }

    public final void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Does not change the flag: it adds the item when it is selected and removes it otherwise, so
     * calling it twice in a row leaves the same result.
     */
    public final void toggleSelection(FileItem item) {
        if (item.isSelected()) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
        void onItemAction(FileItem item, int position);
    }
}

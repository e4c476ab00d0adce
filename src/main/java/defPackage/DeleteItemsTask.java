/*
 * Finishes a deletion on the image selection screen when onSelected runs. It bumps a stored
 * counter, removes the deleted entries from the screen's list, passes them to SelectionManager,
 * and refreshes the grid, the toast and the delete button. It holds the copied item list (also
 * given to the parent constructor), the adapter's selected set and the owning activity. It reaches
 * the screen only through that activity's static accessors.
 */
package defPackage;

import app.base.core.util.common.ToastHelper;
import app.cleaner.feature.media.adapter.SelectableItemAdapter;
import app.common.core.ui.databinding.BannerBinding;
import cleaner.app.core.ui.selection.SelectionSizeWatcher;
import Strings2.app.core.common.state.SelectionManager;
import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.prefs.core.store.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DeleteItemsTask extends SelectionSizeWatcher {
    public final ArrayList<FileItem> items;
    public final LinkedHashSet<FileItem> selected;
    public final ImageSelectionActivity activity;

    public DeleteItemsTask(ArrayList<FileItem> items, LinkedHashSet<FileItem> selected,
            ImageSelectionActivity activity) {
        super(items);
        this.items = items;
        this.selected = selected;
        this.activity = activity;
    }

    /**
     * With 4 copied items and a stored value of 10, the counter becomes 14; a missing entry counts
     * as 0.
     */
    @Override
    public void onSelected(long j) {
        // Adds the number of handled items to the stored counter
        int count = PreferenceStore.getInstance()
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore.getInstance()
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + this.items.size());
        ImageSelectionActivity imageSelectionActivity = this.activity;
        // Every element equal to a selected entry is removed, duplicates included, through the
        // iterator so the list can shrink while it is walked.
        for (FileItem item : this.selected) {
            Iterator iterator = ImageSelectionActivity.itemsOf(imageSelectionActivity).iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next(), item)) {
                    iterator.remove();
                }
            }
        }
        SelectionManager.INSTANCE.addAllSelected(this.selected);
        SelectableItemAdapter selectionAdapter = ImageSelectionActivity.adapterOf(this.activity);
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The adapter's selection is cleared first, then the grid is reset to the screen list as
        // it stands after the removals.
        selectionAdapter.clearSelection();
        BaseQuickAdapter baseSelectionAdapter = ImageSelectionActivity.adapterOf(this.activity);
        if (baseSelectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        baseSelectionAdapter.setList(ImageSelectionActivity.itemsOf(this.activity));
        ToastHelper.show(this.activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0,
                4, null);
        // With nothing selected any more, the delete button gets the unselected background.
        ImageSelectionActivity imageSelectionActivity2 = this.activity;
        ImageSelectionActivity.callApplyBackground(imageSelectionActivity2,
                ((BannerBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity2)).subtitleText, false);
    }
}

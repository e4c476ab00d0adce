/*
 * Handles the selection event after a video is recycled: it adds the number of items to a stored
 * counter, closes the activity's confirm dialog, marks the item in SelectionManager, sets a
 * deleted result and finishes VideoPlayerActivity2.
 */
package defPackage;

import java.util.ArrayList;

import app.module.base.feature.dialog.BaseDialog;
import cleaner.app.core.ui.selection.SelectionSizeWatcher;
import Strings2.app.core.common.state.SelectionManager;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;
import lib.prefs.core.store.PreferenceStore;

public final class DeleteDoneCallback extends SelectionSizeWatcher {
    public final ArrayList<FileItem> items;
    public final VideoPlayerActivity2 activity;
    public final FileItem item;

    public DeleteDoneCallback(ArrayList<FileItem> items, VideoPlayerActivity2 activity, FileItem item,
            ArrayList<FileItem> selection) {
        super(selection);
        this.items = items;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSelected(long recycleId) {
        // A missing key reads as 0, so a first delete of one item stores 1.
        int count = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Adds items.size(), the size of the recycled list, not of the one-item selection.
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + this.items.size());
        BaseDialog dialog = VideoPlayerActivity2.getDialog(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        SelectionManager.INSTANCE.setSelected(this.item);
        // The result must be set before finish() so the caller receives deleted=true along with
        // the video JSON.
        VideoPlayerActivity2.finishWithResult(this.activity, true);
        this.activity.finish();
    }
}

/*
 * Holds, in LiveData, the list of CleanItem entries shown on a cleaning screen and applies bulk
 * edits to that list in place. removeMatching drops entries whose path matches one in a given
 * list; selectAll and deselectAll set each entry's selected flag and selected size together. These
 * edits change the stored ArrayList without calling setValue, so observers hear of them only
 * through a later setItems call. showLoadError shows a toast built from two string resources.
 */
package app.cleaner.feature.media.list;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.model2.CleanItem;

import trade.cleanup.matrices.videocleaning.R;

public final class SelectionViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<CleanItem>> items = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final LiveData<ArrayList<CleanItem>> getItems() {
        return items;
    }

    public final void setItems(ArrayList<CleanItem> data) {
        // LiveData.setValue must be called on the main thread.
        items.setValue(data);
    }

    public final void removeMatching(List<CleanItem> selected) {
        if (selected != null) {
            // For each selected entry, the whole current list is scanned, so the cost grows as
            // selected size times list size. Paths are compared with null-safe equality, so two
            // null paths count as a match. Example: paths [a, b, a] with selected [a] leave [b].
            for (CleanItem selectedItem : selected) {
                ArrayList<CleanItem> currentList = items.getValue();
                if (currentList != null) {
                    Iterator<CleanItem> iterator = currentList.iterator();
                    while (iterator.hasNext()) {
                        CleanItem dataItem = iterator.next();
                        if (Intrinsics.areEqual(selectedItem.getPath(), dataItem.getPath())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    public final void selectAll() {
        ArrayList<CleanItem> currentList = items.getValue();
        if (currentList != null) {
            for (CleanItem item : currentList) {
                item.setSelected(true);
                // The selected size is set to the full size here and reset to 0 in deselectAll, so
                // after selectAll the sum of selected sizes equals the total size.
                item.setSelectedSize(item.getSize());
            }
        }
    }

    public final void deselectAll() {
        ArrayList<CleanItem> currentList = items.getValue();
        if (currentList != null) {
            for (CleanItem item : currentList) {
                item.setSelected(false);
                item.setSelectedSize(0L);
            }
        }
    }

    public final void showLoadError(Context context) {
        if (context == null) return;

        String title = context.getString(R.string.stringRes2131821888);
        // The second resource is formatted with the first string as its argument.
        String message = context.getString(R.string.stringRes2131821885, title);
        ToastHelper.show(context, message, 0, 4, null);
    }
}

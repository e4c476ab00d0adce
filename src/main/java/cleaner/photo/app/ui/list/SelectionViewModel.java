/*
 * Keeps the list of CleanItem entries for a selection screen in LiveData and changes it in place.
 * Callers set the list through setItems, and observers of getItems receive it. checkAll,
 * uncheckAll and removeItems then edit that same list's entries without posting a new value.
 * showStatus is independent of the list and shows a toast built from a context string.
 */
package cleaner.photo.app.ui.list;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.model2.CleanItem;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.photocleaning.R;

public final class SelectionViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<CleanItem>> items = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{} ,new byte[]{});
    }

    public final LiveData<ArrayList<CleanItem>> getItems() {
        return items;
    }

    /**
     * Picks the noun for the message from status: 2 and 3 each select their own string, and null
     * or any other value keeps the default. A null context returns before any string lookup.
     */
    public final void showStatus(Integer status, Context context) {
        if (context == null) return;
        String itemTypePlural = context.getString(R.string.sn);
        if (status != null && status == 2) {
            itemTypePlural = context.getString(R.string.cysaTro);
        } else if (status != null && status == 3) {
            itemTypePlural = context.getString(R.string.Dwnowom);

        }
        ToastHelper.showToast(context, context.getString(R.string.nwgoiayE, itemTypePlural), 0, 4, null);
    }

    public final void uncheckAll() {
        ArrayList<CleanItem> currentItems = items.getValue();
        if (currentItems != null) {
            for (CleanItem item : currentItems) {
                item.setChecked(false);
                item.setSelectedSize(0L);
            }
        }
    }

    /**
     * Checking an item also sets its selected size to its full size, and unchecking sets it to 0.
     * Each entry's selected size therefore follows its checked flag.
     */
    public final void checkAll() {
        ArrayList<CleanItem> currentItems = items.getValue();
        if (currentItems != null) {
            for (CleanItem item : currentItems) {
                item.setChecked(true);
                item.setSelectedSize(item.getSize());
            }
        }
    }

    /**
     * Each passed item removes every current entry with an equal title, so duplicates go too.
     * Intrinsics.areEqual also treats two null titles as equal. For example, current [A, B, A]
     * with [A] passed leaves [B]. A null list, or no current value, does nothing.
     */
    public final void removeItems(List<CleanItem> items) {
        if (items != null) {
            for (CleanItem item2 : items) {
                ArrayList<CleanItem> currentItems = this.items.getValue();
                if (currentItems != null) {
                    Iterator<CleanItem> iterator = currentItems.iterator();
                    while (iterator.hasNext()) {
                        CleanItem currentItem = iterator.next();
                        if (Intrinsics.areEqual(item2.getTitle(), currentItem.getTitle())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    public final void setItems(ArrayList<CleanItem> items) {
        this.items.setValue(items);
    }
}

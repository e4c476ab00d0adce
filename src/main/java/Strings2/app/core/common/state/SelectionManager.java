/*
 * Holds the file list, one selected item and an ordered multi-selection set in static fields, so
 * every caller shares the same state whether it goes through INSTANCE or the fields directly; the
 * instance methods only read, replace or clear that state.
 */
package Strings2.app.core.common.state;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.data.model2.FileItem;

public final class SelectionManager {

    public static final SelectionManager INSTANCE = new SelectionManager();

    public static final ArrayList<FileItem> items = new ArrayList<>();

    public static FileItem selected;

    public static final LinkedHashSet<FileItem> selectedSet = new LinkedHashSet<>();

    /**
     * Both branches add each element of set in its iteration order; items already in selectedSet
     * keep their first position and are not added twice.
     */
    public final void addAllSelected(Set<FileItem> set) {
        if (selectedSet.isEmpty()) {
            selectedSet.addAll(set);
        } else {
            Iterator<FileItem> iterator = set.iterator();
            while (iterator.hasNext()) {
                selectedSet.add(iterator.next());
            }
        }
    }

    public final void clearItems() {
        items.clear();
    }

    public final void clearSelectedSet() {
        selectedSet.clear();
    }

    public final void clearSelection() {
        selected = null;
    }

    /**
     * Returns the live shared list, so callers' changes show up for everyone.
     */
    public final List<FileItem> getItems() {
        return items;
    }

    public final FileItem getSelected() {
        return selected;
    }

    public final LinkedHashSet<FileItem> getSelectedSet() {
        return selectedSet;
    }

    public final void setItems(List<FileItem> list) {
        // Because the list is cleared first, passing the list returned by getItems leaves it
        // empty.
        items.clear();
        items.addAll(list);
    }

    public final void setSelected(FileItem item) {
        selected = item;
    }
}

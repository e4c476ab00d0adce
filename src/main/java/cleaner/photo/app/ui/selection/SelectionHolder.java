/*
 * Shares the selected DataItem entries across the app through one static list. setSelected
 * replaces its contents, clear empties it, and every instance sees the same list.
 */
package cleaner.photo.app.ui.selection;

import java.util.ArrayList;
import java.util.List;

import app.data.model2.DataItem;

public final class SelectionHolder {

    public static final ArrayList<DataItem> selected = new ArrayList<>();

    public final static SelectionHolder instance = new SelectionHolder();

    public final void setSelected(List<DataItem> items) {
        selected.clear();
        selected.addAll(items);
    }

    /**
     * Returns the live list, not a copy, so a later setSelected or clear changes what earlier
     * callers hold.
     */
    public final List<DataItem> getSelected() {
        return selected;
    }

    public final void clear() {
        selected.clear();
    }
}

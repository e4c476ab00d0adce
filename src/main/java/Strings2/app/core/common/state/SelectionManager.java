package Strings2.app.core.common.state;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.data.model2.quadaNix_2;

public final class SelectionManager {

    public static final SelectionManager INSTANCE = new SelectionManager();

    public static final ArrayList<quadaNix_2> items = new ArrayList<>();

    public static quadaNix_2 selected;

    public static final LinkedHashSet<quadaNix_2> selectedSet = new LinkedHashSet<>();

    public final void addAllSelected(Set<quadaNix_2> set) {
        if (selectedSet.isEmpty()) {
            selectedSet.addAll(set);
        } else {
            Iterator<quadaNix_2> iterator = set.iterator();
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

    public final List<quadaNix_2> getItems() {
        return items;
    }

    public final quadaNix_2 getSelected() {
        return selected;
    }

    public final LinkedHashSet<quadaNix_2> getSelectedSet() {
        return selectedSet;
    }

    public final void setItems(List<quadaNix_2> list) {
        items.clear();
        items.addAll(list);
    }

    public final void setSelected(quadaNix_2 item) {
        selected = item;
    }
}

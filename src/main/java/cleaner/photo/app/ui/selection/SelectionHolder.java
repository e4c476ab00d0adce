package cleaner.photo.app.ui.selection;

import java.util.ArrayList;
import java.util.List;

import app.data.model2.CleanItem;

public final class SelectionHolder {

    public static final ArrayList<CleanItem> selected = new ArrayList<>();

    public final static SelectionHolder instance = new SelectionHolder();

    public final void setSelected(List<CleanItem> items) {
        selected.clear();
        selected.addAll(items);
    }

    public final List<CleanItem> getSelected() {
        return selected;
    }

    public final void clear() {
        selected.clear();
    }
}

/*
 * Holds a replaceable list that starts empty; setItems stores the given list itself and getItems
 * returns that same list cast to List<T>.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<T> {
    public List<? extends T> items = new ArrayList<>();

    public final void setItems(List<? extends T> items) {
        this.items = items;
    }

    public final List<T> getItems() {
        return (List<T>) items;
    }

    public final void setEnabled(boolean b) {
    }
}

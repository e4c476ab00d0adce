/*
 * Sorts a tree of DataItem lists in place with one comparator for the whole tree.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import app.data.model2.DataItem;
import kotlin.collections.CollectionsKt;

public final class SorterHolder {

    public static final Sorter sorter = new Sorter();

    public static final class Sorter {

        // Only the innermost level (entries without children) gets sorted.
        public final void sortRecursively(ArrayList<DataItem> items, Comparator<DataItem> comparator) {
            // Null or empty lists end the recursion, which also covers items further down whose
            // children are null.
            if (items == null || items.isEmpty()) {
                return;
            }
            // Only the first item is inspected: if it has children, every item in the list is
            // treated as a parent; if it has none, the whole list is sorted as leaves, even if
            // later items have children.
            boolean hasChildren = false;
            DataItem firstItem = items.get(0);
            Collection<DataItem> children = firstItem.getChildren();
            if (children != null && !children.isEmpty()) {
                hasChildren = true;
            }
            if (hasChildren) {
                for (DataItem item : items) {
                    sorter.sortRecursively(item.getChildren(), comparator);
                }
            } else {
                // Sorts in place, and sortWith is stable, so equal items keep their relative
                // order; for groups [A, B] that each hold leaves, A and B stay in that order while
                // each group's leaves are sorted.
                CollectionsKt.sortWith(items, comparator);
            }
        }
    }
}

/*
 * Copies scan result trees: a list of ItemGroup headers with their DataItem children, and DataItem
 * nodes with nested children. copyList rebuilds each group field by field and hands each child to
 * copyItem, which clones the node and recurses into its children, so the copies share no child
 * lists with the originals.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Collection;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

public final class ItemCopier {

    public static final Copier copier = new Copier();

    public static final class Copier {

        /**
         * Returns a new list with one fresh ItemGroup per original, copying nine fields through
         * their setters; null input gives null and an empty list gives an empty list.
         */
        public final ArrayList<ItemGroup> copyList(ArrayList<ItemGroup> original) {
            if (original == null) return null;
            ArrayList<ItemGroup> copyList = new ArrayList<>();
            for (ItemGroup item : original) {
                ItemGroup copy = new ItemGroup();
                copy.setLimit(item.getLimit());
                copy.setTitle(item.getTitle());
                copy.setDescription(item.getDescription());
                copy.setIcon(item.getIcon());
                copy.setTotalSize(item.getTotalSize());
                copy.setFileSize(item.getFileSize());
                copy.setTimestamp(item.getTimestamp());
                copy.setSubtitle(item.getSubtitle());
                copy.setType(item.getType());
                // A group with null children gets an empty list in the copy, unlike copyItem,
                // which leaves null children as null.
                ArrayList<DataItem> children = new ArrayList<>();
                Iterable<DataItem> itemChildren = item.getChildren();
                if (itemChildren != null) {
                    for (DataItem child : itemChildren) {
                        children.add(copyItem(child));
                    }
                }
                copy.setChildren(children);
                copyList.add(copy);
            }
            return copyList;
        }

        // Deep copy, including nested children.
        public final DataItem copyItem(DataItem original) {
            // clone copies every field of the item; only the child list is then deep-copied.
            DataItem copy;
            try {
                copy = (DataItem) original.clone();
            } catch (CloneNotSupportedException e) {
                // Reached only if DataItem's clone refuses; the checked exception is rethrown
                // unchecked so callers need not declare it.
                throw new IllegalStateException(e);
            }
            // Each nested level adds one recursive call, and the new list replaces the child-list
            // reference the clone still shared with the original.
            if (original.getChildren() != null) {
                ArrayList<DataItem> children = new ArrayList<>();
                Collection<DataItem> itemChildren = original.getChildren();
                for (DataItem child : itemChildren) {
                    children.add(copyItem(child));
                }
                copy.setChildren(children);
            }
            return copy;
        }
    }
}

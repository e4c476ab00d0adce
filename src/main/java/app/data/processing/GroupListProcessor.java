package app.data.processing;

import java.util.ArrayList;
import java.util.Collections;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

/**
 * Prepares a scan's group list before the configured filter merges it: each group's items are
 * put in size order, largest first, with DataItem's own comparator.
 */
public final class GroupListProcessor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void process(ArrayList<ItemGroup> groups) {
            if (groups == null) {
                return;
            }
            for (ItemGroup group : groups) {
                ArrayList<DataItem> children = group == null ? null : group.getChildren();
                if (children != null && children.size() > 1) {
                    Collections.sort(children, children.get(0));
                }
            }
        }
    }
}

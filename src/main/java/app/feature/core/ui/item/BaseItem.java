/*
 * Base list item that reports view type 0 and carries a selection flag.
 */
package app.feature.core.ui.item;

import lib.support.recycler.item.Typed;

public class BaseItem implements Typed {
    /**
     * Public and mutable; subclasses inherit it unchanged.
     */
    public boolean selected;

    @Override public int getType() {
        return 0;
    }
}

/*
 * Base list item with a public enabled flag, reporting view type 0.
 */
package app.model.base;

import lib.support.recycler.item.Typed;

public class BaseItem implements Typed {
    public boolean enabled;

    @Override
    public int getType() {
        return 0;
    }
}

/*
 * Subclass of BaseItem that reports view type 100 instead of 0.
 */
package app.model.ext;

import app.model.base.BaseItem;

public class ExtendedItem extends BaseItem {

    @Override
    public int getType() {
        return 100;
    }
}

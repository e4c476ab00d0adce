/*
 * List item that reports view type 100 and inherits the selection flag.
 */
package app.feature.core.ui.item;

public class SpecialItem extends BaseItem {
    @Override
    public int getType() {
        return 100;
    }
}

/*
 * List item that reports view type 1 and inherits the selection flag.
 */
package app.feature.core.ui.item;

public class DefaultItem extends BaseItem {
    @Override
    public int getType() {
        return 1;
    }
}

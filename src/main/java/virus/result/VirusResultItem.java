/*
 * List entry of view type 3 whose owner field links it to its presenter.
 */
package virus.result;

import scanner.list.ListItem;

public class VirusResultItem implements ListItem {
    public Owner owner;

    public interface Owner {
    }

    @Override
    public int getType() {
        return 3;
    }
}

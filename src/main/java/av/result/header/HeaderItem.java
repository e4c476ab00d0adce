/*
 * List entry of type 0 that carries a section number and an optional payload, unlike card entries,
 * which return type 1.
 */
package av.result.header;

import scanner.list.ListItem;

public class HeaderItem implements ListItem {
    public static interface HeaderPayload{}

    public int section;
    public HeaderPayload payload;

    public HeaderItem(int section) {
        this.section = section;
    }

    @Override
    public int getType() {
        return 0;
    }
}

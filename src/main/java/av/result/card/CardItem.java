/*
 * List entry of type 1 that pairs a scanned AppInfo with an optional extra marker object.
 */
package av.result.card;

import scanner.list.ListItem;
import virus.model.AppInfo;

public class CardItem implements ListItem {
    public static interface CardExtra{}
    public AppInfo appInfo;
    public CardExtra extra;

    @Override
    public int getType() {
        return 1;
    }
}

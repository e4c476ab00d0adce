package app.tasks;

import java.util.List;

import av.result.card.CardItem;
import virus.model.AppInfo;

public class TaskQueue {
    public List<CardItem> removedItems;
    public List<CardItem> pendingItems;
    public List<CardItem> cards;

    /**
     * Removes the item from the list chosen by its type and from cards; null items, null
     * info or null lists are skipped.
     */
    public void removeItem(CardItem item) {
        if (item == null) {
            return;
        }
        AppInfo info = item.appInfo;
        if (info == null) {
            return;
        }
        // Any exception from a list's remove is swallowed, so a failed removal leaves the lists as
        // they were at that point.
        try {
            // Types other than 1 and 2 touch only cards.
            switch (info.virusType) {
                case 1:
                    if (removedItems != null) {
                        removedItems.remove(item);
                    }
                    break;
                case 2:
                    if (pendingItems != null) {
                        pendingItems.remove(item);
                    }
                    break;
            }
            if (cards != null) {
                cards.remove(item);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

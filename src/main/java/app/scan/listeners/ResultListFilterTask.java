/*
 * Callable that rebuilds the result activity's pendingQueue from a copy of allItems. It stores the
 * queue's size in the static pendingCount, then asks the activity for the next item.
 */
package app.scan.listeners;

import av.result.card.CardItem;
import scanner.list.ListItem;
import com.ralrobex.av.AntivirusResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ResultListFilterTask implements Callable {
    public final AntivirusResultActivity activity;

    public ResultListFilterTask(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        this.activity.pendingQueue.clear();
        List<ListItem> snapshot = new ArrayList<>();
        snapshot.addAll(this.activity.allItems);
        for (int i = 0; i < snapshot.size(); i++) {
            ListItem item = snapshot.get(i);
            if (item == null) continue;
            // Type 1 cards are added once each, checked with contains; types 2 and 3 are added
            // every time they appear; null items and other types are skipped.
            int type = item.getType();
            if (type != 1) {
                if (type == 2) {
                    this.activity.pendingQueue.add(item);
                } else if (type == 3) {
                    this.activity.pendingQueue.add(item);
                }
            } else {
                CardItem card = (CardItem) item;
                if (!this.activity.pendingQueue.contains(card)) {
                    this.activity.pendingQueue.add(card);
                }
            }
        }
        // For example, allItems of card A (type 1), a header (type 2), card A again and a type 4
        // item give a queue of A and the header, so pendingCount is 2.
        AntivirusResultActivity.pendingCount = this.activity.pendingQueue.size();
        this.activity.requestNext();
        return null;
    }
}

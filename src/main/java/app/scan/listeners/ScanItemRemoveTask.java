/*
 * Callable that dismisses a card's app info through ClipboardUtil, then hands the card to the
 * result activity's static processItem through the callback's activity reference; it returns null.
 */
package app.scan.listeners;

import av.result.card.CardItem;
import antivirus.util.ClipboardUtil;
import com.ralrobex.av.AntivirusResultActivity;

import java.util.concurrent.Callable;

public class ScanItemRemoveTask implements Callable {
    public final ResultActivityCallback holder;
    public final CardItem item;

    public ScanItemRemoveTask(ResultActivityCallback resultActivityCallback, CardItem cardItem) {
        this.holder = resultActivityCallback;
        this.item = cardItem;
    }

    @Override
    public Object call() throws Exception {
        ClipboardUtil.dismissItem(this.item.appInfo);
        AntivirusResultActivity.processItem(this.holder.activity, this.item);
        return null;
    }
}

/*
 * Anchored popup action listener that pairs an action host from the result activity with one
 * result item; it declares no methods, only these two final references.
 */
package app.scan.listeners;

import app.detail.popup.AnchoredPopup;
import zon.result.ResultItem;
import com.ralrobex.av.AntivirusResultActivity;

public class ResultTaskHolder implements AnchoredPopup.ActionListener {
    public final AntivirusResultActivity.ActionHost activity;
    public final ResultItem item;

    public ResultTaskHolder(AntivirusResultActivity.ActionHost actionHost, ResultItem resultItem) {
        this.activity = actionHost;
        this.item = resultItem;
    }
}

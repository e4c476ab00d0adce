/*
 * Virus result item owner holding only the result activity; ResultPresenterCallback reaches the
 * activity through it.
 */
package app.scan.listeners;

import virus.result.VirusResultItem;
import com.ralrobex.av.AntivirusResultActivity;

public class ResultPresenter implements VirusResultItem.Owner {
    public final AntivirusResultActivity activity;

    public ResultPresenter(AntivirusResultActivity activity) {
        this.activity = activity;
    }
}

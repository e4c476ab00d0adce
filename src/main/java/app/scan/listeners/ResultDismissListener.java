/*
 * Dialog dismiss listener that calls the activity's static triggerRequestNext, so closing a result
 * dialog hands control back to the activity's request-next step.
 */
package app.scan.listeners;

import android.content.DialogInterface;

import com.ralrobex.av.AntivirusResultActivity;

public class ResultDismissListener implements DialogInterface.OnDismissListener {
    public final AntivirusResultActivity activity;

    public ResultDismissListener(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AntivirusResultActivity.triggerRequestNext(this.activity);
    }
}

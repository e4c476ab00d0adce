/*
 * Binds an AntivirusResultActivity to the ResultDialog.ResultListener2 callback type, keeping the
 * activity in a final field.
 */
package app.scan.listeners;

import app.detail.popup.ResultDialog;
import com.ralrobex.av.AntivirusResultActivity;

public class ResultActivityCallback implements ResultDialog.ResultListener2 {
    public final AntivirusResultActivity activity;

    public ResultActivityCallback(AntivirusResultActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles progress-dialog callbacks for the update run started from the update-available dialog,
 * setting the controller's shared cancelled flag and re-showing or dismissing its progress dialog.
 */
package antivirus.settings;

import antivirus.dialog.ScanProgressDialog;
import app.core2.DialogUtil;

public class ProgressDialogListener implements ScanProgressDialog.ProgressListener {
    public final AntivirusScanController page;

    public ProgressDialogListener(AntivirusScanController page) {
        this.page = page;
    }

    @Override
    public void onCancelled() {
        this.page.cancelled = true;
    }

    @Override
    public void onFailed() {
        if (!this.page.cancelled) {
        }
    }

    @Override
    public void onClosed() {
        this.page.cancelled = true;
        DialogUtil.dismissDialog(this.page.progressDialog);
    }

    @Override
    public void onProgress(long value) {
        // The dialog is re-shown only while not cancelled, but the progress text is still updated.
        if (!this.page.cancelled) {
            DialogUtil.showDialog(this.page.progressDialog);
        }
        if (this.page.progressDialog != null) {
            this.page.progressDialog.setProgressText((int) value);
        }
    }
}

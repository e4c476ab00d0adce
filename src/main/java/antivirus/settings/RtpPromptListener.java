/*
 * Handles the buttons of the controller's database-up-to-date notice; only the positive button
 * acts, dismissing that notice.
 */
package antivirus.settings;

import app.detail.popup.MessageDialog;
import app.core2.DialogUtil;

public class RtpPromptListener implements MessageDialog.DismissListener {
    public final AntivirusScanController page;

    public RtpPromptListener(AntivirusScanController page) {
        this.page = page;
    }

    @Override
    public void onPositiveClick() {
        DialogUtil.dismissDialog(this.page.rtpDialog);
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDismissed() {
    }
}

/*
 * Runnable that marks the top row's spinner state as 1, but only while the fast scan is at stage
 * -1. It then refreshes the activity and its adapter.
 */
package app.scan.listeners;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanIdleTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanIdleTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AntiVirusFastScanActivity scanActivity = this.activity;
        // Any other stage leaves the views untouched.
        if (scanActivity.stage != -1) {
            return;
        }
        scanActivity.topState.spinState = 1;
        AntiVirusFastScanActivity.refresh(this.activity);
        this.activity.adapter.notifyDataSetChanged();
    }
}

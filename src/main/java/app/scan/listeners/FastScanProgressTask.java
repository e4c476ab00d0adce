/*
 * Runnable that records one found item when ClipboardUtil allows it and the activity is not
 * destroyed. It sets state 2, adds one to the threat count and posts a FastScanStepTask.
 */
package app.scan.listeners;

import antivirus.util.ClipboardUtil;
import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanProgressTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanProgressTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!ClipboardUtil.shouldShowClipboardHint(this.activity)) {
            return;
        }
        if (this.activity.destroyed) {
            return;
        }
        int i = 2;
        this.activity.updateState(i);
        // The count rises before the step task is posted, so the task's title shows the new total.
        this.activity.threatCount += 1;
        this.activity.handler.post(new FastScanStepTask(this.activity));
    }
}

/*
 * Runnable that finishes the full scan's progress display. It stops the progress animator, sets
 * progress to 100 and sends message 5 to the UI handler.
 */
package app.scan.listeners;

import android.animation.ValueAnimator;

import com.ralrobex.av.AntivirusFullScanActivity;

import java.util.List;

public class FullScanCompleteTask implements Runnable {
    public final AntivirusFullScanActivity activity;

    public FullScanCompleteTask(AntivirusFullScanActivity activity, List list, String location) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ValueAnimator progressAnimator = this.activity.progressAnimator;
        // The animator is cancelled before the final value is written, so it is already stopped
        // when progress is set to 100.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        this.activity.workerProgress = 100;
        AntivirusFullScanActivity.postProgress(this.activity, 100);
        this.activity.uiHandler.sendEmptyMessage(5);
    }
}

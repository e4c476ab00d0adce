/*
 * Animator listener that forwards full scan progress only when it rises: a value above
 * workerProgress is stored and posted, and any other value is dropped.
 */
package app.scan.listeners;

import android.animation.ValueAnimator;

import com.ralrobex.av.AntivirusFullScanActivity;

public class ScanProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final AntivirusFullScanActivity activity;

    public ScanProgressListener(AntivirusFullScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values. With workerProgress 40, a value of 35 is
        // ignored and 42 is posted.
        int value = (Integer) animation.getAnimatedValue();
        if (value > this.activity.workerProgress) {
            this.activity.workerProgress = value;
            AntivirusFullScanActivity.postProgress(this.activity, value);
        }
    }
}

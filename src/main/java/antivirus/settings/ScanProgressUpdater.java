/*
 * Copies each animation frame's integer value (0 to 100) into the controller's progress dialog,
 * and cancels the animation once the shared cancelled flag is set.
 */
package antivirus.settings;

import android.animation.ValueAnimator;

public class ScanProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final AntivirusScanController page;

    public ScanProgressUpdater(AntivirusScanController page, ValueAnimator animator) {
        this.page = page;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.page.cancelled) {
            this.animator.cancel();
            return;
        }
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        // Relies on progressDialog being non-null; buildDialog creates it before starting the
        // animator.
        this.page.progressDialog.setProgress(value, false);
        this.page.progressDialog.setProgressText(value);
    }
}

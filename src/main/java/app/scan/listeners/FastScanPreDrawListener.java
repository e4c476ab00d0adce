/*
 * One-shot pre-draw listener on the activity's scan view: on the first pre-draw it unregisters
 * itself and returns true, so that frame is still drawn.
 */
package app.scan.listeners;

import android.view.ViewTreeObserver;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AntiVirusFastScanActivity activity;

    public FastScanPreDrawListener(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        this.activity.scanView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}

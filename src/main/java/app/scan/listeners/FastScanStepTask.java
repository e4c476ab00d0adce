/*
 * Runnable that advances the fast scan's display and does nothing once the activity is destroyed
 * or finishing. It moves the rows to stage 2 and turns on searching. When the scan view has no
 * width yet, it also adds a pre-draw listener. It then writes the threat count into the scan
 * view's title.
 */
package app.scan.listeners;

import com.ralrobex.av.AntiVirusFastScanActivity;
import com.ralrobex.av.R;
import com.ralrobex.av.ui.view.AnimScanView;

public class FastScanStepTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanStepTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        AntiVirusFastScanActivity scanActivity = this.activity;
        // The top and bottom rows go to state 1 and the middle row to 2, and the list scrolls to
        // position 4. Setting stage to 2 means later runs skip this block unless stage falls under
        // 2 again.
        if (scanActivity.stage < 2) {
            scanActivity.topState.spinState = 1;
            scanActivity.bottomState.spinState = 1;
            scanActivity.middleState.spinState = 2;
            scanActivity.adapter.notifyDataSetChanged();
            scanActivity = this.activity;
            scanActivity.stage = 2;
            if (scanActivity.recyclerView != null) {
                scanActivity.recyclerView.scrollToPosition(4);
            }
            this.activity.scanView.setState(3);
        }
        scanActivity = this.activity;
        // The searching flag is set before the listener is added, so later runs do not add another
        // one.
        if (!scanActivity.searching) {
            AntiVirusFastScanActivity.setSearching(scanActivity, true);
            scanActivity = this.activity;
            if (scanActivity.scanView != null) {
                int i = scanActivity.scanView.getWidth();
                // A width of 0 or less means the view has not been laid out yet, so the listener
                // waits for the pre-draw pass.
                if (i <= 0) {
                    scanActivity.scanView.getViewTreeObserver().addOnPreDrawListener(new FastScanPreDrawListener(scanActivity));
                }
            }
        }
        scanActivity = this.activity;
        AnimScanView scanView = scanActivity.scanView;
        int found = scanActivity.threatCount;
        // A null scan view throws NullPointerException.
        if (scanView == null) {
            throw null;
        }
        // With no threats the title is left as it is; with 3 threats it is set from
        // R.string.saowwo formatted with "3".
        if (found > 0) {
            String count = "" + found;
            scanView.titleText.setText(scanView.getResources().getString(R.string.saowwo, count));
        }
    }
}

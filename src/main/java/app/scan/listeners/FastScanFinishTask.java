/*
 * Runnable that closes out the fast scan's footer step. It marks the footer's spinner state as 1,
 * redraws the list and hands off to the activity's handler, then hides the footer.
 */
package app.scan.listeners;

import android.view.View;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanFinishTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanFinishTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.footerState.spinState = 1;
        this.activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.refresh(this.activity);
        // Scrolling needs a list view and a stage below 6; a stage of 6 or more leaves the
        // position as it is.
        if (this.activity.recyclerView != null) {
            if (this.activity.stage < 6) {
                this.activity.recyclerView.scrollToPosition(this.activity.stage);
            }
        }
        // The scan view changes to state 2 only when no threats were counted.
        if (this.activity.threatCount == 0) {
            this.activity.scanView.setState(2);
        }
        // Queues message 105 and drops any pending 108 messages, so a 108 posted earlier no longer
        // fires.
        this.activity.handler.sendEmptyMessage(105);
        this.activity.handler.removeMessages(108);
        this.activity.footerView.setVisibility(View.INVISIBLE);
    }
}

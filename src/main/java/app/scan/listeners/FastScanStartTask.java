/*
 * Runnable that runs only at stage 0. It marks the bottom row's spinner state as 1, refreshes the
 * activity and adapter, and scrolls the list to the current stage.
 */
package app.scan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanStartTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanStartTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AntiVirusFastScanActivity scanActivity = this.activity;
        if (scanActivity.stage != 0) {
            return;
        }
        scanActivity.bottomState.spinState = 1;
        AntiVirusFastScanActivity.refresh(this.activity);
        this.activity.adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.activity.recyclerView;
        if (recyclerView != null) {
            // Stage is read again after the refresh, and the list scrolls only when it is below 6.
            if (this.activity.stage < 6) {
                recyclerView.scrollToPosition(this.activity.stage);
            }
        }
    }
}

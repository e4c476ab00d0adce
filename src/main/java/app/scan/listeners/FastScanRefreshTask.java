/*
 * Runnable that marks the loaded row's spinner state as 1, then redraws the adapter and calls the
 * activity's static refresh.
 */
package app.scan.listeners;

import com.ralrobex.av.AntiVirusFastScanActivity;

public class FastScanRefreshTask implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public FastScanRefreshTask(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadedState.spinState = 1;
        this.activity.adapter.notifyDataSetChanged();
        AntiVirusFastScanActivity.refresh(this.activity);
    }
}

/*
 * Forwards each battery reading from a BatteryListener source to a BatteryAnalysisActivity,
 * storing it on the activity and then asking the activity to redraw.
 */
package app.battery.usage.ui;

import app.power.BatteryInfo;
import common.power.BatteryListener;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class ActivityCallback implements BatteryListener {
    public ActivityCallback(BatteryAnalysisActivity activity) {
        super();
        this.activity = activity;
    }
    public final BatteryAnalysisActivity activity;

    /** A new battery reading: the analysis screen shows it. */
    @Override
    public void onBatteryChanged(BatteryInfo info) {
        // The reading is stored before refreshUi so the redraw uses it.
        activity.batteryStatus = info;
        activity.refreshUi();
    }
}

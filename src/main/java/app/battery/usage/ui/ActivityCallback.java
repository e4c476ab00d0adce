package app.battery.usage.ui;

import com.power.PowerCallback;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class ActivityCallback implements PowerCallback {
    public ActivityCallback(BatteryAnalysisActivity activity) {
        super();
        this.activity = activity;
    }
    public final BatteryAnalysisActivity activity;
}

package app.powersaving.ui;

import support.callback.ActivityCallback;

import trade.battery.matrices.powersavingmode.PowerSavingModeActivity;

public final class ActivityHolder implements ActivityCallback {
    public final PowerSavingModeActivity activity;
    public ActivityHolder(PowerSavingModeActivity activity) { this.activity = activity; }
}

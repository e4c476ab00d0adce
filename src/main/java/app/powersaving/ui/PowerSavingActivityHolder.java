package app.powersaving.ui;

import lowpower.callback.PowerProvider;

import trade.battery.matrices.powersavingmode.PowerSavingLowPowerSettingActivity;

/**
 * Holds the power saving settings activity.
 * @see PowerProvider
 */
public final class PowerSavingActivityHolder implements PowerProvider {
    public final PowerSavingLowPowerSettingActivity activity;

    public PowerSavingActivityHolder(PowerSavingLowPowerSettingActivity activity) {
        this.activity = activity;
    }
}

/*
 * Pairs a PowerSavingLowPowerSettingActivity with the PowerModeListener type, keeping it in a
 * final field set only by the constructor; the class declares no methods of its own.
 */
package app.powersaving.ui;

import common.power.PowerModeListener;

import trade.battery.matrices.powersavingmode.PowerSavingLowPowerSettingActivity;

/**
 * Holds the power saving settings activity.
 * @see PowerModeListener
 */
public final class PowerSavingActivityHolder implements PowerModeListener {
    public final PowerSavingLowPowerSettingActivity activity;

    public PowerSavingActivityHolder(PowerSavingLowPowerSettingActivity activity) {
        this.activity = activity;
    }
}

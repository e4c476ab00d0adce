/*
 * Holds a final reference to a PowerSavingModeActivity and is typed as a PowerModeListener, adding
 * no behaviour of its own.
 */
package app.powersaving.ui;

import common.power.PowerModeListener;

import trade.battery.matrices.powersavingmode.PowerSavingModeActivity;

public final class ActivityHolder implements PowerModeListener {
    public final PowerSavingModeActivity activity;
    public ActivityHolder(PowerSavingModeActivity activity) { this.activity = activity; }
}

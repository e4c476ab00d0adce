/*
 * A PowerListener that only keeps the BatteryFragment passed in; it declares no callbacks itself.
 */
package app.battery.fragment;

import events.power.PowerListener;

public final class ChargeStateListener implements PowerListener {
    public final BatteryFragment fragment;

    public ChargeStateListener(BatteryFragment batteryFragment) {
        this.fragment = batteryFragment;
    }
}

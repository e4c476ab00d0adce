/*
 * Forwards every battery change it receives to the BatteryFragment given at construction, so the
 * fragment handles the update through its own onBatteryChanged.
 */
package app.battery.fragment;

import app.power.BatteryInfo;
import common.power.BatteryListener;

public final class ChargeStateListener implements BatteryListener {
    public final BatteryFragment fragment;

    public ChargeStateListener(BatteryFragment batteryFragment) {
        this.fragment = batteryFragment;
    }

    @Override
    public void onBatteryChanged(BatteryInfo info) {
        fragment.onBatteryChanged(info);
    }
}

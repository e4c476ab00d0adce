package common.power;

import app.power.BatteryInfo;

/** Told by {@link PowerService} each time a new battery reading arrives. */
public interface BatteryListener {
    default void onBatteryChanged(BatteryInfo info) {
    }
}

package app.battery.core.module.action;

/** What BatteryDetailsActivity does once the permission step is through. */
public enum Action {
    POWER_SAVE,
    BATTERY_MONITOR
}

package app.power;

/** Battery charging status, as BatteryManager's BATTERY_STATUS_* values. */
public enum BatteryConstants {
    BATTERY_STATUS_UNKNOWN,
    BATTERY_STATUS_CHARGING,
    BATTERY_STATUS_DISCHARGING,
    BATTERY_STATUS_NOT_CHARGING,
    BATTERY_STATUS_FULL
}

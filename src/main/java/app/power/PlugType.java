package app.power;

/** What the device is plugged into, as BatteryManager's BATTERY_PLUGGED_* values (NONE: unplugged). */
public enum PlugType {
    NONE,
    AC,
    USB,
    WIRELESS
}

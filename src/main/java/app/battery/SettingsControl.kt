package app.battery

/** Switches of the device that the power-saving modes change: each answers whether it could. */
interface SettingsControl {
    /** Sets the screen-off timeout (milliseconds). */
    fun isSet(value: Int): Boolean

    /** Turns Bluetooth on or off. */
    fun setFlag(enabled: Boolean): Boolean

    /** Turns touch feedback (haptics) on or off. */
    fun setActive(enabled: Boolean): Boolean

    /** Turns auto-rotation on or off. */
    fun setPlugged(enabled: Boolean): Boolean

    /** Sets the ring volume (percent of its maximum). */
    fun clearFlag(value: Int): Boolean

    /** Sets the screen brightness: a percentage, or the raw value when the percentage is negative. */
    fun setRange(raw: Int, value: Int): Boolean

    /** The screen brightness (0..255). */
    val level: Int

    /** Turns Wi-Fi on or off. */
    fun setWifiEnabled(enabled: Boolean): Boolean
}

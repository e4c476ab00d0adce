package app.power

/**
 * One battery reading: state from ACTION_BATTERY_CHANGED and BatteryManager, and the time
 * estimates in milliseconds (time to full charge, time left, and time left per use).
 */
data class BatteryInfo(
    val status: BatteryConstants,
    val present: Boolean,
    val isNormalTemperature: Boolean,
    val level: Int,
    val charge: Int,
    val voltage: Int,
    val temperature: Int,
    val plugType: PlugType,
    val capacity: Int,
    val chargeMah: Double,
    val health: BatteryHealth,
    val technology: String?,
    val chargeWatts: Double,
    val timeChargeFull: Long,
    val liveTime: Long,
    val deviceOnTimeVoice: Long,
    val musicTimeTalk: Long,
    val musicTimeVideo: Long,
    val musicTimeGame: Long,
    val musicTimeMusic: Long,
    val musicTimeOther: Long,
    val chargingCycle: Int,
    val chargingRemoveCycle: Int
)

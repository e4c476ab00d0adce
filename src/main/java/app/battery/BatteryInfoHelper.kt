/*
 * Turns a battery intent into a BatteryInfo snapshot. readBatteryState copies the intent extras
 * and the live current into the shared BatteryState object. buildBatteryInfo then normalizes those
 * readings, derives power, charge and runtime estimates, and reads two stored counters. Along the
 * way checkLimit sets the isNormalTemperature flag from the temperature limit and from level
 * history kept in preferences, and may send a level report through the logger. The preferences
 * handle is fetched lazily wherever it is needed; if fetching throws it stays null, reads fall
 * back to defaults and writes are skipped.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import app.power.BatteryConstants
import app.power.BatteryHealth
import app.power.BatteryInfo
import app.power.PlugType
import app.power.PowerHub
import trade.cleanup.matrices.app.sphook.SharePreferenceProxy
import kotlin.math.abs

object BatteryInfoHelper {
    /**
     * Returns true when the temperature reaches the configured maximum, or while a level drop at
     * least as large as the threshold is still unconfirmed. Otherwise it returns false, sometimes
     * after reporting the level.
     */
    fun checkLimit(level: Int, temperature: Int): Boolean {
        // Temperature arrives in tenths of a degree Celsius, so 415 becomes 41.5 before the
        // comparison.
        if ((temperature / 10f) >= PowerHub.api.configInstance.maxTemperature()) {
            return true
        }

        if (prefs == null) {
            try {
                prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
            } catch (ex: Exception) {
            }
        }

        // stored as "<timestamp>_<level>"
        val valueInfo = prefs?.getString("k_l_i", "0_0") ?: "0_0"
        // A stored value needs an underscore and numeric parts, or the destructuring and
        // conversions below throw. With the default "0_0" the last level is 0, so the drop test
        // fails for any non-negative level.
        val (lastDataUpdateTimestamp, lastLevel) = valueInfo.split("_")
        val lastUpdate = lastDataUpdateTimestamp.toLong()
        // Example: last level 80, current 70 and threshold 5 give a drop of 10, which enters the
        // pending-check logic.
        if ((lastLevel.toInt() - level) >= PowerHub.api.configInstance.levelDropThreshold()) {
            if (prefs == null) {
                try {
                    prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
                } catch (ex: Exception) {
                }
            }

            val checkHeathWakeLock = prefs?.getString("k_h_c_i", "0_0") ?: "0_0"
            val (timeCheckStamp, lastLevelHeathCheck) = checkHeathWakeLock.split("_")
            val checkTimestamp = timeCheckStamp.toLong()
            val checkLevel = lastLevelHeathCheck.toInt()
            val time = System.currentTimeMillis() - checkTimestamp
            // When no check is pending, the start time and current level are recorded and true is
            // returned until a later call decides.
            if (checkTimestamp == 0L) {
                if (prefs == null) {
                    try {
                        prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
                    } catch (ex: Exception) {
                    }
                }
                prefs?.edit()?.putString("k_h_c_i", "${System.currentTimeMillis()}_${level}")?.apply()
                return true
            }
            // After ten minutes (600000 ms), the check ends if the level has not risen above the
            // recorded one (70 recorded and 68 now gives 2 > -1). Removing the key lets the next
            // drop start a fresh check.
            if (time > 10 * 60 * 1000L && checkLevel - level > -1) {
                if (prefs == null) {
                    try {
                        prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
                    } catch (ex: Exception) {
                    }
                }
                prefs?.edit()?.remove("k_h_c_i")?.apply()
                logger.reportLevel(level)
                return false
            }
            // Within ten minutes, or once the level has risen above the recorded one, the check
            // stays pending.
            return true
        }

        // Without a qualifying drop, the level is reported only after more than the configured
        // interval since the stored timestamp; with no entry that timestamp is 0.
        if (System.currentTimeMillis() - lastUpdate > PowerHub.api.configInstance.reportInterval()) {
            logger.reportLevel(level)
        }
        return false
    }

    fun buildBatteryInfo(batteryState: BatteryState): BatteryInfo {
        val context = PowerHub.api.context
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // A voltage below 10 is taken as volts and scaled to millivolts, so 4 becomes 4000; larger
        // values pass through as millivolts.
        val voltage = if (batteryState.voltage < 10) batteryState.voltage * 1000 else batteryState.voltage

        // When the intent gave no known status, API 26 and above devices are asked directly and
        // the answer is mapped to the app's constants.
        val status = if (batteryState.status == BatteryConstants.BATTERY_STATUS_UNKNOWN && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            when (bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> BatteryConstants.BATTERY_STATUS_CHARGING
                BatteryManager.BATTERY_STATUS_DISCHARGING -> BatteryConstants.BATTERY_STATUS_DISCHARGING
                BatteryManager.BATTERY_STATUS_FULL -> BatteryConstants.BATTERY_STATUS_FULL
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> BatteryConstants.BATTERY_STATUS_NOT_CHARGING
                else -> BatteryConstants.BATTERY_STATUS_UNKNOWN
            }
        } else {
            batteryState.status
        }

        // Readings within ±1000 are taken as milliamps and scaled to microamps, so 850 becomes
        // 850000. Power is volts times amps: 4000 mV and 850000 µA give 4.0 × 0.85 = 3.4 W, made
        // absolute because the current can be negative.
        val currentNow = if (batteryState.currentNow > -1000 && batteryState.currentNow < 1000) batteryState.currentNow * 1000 else batteryState.currentNow
        val watts = (abs(voltage / 1000.0 * ( currentNow / 1000.0 / 1000.0)))

        // A zero level falls back to the capacity property, already a percentage; otherwise the
        // level is scaled by the intent scale, so 45 of 50 gives 90. With 4000 mAh capacity,
        // chargeMAh is then 3600.
        val level = if (batteryState.level == 0) bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) else (batteryState.level.toDouble() / batteryState.scale * 100.0).toInt()
        val chargeMAh = batteryState.capacity * level.toDouble() / 100
        // checkLimit returns true when the temperature limit is reached or a level drop is still
        // being checked, so this flag is false in those cases.
        val isNormalTemperature = !checkLimit(level, batteryState.temperature)

        var brightnessValue = -1
        try {
           brightnessValue = Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Brightness is capped at 255 and turned into a 0..1 fraction that weights half the screen
        // load; if the setting could not be read it stays -1.
        val screenValue = brightnessValue.toFloat().coerceAtMost(255f) / 255f
        // Each estimate divides remaining charge in mAh by a load in mA, giving hours: 3600 mAh
        // with base 200, screen 300 and full brightness gives 3600 / 350 ≈ 10.3 h. The idle
        // variant adds idle load and always counts half the screen load.
        val baseLoad =
                        (batteryState.capacity * (level / 100.0)).toDouble() / (batteryState.baseLoad + ((batteryState.screenLoad * 1.0) / 2.0) * screenValue )
        val baseWithIdleLoad =  (batteryState.capacity * (level / 100.0)).toDouble() / (batteryState.baseLoad
                    + batteryState.idleLoad +
                    ( 1.0 * batteryState.screenLoad) / 2.0)
        // Hours become milliseconds through × 3,600,000, and the fixed factors scale one of the
        // two base estimates.
        val deviceOnTime = (baseLoad * 0.95 * 60.0 * 60.0 * 1000L).toLong()
        val deviceOnIdle = (baseWithIdleLoad * 60.0 * 60.0 * 1000L).toLong()
        val musicTimeTalk = (baseLoad * (60.0) * (60.0) * 1000L).toLong()
        val musicTimeB = (0.80 * baseWithIdleLoad * (60.0) * (60.0) * 1000L).toLong()
        val musicTimeC = (baseWithIdleLoad.toDouble() * 0.885 * (60.0) * (60.0) * 1000L).toLong()
        val musicTimeD = (baseWithIdleLoad.toDouble() * 0.602 * (60.0) * (60.0) * 1000L).toLong()
        val musicTimeE = (baseWithIdleLoad.toDouble() * 0.422 * (60.0) * (60.0) * 1000L).toLong()

        val remainingLevel = (100 - level)
        // These are assumed charging rates in mA; any other plug type, including none, gets 0.
        val speedCharge = when(batteryState.plugType) {
            PlugType.AC -> 1500.0
            PlugType.USB -> 500.0
            PlugType.WIRELESS -> 400.0
            else -> 0.0
        }

        // The expression reduces to capacity / rate × remaining percent / 100 hours: 4000 mAh on
        // AC at 90% gives 4000 / 1500 × 0.10 ≈ 0.27 h, or 960000 ms. A rate of 0 divides to
        // infinity, which toLong turns into Long.MAX_VALUE.
        val timeChargeFull = (((batteryState.capacity  / speedCharge ) * 60.0 / 100.0 * (remainingLevel) / 60.0) * (60.0) * (60.0) * (1000L) * 1.0).toLong()

        // plug and unplug counters
        if (prefs == null) {
            try {
                prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
            } catch (ex: Exception) {
            }
        }
        // Both counters default to 0 when the preferences are unavailable or the keys are absent,
        // and they are only read here.
        val chargingCycle = prefs?.getInt("k_p_c_c", 0) ?: 0

        if (prefs == null) {
            try {
                prefs = SharePreferenceProxy.getSharedPreferences(PowerHub.api.context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
            } catch (ex: Exception) {
            }
        }
        val chargingRemoveCycle = prefs?.getInt("k_p_d_c", 0) ?: 0
        // Estimates map to fields as follows: liveTime gets the full base estimate and
        // deviceOnTimeVoice the 0.95 one. musicTimeTalk gets the idle estimate, while video, game,
        // music and other get its 0.80, 0.885, 0.602 and 0.422 fractions.
        return BatteryInfo(
            status = status,
            present = batteryState.present,
            isNormalTemperature = isNormalTemperature,
            level = level,
            charge = currentNow,
            voltage = voltage,
            temperature = batteryState.temperature,
            plugType = batteryState.plugType,
            capacity = batteryState.capacity,
            chargeMah = chargeMAh,
            health = batteryState.health,
            technology = batteryState.technology,
            chargeWatts = watts,
            timeChargeFull = timeChargeFull,
            liveTime = musicTimeTalk,
            deviceOnTimeVoice = deviceOnTime,
            musicTimeTalk = deviceOnIdle,
            musicTimeVideo = musicTimeB,
            musicTimeGame =  musicTimeC,
            musicTimeMusic =  musicTimeD,
            musicTimeOther = musicTimeE,
            chargingCycle = chargingCycle,
            chargingRemoveCycle = chargingRemoveCycle
        )
    }

    /**
     * Overwrites the fields of the shared BatteryState object and returns that same object, so
     * each call replaces the previous reading for every holder. Capacity and the load fields that
     * buildBatteryInfo uses are not set here.
     */
    fun readBatteryState(intent: Intent, context: Context): BatteryState {
        // Absent extras become defaults that map to unknown status, unknown health and no plug.
        BatteryState.status = when(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> BatteryConstants.BATTERY_STATUS_CHARGING
            BatteryManager.BATTERY_STATUS_DISCHARGING -> BatteryConstants.BATTERY_STATUS_DISCHARGING
            BatteryManager.BATTERY_STATUS_FULL -> BatteryConstants.BATTERY_STATUS_FULL
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> BatteryConstants.BATTERY_STATUS_NOT_CHARGING
            else -> BatteryConstants.BATTERY_STATUS_UNKNOWN
        }

        BatteryState.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        BatteryState.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        BatteryState.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        // Scale defaults to 100, so a level without a scale is read as a percentage.
        BatteryState.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        BatteryState.health = when(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
           BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealth.BATTERY_HEALTH_COLD
           BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealth.BATTERY_HEALTH_DEAD
           BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealth.BATTERY_HEALTH_GOOD
           BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealth.BATTERY_HEALTH_OVERHEAT
           BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealth.BATTERY_HEALTH_OVER_VOLTAGE
           BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealth.BATTERY_HEALTH_UNSPECIFIED_FAILURE
            else -> {BatteryHealth.BATTERY_HEALTH_UNKNOWN}
        }
        // Only the single AC, USB or wireless value is recognised; any other value maps to NONE.
        BatteryState.plugType = when(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
            BatteryManager.BATTERY_PLUGGED_AC -> PlugType.AC
            BatteryManager.BATTERY_PLUGGED_USB -> PlugType.USB
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> PlugType.WIRELESS
            else -> PlugType.NONE
        }

        // This is null when the intent carries no technology extra.
        BatteryState.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Current is read live from BatteryManager rather than the intent, in the device's own
        // unit, which buildBatteryInfo rescales.
        BatteryState.currentNow = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

        return BatteryState
    }

}

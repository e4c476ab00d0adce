package app.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import app.power.BatteryConstants
import app.power.BatteryHealth
import app.power.PlugType
import app.power.PowerHub
import app.power.battery.UsageEventEntry
import trade.cleanup.matrices.app.sphook.SharePreferenceProxy

/** The battery-record settings store, opened by BatteryInfoHelper when first needed. */
internal var prefs: SharedPreferences? = null

internal val downloadConfig = RecordPrefs

internal val logger = LevelLogger

object RecordPrefs {
    fun prefsName(): String = "battery_records"
}

/** Records a battery level: one reading in the store, and "<time>_<level>" as the last recorded. */
object LevelLogger {
    fun reportLevel(level: Int) {
        val context = PowerHub.api.context
        val now = System.currentTimeMillis()
        val battery: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val plugged = (battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
        BatteryDatabase.getInstance(context).batteryDao.insert(UsageEventEntry(now, level, plugged))
        if (prefs == null) {
            prefs = SharePreferenceProxy.getSharedPreferences(context, downloadConfig.prefsName(), Context.MODE_PRIVATE)
        }
        prefs?.edit()?.putString("k_l_i", "${now}_${level}")?.apply()
    }
}

/** The last battery broadcast read by BatteryInfoHelper.readBatteryState, and the device's load figures. */
object BatteryState {
    var status: BatteryConstants = BatteryConstants.BATTERY_STATUS_UNKNOWN
    var present: Boolean = true
    var level: Int = 0
    var scale: Int = 100
    var voltage: Int = 0
    var temperature: Int = 0
    var health: BatteryHealth = BatteryHealth.BATTERY_HEALTH_UNKNOWN
    var plugType: PlugType = PlugType.NONE
    var technology: String? = null
    var currentNow: Int = 0
    /** Battery capacity in mAh. */
    var capacity: Int = 0
    /** Average draw in mA: the device idle, with the screen at full brightness, and while idle on. */
    var baseLoad: Double = 0.0
    var screenLoad: Double = 0.0
    var idleLoad: Double = 0.0
}

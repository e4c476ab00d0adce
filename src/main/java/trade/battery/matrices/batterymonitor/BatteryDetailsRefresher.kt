package trade.battery.matrices.batterymonitor

/** Asks the activity to open the battery monitor when invoked. */
class BatteryDetailsRefresher(private val activity: BatteryDetailsActivity) : () -> Unit {
    override fun invoke() = refresh()

    private fun refresh() {
        activity.openBatteryMonitor()
    }
}

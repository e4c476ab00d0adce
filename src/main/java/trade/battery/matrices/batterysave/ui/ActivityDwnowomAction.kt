/*
 * Adapts the activity to a no-argument callback; each invocation runs its handleAction.
 */
package trade.battery.matrices.batterysave.ui

class ActivityDwnowomAction(private val activity: SaveBatteryPreCompleteActivity) : () -> Unit {
    override fun invoke() {
        activity.handleAction()
    }
}

package trade.battery.matrices.batterysave.ui

import app.power.AppItem
import kotlinx.coroutines.CoroutineScope

class LoadItemsCoroutine(private val activity: SaveBatteryPreCompleteActivity) : suspend (CoroutineScope) -> Unit? {
    // Copies every non-null item from the provider into the activity's list; null when the provider has none.
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null provider result ends early, leaving the list untouched.
        val items = AppItem.listApps(activity) ?: return null
        for (item in items) if (item != null) {
            activity.appList.add(item)
        }
        // Returning Unit rather than null tells the caller items were loaded, even when every
        // entry was null.
        return Unit
    }
}

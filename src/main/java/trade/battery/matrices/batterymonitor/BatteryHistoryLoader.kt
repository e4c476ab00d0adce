/*
 * Queries usage entries between start and end on the IO dispatcher, turns a null result into an
 * empty list, then passes it to callback.
 */
package trade.battery.matrices.batterymonitor

import app.power.PowerHub
import app.power.UsageEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistory(callback: (List<UsageEntry>) -> Unit, start: Long, end: Long) {
    val list = withContext(Dispatchers.IO) { UsageEntry.queryEntries(PowerHub.api.context, start, end) ?: emptyList() }
    callback(list)
}

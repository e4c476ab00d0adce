/*
 * Loads raw usage events between startMillis and endMillis on Dispatchers.IO, then passes the
 * unfiltered list to the listener without splitting it into spans.
 */
package app.battery

import app.power.PowerHub
import app.power.battery.UsageEventEntry
import app.power.callback.RecordsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordFetcher(
        private val startMillis: Long,
        private val endMillis: Long,
        private val callback: RecordsListener<List<UsageEventEntry>>,
) {
    suspend fun fetch() {
        val list = withContext(Dispatchers.IO) {
            BatteryDatabase.getInstance(PowerHub.api.context)
                    .batteryDao.queryRecords(startMillis, endMillis)
        }
        callback.onResult(list)
    }
}

package trade.battery.matrices.batterymonitor

import app.power.UsageRecord
import app.power.UsageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistory(callback: (List<UsageRecord>) -> Unit, start: Long, end: Long) {
    val list = withContext(Dispatchers.IO) { UsageRepository.Companion.queryRecords(start, end) }
    callback(list)
}

package com.power

import app.battery.FilteredRecordFetcher
import app.battery.RecordFetcher
import app.power.ChargeRecord
import app.power.DailyStat
import app.power.PowerHub
import app.power.UsageEntry
import app.power.battery.UsageEventEntry
import app.power.callback.RecordsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Queries over the battery-record store (readings, charge and discharge spans, days) and over the
 * system's app usage stats; each answers its listener on the main thread.
 */
class PowerStats private constructor() {

    class Api internal constructor() {
        private val scope = MainScope()

        /** The recorded readings from start to end, oldest first. */
        fun queryStatsList(start: Long, end: Long, listener: RecordsListener<List<UsageEventEntry>>) {
            scope.launch { RecordFetcher(start, end, listener).fetch() }
        }

        /** The charging spans from start to end, oldest first. */
        fun queryEvents(start: Long, end: Long, listener: RecordsListener<List<ChargeRecord>>) {
            scope.launch { FilteredRecordFetcher(start, end, true, listener).fetch() }
        }

        /** The last charging span, or null when none is recorded. */
        fun queryLatest(listener: RecordsListener<ChargeRecord?>) {
            scope.launch {
                val spans = spans(0L, System.currentTimeMillis(), true)
                listener.onResult(spans.maxByOrNull { it.timestamp })
            }
        }

        /** The time spent on battery from start to end, in milliseconds. */
        fun queryTotalTime(start: Long, end: Long, listener: RecordsListener<Long>) {
            scope.launch {
                listener.onResult(spans(start, end, false).sumOf { it.duration })
            }
        }

        /** One [DailyStat] per day from start to end, the latest day first. */
        fun collectBatteryHistory(start: Long, end: Long, listener: RecordsListener<List<DailyStat>>) {
            scope.launch {
                val discharges = spans(start, end, false)
                val charges = spans(start, end, true)
                val days = ArrayList<DailyStat>()
                var day = dayStart(end)
                while (day + DAY_MILLIS > start) {
                    val next = day + DAY_MILLIS
                    val onBattery = discharges.filter { it.timestamp in day until next }
                    days.add(DailyStat(day,
                            onBattery.sumOf { it.duration },
                            onBattery.sumOf { it.startLevel - it.endLevel },
                            charges.count { it.timestamp in day until next }))
                    day -= DAY_MILLIS
                }
                listener.onResult(days)
            }
        }

        /** Per day (midnight -> milliseconds) from start to end, the time apps were used in the foreground. */
        fun queryUsageMap(start: Long, end: Long, listener: RecordsListener<Map<Long, Long>>) {
            scope.launch {
                val map = withContext(Dispatchers.IO) {
                    val context = PowerHub.api.context
                    val result = LinkedHashMap<Long, Long>()
                    var day = dayStart(end)
                    while (day + DAY_MILLIS > start) {
                        val entries = UsageEntry.queryEntries(context, maxOf(day, start), minOf(day + DAY_MILLIS, end))
                        result[day] = entries?.sumOf { it.usageTime } ?: 0L
                        day -= DAY_MILLIS
                    }
                    result
                }
                listener.onResult(map)
            }
        }

        private suspend fun spans(start: Long, end: Long, charging: Boolean): List<ChargeRecord> {
            var spans: List<ChargeRecord> = emptyList()
            FilteredRecordFetcher(start, end, charging, RecordsListener { spans = it }).fetch()
            return spans
        }

        private fun dayStart(time: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    companion object {
        private const val DAY_MILLIS = 86_400_000L

        @JvmField
        val api = Api()
    }
}

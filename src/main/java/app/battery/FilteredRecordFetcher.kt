/*
 * Loads usage events for a time window off the main thread, splits them into continuous charge or
 * discharge spans and hands the filtered records to the listener. fetch runs the query and the
 * splitting on Dispatchers.IO, then calls the listener back in the calling coroutine's context.
 * The reversed flag reorders nothing: it is passed as the plugged state the spans must match, so
 * true yields charging spans and false discharging ones.
 */
package app.battery

import app.power.ChargeRecord
import app.power.PowerHub
import app.power.battery.UsageEventEntry
import app.power.callback.RecordsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/** Splits raw usage events into charge or discharge span records and keeps spans
 *  of at least one minute that show a level change. */
class FilteredRecordFetcher(
        private val startMillis: Long,
        private val endMillis: Long,
        private val reversed: Boolean,
        private val callback: RecordsListener<List<ChargeRecord>>,
) {
    suspend fun fetch() {
        val list = withContext(Dispatchers.IO) {
            sortFinalizedRecords(
                    BatteryDatabase.getInstance(PowerHub.api.context)
                            .batteryDao.queryRecords(startMillis, endMillis),
                    reversed
            )
        }
        callback.onResult(list)
    }

    private fun sortFinalizedRecords(
            rawRecords: Collection<UsageEventEntry?>,
            charging: Boolean
    ): List<ChargeRecord> {
        // 先将所有充放电记录拆分出来
        val records = ArrayList<ChargeRecord>()
        if (!rawRecords.isEmpty()) {
            // Index access needs a list, obtained by casting; with fewer than two events no span
            // can form and the result is empty.
            val recordList = rawRecords as ArrayList<UsageEventEntry?>
            if (recordList.size > 1) {
                // 相邻两条记录之间被视为连续的电量变化
                val levelSteps = if (charging) arrayOf(0, 1, 2) else arrayOf(0, -1, -2)
                var startIndex = -1
                var i = 0
                // Example while discharging, levels 80, 79, 77, 70, 69, all unplugged: the steps
                // -1 and -2 are allowed, the -7 jump closes a span over events 0..2 and restarts
                // at 3, and the final event closes 3..4.
                while (i < recordList.size) {
                    if (startIndex == -1) {
                        // 记录开始
                        if (recordList[i]!!.isPlugged == charging) {
                            startIndex = i
                        }
                    } else if (recordList[i]!!.isPlugged != charging) {
                        // 充电器状态改变，满足当前记录的结束条件
                        // 根据开始的位置，以及状态改变的位置 - 1，
                        // 来生成一条记录
                        if (i - 1 > startIndex) {
                            records.add(SampleBuilder.createSample(recordList[startIndex]!!, recordList[i - 1]!!))
                        }
                        // 重置开始位置
                        startIndex = -1
                    } else {
                        // 电量变化在允许范围内，记录继续
                        if (levelSteps.contains(recordList[i]!!.level - recordList[i - 1]!!.level)) {
                            // 到结尾了，生成记录
                            if (i == recordList.size - 1 && i > startIndex) {
                                records.add(SampleBuilder.createSample(recordList[startIndex]!!, recordList[i]!!))
                            }
                        } else {
                            // 电量突变，结束当前记录并从此处重新开始
                            if (i - 1 > startIndex) {
                                records.add(SampleBuilder.createSample(recordList[startIndex]!!, recordList[i - 1]!!))
                            }
                            // The event where the jump occurs opens the next span; a span needs at
                            // least two events, so a jump on the very last event leaves it
                            // unrecorded.
                            startIndex = i
                        }
                    }
                    i++
                }
            }
        }

        // 筛选出时间在一分钟以上，且电量有变化的有效记录
        val finalizedRecords = ArrayList<ChargeRecord>()
        for (chargeRecord in records) {
            if (chargeRecord.getDuration() >= 60000L && abs(chargeRecord.getStartLevel() - chargeRecord.getEndLevel()) >= 1) {
                finalizedRecords.add(chargeRecord)
            }
        }
        return finalizedRecords
    }
}

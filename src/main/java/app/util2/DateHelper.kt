package app.util2

import java.text.SimpleDateFormat

object DateHelper {
    /**
     * The shared SimpleDateFormat is mutated by formatDate and is not thread-safe, so formatDate
     * locks it while applying its pattern and formatting.
     */
    var dateFormat = SimpleDateFormat.getDateInstance() as SimpleDateFormat

    fun daysSince(timestampMs: Long): Long {
        val now = System.currentTimeMillis()
        val diffMs = now - timestampMs
        // Integer division truncates, so 47 hours gives 1 day. A future timestamp gives a negative
        // count.
        return diffMs / (24L * 60L * 60L * 1000L)
    }

    object DateFormatter {

        fun formatDate(timestamp: Long): String {
            return try {
                // The pattern is reapplied on every call because dateFormat is a public var that
                // other code may reconfigure.
                val format = dateFormat
                synchronized(format) {
                    format.applyPattern("yyyy-MM-dd")
                    format.format(timestamp) ?: ""
                }
            } catch (ignored: Throwable) {
                ""
            }
        }
    }
}

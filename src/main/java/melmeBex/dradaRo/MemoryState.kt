package melmeBex.dradaRo

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Memory a memory clean can release: the memory (PSS) held by the other running app processes
 * ActivityManager lists. 0 when it lists none but this app (as on Android 5.1 and later).
 */
class MemoryState(context: Context) {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val releasableSize: Long
        get() {
            val pids = activityManager.runningAppProcesses.orEmpty().map { it.pid }.filter { it != Process.myPid() }
            if (pids.isEmpty()) return 0L
            return activityManager.getProcessMemoryInfo(pids.toIntArray()).sumOf { it.totalPss.toLong() } * 1024L
        }
}

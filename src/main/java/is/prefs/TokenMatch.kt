package `is`.prefs

import bravidex.engine.AveScanner
import core.apps.AppInfo
import cysaTro.MivaRex.RemoteService
import `is`.`is`.ScanDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * The token match of a batch of entries (ScanHandler's message 6), run off the engine's looper:
 * each entry is looked up in the virus database by its package, version and permission tokens
 * until the request is cancelled, then the entries are reported (99 when cancelled, else 0). The
 * batch size the client gave travels with the request; the local lookup takes the whole list.
 */
fun runTokenMatch(entries: List<AppInfo>?, handler: ScanHandler, request: ScanRequest,
        callback: RemoteService?, scope: CoroutineScope, batchSize: Byte) {
    val cancelled = CancelCheckLambda(request)
    val database = ScanDatabase(handler.context)
    try {
        for (entry in entries.orEmpty()) {
            if (cancelled()) {
                break
            }
            AveScanner.instance.scanEntry(database, entry)
        }
    } catch (e: Exception) {
    }
    database.close()
    try {
        handler.removeRequest(request.id)
        callback?.reportResult(if (cancelled()) 99 else 0, entries)
    } catch (th: Throwable) {
    }
}

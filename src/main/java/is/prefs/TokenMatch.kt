package `is`.prefs

import core.apps.AppInfo
import cysaTro.MivaRex.RemoteService
import `is`.quadaNix.ScanUploader
import kotlinx.coroutines.CoroutineScope

/**
 * The cloud check of a batch of entries (ScanHandler's message 6), run off the engine's looper:
 * ScanUploader prepares the entries the server needs more of and posts them to the scan server
 * until the request is cancelled; the entries are then reported with its code (99 when cancelled,
 * 0 when done or nothing was to be sent, else the server's or the connection's failure). Samples
 * the server asks for go back to the engine, which queues their upload. The batch size the client
 * gave travels with the request; the uploader takes the whole list.
 */
suspend fun runTokenMatch(entries: List<AppInfo>?, handler: ScanHandler, request: ScanRequest,
        callback: RemoteService?, scope: CoroutineScope, batchSize: Byte) {
    val code = ScanUploader(handler.context, handler).scanFiles(entries.orEmpty(), CancelCheckLambda(request))
    try {
        handler.removeRequest(request.id)
        callback?.reportResult(code, entries)
    } catch (th: Throwable) {
    }
}

/*
 * Suspending job that delivers one scan event first to each listener in a snapshot of the
 * registered list, then to the callback given for this scan, when it is not null.
 */
package melmeBex.dradaRo

import android.os.Bundle
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import kotlinx.coroutines.CoroutineScope

class DispatchEventJob(
    val callback: ScanCallback?,
    val type: ScanType,
    val event: String,
    val timestamp: Long,
    val bundle: Bundle?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScanSdk.snapshotListeners()
            ?.forEach { registered -> (registered as ScanCallback?)?.onEvent(type, event, timestamp, bundle) }
        callback?.onEvent(type, event, timestamp, bundle)
    }
}

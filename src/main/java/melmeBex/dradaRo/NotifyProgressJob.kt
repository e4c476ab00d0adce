/*
 * Suspending job that reports one progress value for a scan type to each listener in a snapshot of
 * the registered list, then to this scan's own callback, if any.
 */
package melmeBex.dradaRo

import app.scan.core.ScanCallback
import app.scan.core.ScanType
import kotlinx.coroutines.CoroutineScope

class NotifyProgressJob(
    val callback: ScanCallback?,
    val type: ScanType,
    val progress: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScanSdk.snapshotListeners()
            ?.forEach { registered -> (registered as ScanCallback?)?.onProgress(type, progress) }
        callback?.onProgress(type, progress)
    }
}

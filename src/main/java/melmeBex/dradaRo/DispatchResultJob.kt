/*
 * Suspendable job that reports a batch, building one from the shared item list when no request was
 * given, along with the timeout flag.
 */
package melmeBex.dradaRo

import app.scan.core.ScanType
import app.data.model2.ItemGroup
import app.request.BatchRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class DispatchResultJob(
    val request: BatchRequest?,
    val type: ScanType,
    val items: AtomicReference<ArrayList<ItemGroup>?>,
    val reporter: ReportingListener,
    val timedOut: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When request is null, items must hold a non-null list or the !! throws.
        val payload = request ?: BatchRequest(type, items.get()!!)
        reporter.onReport(type, payload, timedOut)
    }
}

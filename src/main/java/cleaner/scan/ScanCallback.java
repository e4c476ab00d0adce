/*
 * Wraps the caller's runner for a media scan: every finish clears MediaScanner.running and is
 * forwarded to the wrapped runner with the result dropped and the message kept. For a MEDIA finish
 * it first moves the items gathered in the TaskQueues into ScanCaches and empties the source
 * queues. Progress calls are ignored.
 */
package cleaner.scan;

import android.os.Bundle;

import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import queue.registry.TaskQueues;
import app.scan.ScanCaches;
import app.scan.ScanItem;
import app.scan.TypedScanResult;


public final class ScanCallback extends ScanRunner {

    public final ScanRunner scanRunner;

    public ScanCallback(ScanRunner runner) {
        this.scanRunner = runner;
    }

    @Override
    public void onFinished(app.scan.core.ScanType kind, ScanType type, TypedScanResult result, Bundle message) {
        ScanRunner parent = this.scanRunner;
        MediaScanner.running = false;
        if (type == ScanType.MEDIA) {
            // Move the freshly found items into the shared caches, skipping already known keys
            for (ScanItem item : TaskQueues.scanQueue) {
                if (!ScanCaches.pathCountsA.containsKey(item.extension)) {
                    ScanCaches.imageQueue.add(item);
                }
            }
            TaskQueues.scanQueue.clear();
            for (ScanItem item : TaskQueues.videoQueue) {
                if (!ScanCaches.pathCountsA.containsKey(item.extension)) {
                    ScanCaches.videoQueue.add(item);
                }
            }
            TaskQueues.videoQueue.clear();
            for (ScanItem item : TaskQueues.audioQueue) {
                if (!ScanCaches.pathCountsA.containsKey(item.extension)) {
                    ScanCaches.audioQueue.add(item);
                }
            }
            TaskQueues.audioQueue.clear();
            for (ScanItem item : TaskQueues.doneQueue) {
                ScanCaches.docQueue.add(item);
            }
            TaskQueues.doneQueue.clear();
            for (ScanItem item : TaskQueues.pendingQueue) {
                if (!ScanCaches.pathCountsC.containsKey(item.extension)) {
                    ScanCaches.apkQueue.add(item);
                }
            }
            TaskQueues.pendingQueue.clear();
        }
        // Forwarded only after the caches are filled, so the parent already sees the moved items
        // when it handles MEDIA.
        parent.onFinished(kind, type, null, message);
    }

    @Override
    public void onProgress(app.scan.core.ScanType kind, ScanType type, int pct, String label, long total, Bundle metadata) {
    }
}

/*
 * Body of the scan-file-index thread. It walks the file index, turns each indexed item into a
 * FULL_SCAN report through the shared merger, and then counts down the latch that SdCardScanTask
 * waits on.
 */
package cleaner.scan;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import app.scan.core.ScanType;
import app.clean.group.ScanRunner;
import app.scan.ScanItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexTask extends Lambda implements Function0 {

    public final Context context;
    public final CountDownLatch latch;
    public final ScanResultMerger flusher;
    public final ScanType scanType;

    public IndexTask(Context context, CountDownLatch latch, ScanResultMerger flusher, ScanType scanType) {
        super(0);
        this.context = context;
        this.latch = latch;
        this.flusher = flusher;
        this.scanType = scanType;
    }

    public static final void reportItem(ScanResultMerger flusher, ScanType scanType, ScanItem indexedPath) {
        if (indexedPath != null) {
            // Same call and fixed trailing arguments as SdCardScanTask.resolveAndReport, so
            // indexed items and walked files reach the merger in one form; null items are skipped.
            ScanRunner.scan(flusher, scanType, app.clean.group.ScanType.FULL_SCAN,
                    indexedPath.typeCode, indexedPath.extension,
                    indexedPath.modifiedTime, null, 32, null);
        }
    }

    @Override
    public Object invoke() {
        runBody();
        return Unit.INSTANCE;
    }

    public final void runBody() {
        ScanController.fileIndexer.indexFiles(context, indexedPath -> reportItem(flusher, scanType, indexedPath));
        // Runs only after indexFiles returns; if it throws, the latch stays up and the waiting
        // scan goes on after its ten-second timeout.
        latch.countDown();
    }
}

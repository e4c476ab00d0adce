/*
 * Body of the scan-sdcard thread. It picks a folder depth from the scan config, clears ScanQueues,
 * starts IndexTask on its own thread, then walks the searchable storage paths with the type's
 * FileScanner and reports each resolved task to the merger. After the walk it waits on the latch
 * for the index pass and calls the merger's onFinished, which moves the queues into the caches.
 */
package cleaner.scan;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.clean.group.ScanRunner;
import app.fileindex.ScanQueues;
import app.fileindex.SourceResolver;
import app.scan.ScanItem;
import app.scan.StorageLocator;
import file.scanner.FileScanner;
import file.scanner.ScanTask;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SdCardScanTask extends Lambda implements Function0 {

    public final Context context;
    public final ScanType scanType;
    public final ObjectRef<FileScanner> scanStateRef;
    public final ScanResultMerger merger;

    public SdCardScanTask(Context context, ScanType scanType, ObjectRef<FileScanner> scanStateRef,
                          ScanResultMerger merger) {
        super(0);
        this.context = context;
        this.scanType = scanType;
        this.scanStateRef = scanStateRef;
        this.merger = merger;
    }

    @Override
    public Object invoke() {
        runBody();
        return Unit.INSTANCE;
    }

    public final void runBody() {
        List volumePaths = StorageLocator.finder.getSearchablePaths(context);
        // Only FAST_SCAN uses the scan file level; every other type, a deep scan included, uses
        // the deep level.
        int depth = scanType == ScanType.FAST_SCAN
                ? ScanSdk.helper.getScanConfig().getScanFileLevel()
                : ScanSdk.helper.getScanConfig().getDeepScanFileLevel();

        // Anything left in ScanQueues before this point is dropped here, so the merger's later
        // copy does not pick it up.
        ScanQueues.INSTANCE.clearAll();
        SourceResolver sourceResolver = new SourceResolver();
        CountDownLatch latch = new CountDownLatch(1);

        ThreadsKt.thread(true, false, null, "scan-file-index", -1, new IndexTask(context, latch, merger, scanType));

        // The walk runs on this thread, so the ten-second latch wait starts only after it returns,
        // not when the index thread starts.
        scanStateRef.element.scan(context, volumePaths, depth,
                item -> resolveAndReport(sourceResolver, merger, scanType, item));

        // give the index pass up to ten seconds before reporting completion
        try { latch.await(10L, TimeUnit.SECONDS); } catch (InterruptedException ignored) {}

        // Reached whether the latch hit zero or the wait timed out, since await's result is not
        // checked and an interrupt is swallowed.
        merger.onFinished(scanType, app.clean.group.ScanType.FULL_SCAN, null, null);
    }

    public static final void resolveAndReport(SourceResolver resolver, ScanResultMerger flusher,
                                              ScanType type, ScanTask task) {
        // Tasks the resolver maps to null are dropped without any report.
        ScanItem item = resolver.resolveRequest(task);
        if (item != null) {
            ScanRunner.scan(flusher, type, app.clean.group.ScanType.FULL_SCAN,
                    item.typeCode, item.extension, item.modifiedTime, null, 32, null);
        }
    }
}

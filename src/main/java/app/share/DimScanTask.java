/*
 * Runs the finder held in DimScanner.similarFinder over a flat list of image items, caches the
 * result under code 135 and reports it. The task runs on its own thread, started by
 * DimScanner.access$scanDim. DimScanner.dimScanRunning is shared state: the task returns without
 * doing anything while it is set, and otherwise sets it before scanning and clears it after. The
 * runner field only decides whether a result is reported, while the report itself goes to
 * DimScanner.resultCallback.
 */
package app.share;

import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.group.ScanRunner;
import app.scan.core.ScanType;
import app.clean.api.ItemFinder;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DimScanTask extends Lambda implements Function0
{
    public final ScanRunner runner;
    public final app.scan.core.ScanType request;
    public final CopyOnWriteArrayList<ScanItem> items;

    public DimScanTask(ScanRunner runner, app.scan.core.ScanType request, CopyOnWriteArrayList<ScanItem> items) {
        super(0);
        this.runner = runner;
        this.request = request;
        this.items = items;
    }

    @Override
    public Object invoke() {
        // ImageScanTask passes a null runner when it has already sent a cached code-135 result, so
        // that run only refreshes the cache.
        boolean isComplete = (runner == null);

        if (!DimScanner.dimScanRunning) {
            DimScanner scanner = DimScanner.instance;
            DimScanner.dimScanRunning = true;
            scanner = DimScanner.instance;
            app.scan.core.ScanType request = this.request;
            CopyOnWriteArrayList items = this.items;
            // The single root item the finder returns is wrapped as the only item of a code-135
            // result. A null return leaves typedResult with its initial items and totalSize.
            ScanItem result = ((ItemFinder)DimScanner.similarFinder.getValue()).scan(items);
            TypedScanResult typedResult = new TypedScanResult(135);
            if (result != null) {
                CopyOnWriteArrayList updatedList = new CopyOnWriteArrayList();
                updatedList.add(result);
                typedResult.setItems(updatedList);
                typedResult.totalSize = ScanUtils.sumSizes(typedResult.items);
            }

            // Only a root that has at least one child is stored in the cache. An empty scan is
            // still reported below but is not stored.
            if (typedResult.items.size() != 0 && ((ScanItem)typedResult.items.get(0)).children != null) {
                CopyOnWriteArrayList children = ((ScanItem)typedResult.items.get(0)).children;
                Intrinsics.checkNotNull(children);
                if (children.size() != 0) {
                    ScanResultCache.instance.putResult(135, typedResult);
                }
            }

            app.clean.group.ScanType resultType = app.clean.group.ScanType.IMAGE;
            scanner = DimScanner.instance;
            DimScanner.dimScanRunning = false;
            // Results go through the shared callback only when this task was started with one
            if (!isComplete) {
                // This reads the callback ImageScanTask stored, not the runner field, so a later
                // image scan that replaced it gets this report.
                ScanRunner callback = DimScanner.resultCallback;
                if (callback != null) {
                    callback.onFinished(request, resultType, typedResult, null);
                }
            }
        }

        return Unit.INSTANCE;
    }

}

/*
 * Computes a releasable-memory figure on the thread MemoryScanner starts. invoke serves cached
 * result 106 when it has items. Otherwise it builds one ScanItem with type code 9 whose
 * modifiedTime holds the releasable size from the memory state, or an estimate from the installed
 * package count. It wraps that item in a new result 106 with the same size as total and reports it
 * as MEMORY.
 */
package cleaner.scan;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.BundleHelper;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.util2.AppPackageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemoryScanTask extends Lambda implements Function0 {
    public final ScanRunner delegate;
    public final app.scan.core.ScanType session;

    public MemoryScanTask(ScanRunner scanRunner, app.scan.core.ScanType session) {
        super(0);
        this.delegate = scanRunner;
        this.session = session;
    }

    @Override
    public Object invoke() {
        {
            TypedScanResult cached = ScanResultCache.instance.getResult(106);

            if (cached != null && !cached.items.isEmpty()) {
                this.delegate.onFinished(this.session, ScanType.MEMORY, cached, BundleHelper.factory.createCacheBundle(true));
            } else {
                CopyOnWriteArrayList<ScanItem> items = new CopyOnWriteArrayList<>();
                long delta = ScanSdk.helper.getMemoryState().getReleasableSize();
                ScanItem item = new ScanItem();
                item.typeCode = 9;
                item.isEnabled = true;
                item.isVisible = true;
                // Only exactly zero triggers the estimate; any other value, negative included, is
                // used as is.
                if (delta != 0L) {
                    item.modifiedTime = delta;
                } else {
                    // Estimate half a megabyte per installed package.
                    long count = (long) (AppPackageUtils.INSTANCE.listInstalledPackages(ScanSdk.helper.getContext()).size() * 0.5 * 1024 * 1024);
                    // With 40 packages the estimate is 40 × 0.5 × 1024 × 1024 = 20,971,520, and
                    // the cast drops any fraction.
                    item.modifiedTime = count;
                }

                items.add(item);
                TypedScanResult result = new TypedScanResult(106);
                result.setItems(items);
                result.totalSize = item.modifiedTime;
                long startMs = SystemClock.elapsedRealtime();
                // Unlike the cache-hit path, a null bundle is passed.
                this.delegate.onFinished(this.session, ScanType.MEMORY, result, null);
            }

            return Unit.INSTANCE;
        }
    }
}

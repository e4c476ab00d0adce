/*
 * Runs one scan pass that picks a single item from the given list with the shared combined finder
 * and wraps it as a typed result under code 134. The result is cached when the picked item has a
 * non-empty child list. It is then reported to the stored result callback under the image
 * category. A static running flag skips the whole pass if one is already in progress.
 */
package app.share;

import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.core.FileType;
import app.clean.group.ScanRunner;
import app.scan.core.ScanType;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;

import app.clean.api.ItemFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDispatchTask extends Lambda implements Function0 {

    public final ScanRunner runner;
    public final ScanType scanType;
    public final CopyOnWriteArrayList<ScanItem> items;

    public EventDispatchTask(ScanRunner runner, ScanType scanType, CopyOnWriteArrayList<ScanItem> items) {
        super(0);
        this.runner = runner;
        this.scanType = scanType;
        this.items = items;
    }

    @Override
    public Object invoke() {
        boolean noRunner = false;

        // The runner passed in is only tested for null: when it is null the callback is skipped,
        // and otherwise the callback used is DimScanner.resultCallback, not this runner.
        if (runner == null) {
            noRunner = true;
        }

        // Only one dispatch runs at a time
        if (!DimScanner.scanRunning) {
            DimScanner.scanRunning = true;

            {
                ScanType scanTypeFinal = this.scanType;

                ItemFinder finder = (ItemFinder) DimScanner.combinedFinder.getValue();
                ScanItem picked = finder.scan(this.items);

                TypedScanResult typed = new TypedScanResult(134);

                if (picked != null) {
                    CopyOnWriteArrayList<ScanItem> list = new CopyOnWriteArrayList<ScanItem>();
                    list.add(picked);
                    typed.setItems(list);

                    typed.totalSize = ScanUtils.sumSizes(typed.items);
                }

                // Caches only when the picked item has a non-empty child list; an item with no
                // children is still reported but not stored.
                if (typed.items.size() != 0 && typed.items.get(0).children != null) {
                    CopyOnWriteArrayList<ScanItem> childList = typed.items.get(0).children;
                    Intrinsics.checkNotNull(childList);

                    if (childList.size() != 0) {
                        ScanResultCache.instance.putResult(134, typed);
                    }
                }

                app.clean.group.ScanType category = app.clean.group.ScanType.IMAGE;

                // The flag is cleared before the callback runs, so a pass started from inside the
                // callback is not skipped.
                DimScanner.scanRunning = false;

                if (!noRunner) {
                    ScanRunner sRunner = DimScanner.resultCallback;
                    if (sRunner != null) {
                        sRunner.onFinished(scanTypeFinal, category, typed, null);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}

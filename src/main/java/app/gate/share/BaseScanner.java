/*
 * Queues TimeoutListener callbacks and then asks the scan helper to clean the given data items.
 * When the helper reports a size, the code calls ResourceDao.startScan with the subclass's scan
 * type and a derived value. It then notifies every queued listener with that size and empties the
 * queue. Subclasses supply only getScanType.
 */
package app.gate.share;

import android.content.Context;
import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.scan.core.ScanListener;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseScanner {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Built on first getValue through PendingCallbacksFactory, so each scanner gets its own list.
     * SYNCHRONIZED mode stops two threads from creating two lists, but the list itself is guarded
     * by locking on it.
     */
    public final Lazy pendingCallbacks = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PendingCallbacksFactory.INSTANCE);

    public static final List<TimeoutListener> getPendingCallbacks(BaseScanner scanner) {
        return scanner.getCallbacks();
    }

    public final void startScan(final Context ctx, final long startTime, final ArrayList<DataItem> paths, final TimeoutListener callback) {
        synchronized (getCallbacks()) {
            // The callback is queued before cleaning starts. Because the drain below empties the
            // whole list, a callback queued by an earlier call that has not finished is also
            // notified by whichever size update arrives first.
            getCallbacks().add(callback);
        }

        ScanSdk.helper.cleanItems(paths, new ScanListener() {
            @Override
            public void onSizeUpdated(long totalSize, boolean isOk) {
                // The value passed is startTime minus the reported size, e.g. 5000 and 1200 give
                // 3800.
                ResourceDao.Companion.get().startScan(ctx, getScanType(), startTime - totalSize);

                // every waiting listener is notified once and then dropped
                synchronized (getPendingCallbacks(BaseScanner.this)) {
                    Iterator<TimeoutListener> iter = getPendingCallbacks(BaseScanner.this).iterator();
                    while (iter.hasNext()) {
                        iter.next().onTimeout(totalSize);
                        iter.remove();
                    }
                }
            }

            @Override
            public void onFilesFound(List<String> list, long totalSize) {
            }
        });
    }

    public final List<TimeoutListener> getCallbacks() {
        return (List<TimeoutListener>) this.pendingCallbacks.getValue();
    }

    public abstract ScanType getScanType();
}

/*
 * Runs one scan session against the feed scan service and folds the items it reports into
 * per-package groups for a listener. start records the listener, resets flags and dispatcher, then
 * gives the service the callback runner. The runner's onFinished routes results through the
 * dispatcher, built from combiner and completer, and onProgress forwards directly to the listener.
 * combiner rebuilds groups from one page of items, and completer delivers a copy to the listener
 * once per session, together with the cancelled flag. stop marks cancellation and asks the service
 * to complete; only completer clears active.
 */
package app.cleaner;

import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.scan.core2.ScanUtils;
import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;
import app.scan2.ScanDispatcher;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.scan.ScanItem;
import app.data.model2.ItemGroup;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedLoader implements SessionController {
    /**
     * Obtained through FeedServiceFactory on first use in start or stop and kept for later calls;
     * each use casts it to ScanEventListener.
     */
    public final Lazy service = LazyKt.lazy(
            FeedServiceFactory.INSTANCE
    );

    /**
     * Passed to the service in start; the only path by which results and progress return here.
     */
    public final ScanRunner callback;
    /**
     * A single dispatcher reused across sessions and reset by start.
     */
    public final ScanDispatcher throttle;
    /**
     * Ignores the Integer argument; only the page's items matter.
     */
    public final Function2<Integer, PageState, Unit> combiner;

    /**
     * Cleared only by completer, so after stop isActive is still true until the result is
     * delivered.
     */
    public boolean active;
    /**
     * Set by stop, sent along with the result, and cleared after delivery or by the next start.
     */
    public boolean cancelled;
    /**
     * Lets completer run its delivery once per session; start clears it.
     */
    public boolean delivered;
    public long startTime;
    /**
     * Null before the first start; progress is dropped then, and results reach it only as a
     * ResultListener2.
     */
    public ScanCallback listener;

    /**
     * Rebuilt from scratch on every page; the listener receives a copy, so its contents do not
     * change if another page is combined later.
     */
    public ArrayList<ItemGroup> groups = new ArrayList<>();

    public FeedLoader() {
        super();

        combiner = new Function2<Integer, PageState, Unit>() {
            @Override
            public Unit invoke(Integer integer, PageState data) {
                // Cleared first so that only this page's items end up in groups.
                groups.clear();

                ArrayList main = groups;
                // String keys sort characterwise, so com.a_10 comes before com.a_3 and both
                // precede com.b_0.
                TreeMap map = new TreeMap();

                for (DataItem o : data.getItems()) {
                    String pkg = o.getPackageName();
                    // Items with a null or empty package name are ignored entirely.
                    if (!TextUtils.isEmpty(pkg)) {
                        String _pkg = pkg;
                        int level = o.getLevel();
                        // levels 0 to 2 are grouped together
                        if (level == 0 || level == 1 || level == 2) {
                            // Affects only the key; setLimit still receives the item's raw level.
                            level = 0;
                        }
                        // For instance com.a at level 0 gives com.a_0, shared with its level 1 and
                        // 2 items, while level 5 gives com.a_5.
                        String key = _pkg + "_" + level;

                        ItemGroup group = (ItemGroup) map.get(key);
                        if (group == null) {
                            group = new ItemGroup();
                            // Uses the level of the first item for the key, so a com.a_0 group
                            // opened by a level 2 item keeps limit 2.
                            group.setLimit(o.getLevel());
                            group.setTitle(pkg);
                            group.setSubtitle(_pkg);
                            group.setChildren(new ArrayList());
                            map.put(key, group);
                        }
                        // Sizes sum per key; items of 40 and 60 leave the group at 100.
                        group.setTotalSize(group.getTotalSize() + o.getTotalSize());
                        group.setFileSize(group.getFileSize() + o.getFileSize());
                        // Items lacking children still add to the sizes above.
                        if (o.getChildren() != null) {
                            ArrayList ch = group.getChildren();
                            ArrayList src = o.getChildren();
                            ch.addAll(src);
                        }
                    }
                }
                // Added in the TreeMap's key order.
                main.addAll(new ArrayList(map.values()));
                return Unit.INSTANCE;
            }
        };

        Function1<ScanType, Unit> completer = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType type) {
                // Any further completion in the same session returns without notifying.
                if (delivered) return Unit.INSTANCE;
                delivered = true;

                ScanCallback l = listener;
                ResultListener2 r2 = null;
                if (l instanceof ResultListener2) {
                    r2 = (ResultListener2) l;
                }
                // Non-ResultListener2 listeners get no result, yet the flags below are still
                // reset.
                if (r2 != null) r2.onResult(type, new ArrayList<ItemGroup>(groups), cancelled);
                // Reset only after onResult has read cancelled.
                active = false;
                cancelled = false;
                return Unit.INSTANCE;
            }
        };

        throttle = new ScanDispatcher(combiner, completer);

        callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType type, app.clean.group.ScanType kind, TypedScanResult result, Bundle extras) {
                // Listener and cancelled are read when each result arrives, so a stop made earlier
                // is forwarded.
                throttle.dispatch(
                        type,
                        kind,
                        result,
                        listener,
                        cancelled,
                        extras
                );
            }

            @Override
            public void onProgress(ScanType type, app.clean.group.ScanType kind, int index, String tag, long extra, Bundle bundle) {
                ScanCallback l = listener;
                if (l == null) return;
                l.onEvent(type, tag, extra, bundle);
            }
        };
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener update) {
        ScanUtils.handleEvent(this, update);
    }

    @Override
    public void removeCallback(ScanCallback callback) {
        // no-op; start() sets the callback
    }

    @Override
    public boolean isActive(ScanType type) {
        // The type is ignored; one flag covers the last started session.
        return active;
    }

    @Override
    public void start(ScanType type, ScanCallback cb) {
        // Reset before the service gets the runner, so any callback it makes sees this listener
        // and delivered cleared.
        listener = cb;
        active = true;
        cancelled = false;
        delivered = false;
        throttle.reset();
        startTime = SystemClock.elapsedRealtime();
        ScanEventListener s = (ScanEventListener) service.getValue();
        s.onEvent(type, callback);
    }

    @Override
    public void stop(ScanType type) {
        // Set before onComplete so the ensuing completion is reported as cancelled.
        cancelled = true;
        ScanEventListener scanService = (ScanEventListener) service.getValue();
        scanService.onComplete(type);
    }
}

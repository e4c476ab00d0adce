/*
 * Runs one scan session against the archive scan service and folds the items it reports into
 * per-package groups for a listener. start stores the listener, clears the session flags, resets
 * the dispatcher and hands the service the callback runner. The runner's onFinished passes results
 * to the dispatcher, which holds combiner and completer, while its onProgress goes straight to the
 * listener. combiner rebuilds groups from a page's items, and completer hands the listener a copy
 * once per session, along with the cancelled flag. stop only marks the session cancelled and asks
 * the service to complete; active is cleared by completer, not by stop.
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

public final class ArchiveLoader implements SessionController {
    /**
     * Resolved through ArchiveServiceFactory on the first start or stop and reused afterwards;
     * each use casts the value to ScanEventListener.
     */
    public final Lazy service = LazyKt.lazy(
            ArchiveServiceFactory.INSTANCE
    );

    /**
     * Handed to the service in start; it is the only route by which results and progress come back
     * into this loader.
     */
    public final ScanRunner callback;
    /**
     * Built once from combiner and completer and reset at each start, so one instance serves every
     * session.
     */
    public final ScanDispatcher throttle;
    /**
     * The Integer argument is ignored; only the page's items shape groups.
     */
    public final Function2<Integer, PageState, Unit> combiner;

    /**
     * Set by start and cleared only inside completer, so isActive stays true after stop until the
     * completion is delivered.
     */
    public boolean active;
    public boolean cancelled;
    /**
     * Guards completer so that a second completion in the same session delivers nothing; start
     * clears it.
     */
    public boolean delivered;
    public long startTime;

    /**
     * Replaced on each start; progress is dropped while it is null, and results reach it only if
     * it is a ResultListener2.
     */
    public ScanCallback listener;

    /**
     * Cleared and rebuilt on every page; the listener receives a copy.
     */
    public ArrayList<ItemGroup> groups = new ArrayList<>();

    public ArchiveLoader() {
        super();

        combiner = new Function2<Integer, PageState, Unit>() {
            @Override
            public Unit invoke(Integer integer, PageState data) {

                // Clearing first means groups reflects only this call's items, never a merge with
                // earlier calls.
                groups.clear();

                ArrayList main = groups;
                // Groups are ordered by key string, so com.a comes before com.b, and com.a_10
                // sorts before com.a_3 because characters are compared, not numbers.
                TreeMap map = new TreeMap();

                for (DataItem o : data.getItems()) {
                    String pkg = o.getPackageName();
                    // Items with a null or empty package name are skipped and add nothing to any
                    // total.
                    if (!TextUtils.isEmpty(pkg)) {
                        String _pkg = pkg;
                        int level = o.getLevel();
                        // levels 0 to 2 are grouped together
                        if (level == 0 || level == 1 || level == 2) {
                            // Only the key uses this bucket; setLimit below still reads the item's
                            // own level.
                            level = 0;
                        }
                        // For example, com.a at level 2 gives key com.a_0 and shares a group with
                        // its level 0 and 1 items, while level 3 gives com.a_3, a separate group.
                        String key = _pkg + "_" + level;

                        Object obj = map.get(key);
                        ItemGroup group = (ItemGroup) obj;
                        if (obj == null) {
                            group = new ItemGroup();
                            // The limit comes from whichever item creates the group, so a com.a_0
                            // group fed a level 2 item first keeps limit 2.
                            group.setLimit(o.getLevel());
                            group.setTitle(pkg);
                            group.setSubtitle(_pkg);
                            group.setChildren(new ArrayList());
                            map.put(key, group);
                        }
                        // Sizes add up across all items sharing a key; items of total size 100 and
                        // 50 leave the group at 150.
                        group.setTotalSize(group.getTotalSize() + o.getTotalSize());
                        group.setFileSize(group.getFileSize() + o.getFileSize());
                        // Items without children still count toward the sizes above; only their
                        // child lists are skipped.
                        if (o.getChildren() != null) {
                            ArrayList ch = group.getChildren();
                            ArrayList src = o.getChildren();
                            ch.addAll(src);
                        }
                    }
                }
                main.addAll(new ArrayList(map.values()));

                return Unit.INSTANCE;
            }
        };

        Function1<ScanType, Unit> completer = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType type) {
                if (delivered) return Unit.INSTANCE;
                delivered = true;

                long t = SystemClock.elapsedRealtime();
                long d = t - startTime;

                ScanCallback l = listener;
                ResultListener2 r2 = null;
                if (l instanceof ResultListener2) {
                    r2 = (ResultListener2) l;
                }
                // Listeners that are not a ResultListener2 get no result, yet the flags below are
                // still reset and the session ends.
                if (r2 != null) r2.onResult(type, new ArrayList<ItemGroup>(groups), cancelled);
                // Reset only after onResult has read cancelled, so the listener learns whether
                // stop came first.
                cancelled = false;
                active = false;
                return Unit.INSTANCE;
            }
        };

        throttle = new ScanDispatcher(combiner, completer);

        callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType type, app.clean.group.ScanType kind, TypedScanResult result, Bundle extras) {
                // The listener and the cancelled flag are read as each result arrives, so a stop
                // made earlier reaches the dispatcher.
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
    public boolean isActive(ScanType type) {
        // The type argument is ignored; one flag covers whichever type was last started.
        return active;
    }

    @Override
    public void start(ScanType type, ScanCallback cb) {
        // State is reset before the service gets the runner, so any callback it makes sees the new
        // listener and a cleared delivered flag.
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
        // Raised before onComplete so the completion that follows reports the session as
        // cancelled.
        cancelled = true;
        ScanEventListener s = (ScanEventListener) service.getValue();
        s.onComplete(type);
    }

    @Override
    public void removeCallback(ScanCallback callback) {

    }
}

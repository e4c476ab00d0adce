/*
 * Runs a scan session through a lazily obtained ScanEventListener and folds each page of items it
 * is given into groups keyed by package name and level. start resets the flags, the dispatcher and
 * the clock, then registers the ScanRunner. The runner passes finished results to the dispatcher
 * and sends progress events straight to the caller's listener. The reducer rebuilds results from
 * each page, and the finish function gives a copy of results, once per session, to a listener that
 * implements ResultListener2, then clears the running and stop flags.
 */
package app.cleaner;

import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Scan controller that aggregates entries by package name and level.
 */
public final class AggregatingScanController implements SessionController {
    /**
     * Set by start; receives progress events, and receives the final groups only when it is also a
     * ResultListener2.
     */
    public ScanCallback listener;
    public long startTime;
    public boolean running;
    public boolean stopRequested;
    public boolean completed;
    public ArrayList<ItemGroup> results = new ArrayList<ItemGroup>();
    /**
     * Resolved on first use by start or stop, so both talk to the same ScanEventListener instance.
     */
    public final Lazy provider = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (ScanEventListener) app.clean.group.ServiceLocator.defaultListenerLazy.getValue();
        }
    });
    public final Function2<Integer, PageState, Unit> reducer = new Function2<Integer, PageState, Unit>() {
        @Override
        public Unit invoke(Integer code, PageState state) {
            int level;
            // Clearing first means results holds only the groups built from the latest page, not
            // an accumulation across pages.
            results.clear();
            ArrayList<ItemGroup> aggregated = results;
            // The TreeMap orders groups by the string key, so output is sorted by package name and
            // then by level text; for one package, "a_10" sorts before "a_3".
            TreeMap map = new TreeMap();
            level = 0;
            while (level < state.getItems().size()) {
                String title = state.getItems().get(level).getPackageName();
                // Items with a null or empty package name are skipped and add nothing to any
                // group's sizes.
                if (!TextUtils.isEmpty(title)) {
                    Intrinsics.checkNotNull(title);

                    int childKey = state.getItems().get(level).getLevel();
                    // Levels 0 to 2 share one group.
                    if (childKey == 0 || childKey == 1 || childKey == 2) {
                        childKey = 0;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(title);
                    sb.append("_");
                    sb.append(childKey);
                    // Example: package "com.x" at level 1 or level 2 gives key "com.x_0", while
                    // level 5 gives "com.x_5".
                    String key2String = sb.toString();
                    ItemGroup existingNode = (ItemGroup) map.get(key2String);

                    if (existingNode == null) {
                        ItemGroup node = new ItemGroup();
                        // The limit comes from the item that first creates the group, so a merged
                        // 0–2 group carries whichever of those levels arrived first.
                        node.setLimit(state.getItems().get(level).getLevel());
                        node.setName(title);
                        node.setSummary(title);
                        node.setChildren(new ArrayList<>());
                        existingNode = node;
                        map.put(key2String, existingNode);
                    }

                    existingNode.setTotalSize(existingNode.getTotalSize() + state.getItems().get(level).getSize());
                    existingNode.setFileSize(existingNode.getFileSize() + state.getItems().get(level).getFileSize());

                    // Child lists are appended as they are, with no deduplication; an item with
                    // null children adds only its sizes.
                    if (state.getItems().get(level).getChildren() != null) {
                        ArrayList children = existingNode.getChildren();
                        Intrinsics.checkNotNull(children);

                        ArrayList subEntries = state.getItems().get(level).getChildren();
                        Intrinsics.checkNotNull(subEntries);

                        children.addAll(subEntries);
                    }
                }
                level++;
            }

            aggregated.addAll(new ArrayList(map.values()));
            return Unit.INSTANCE;
        }
    };
    public final ScanDispatcher throttler = new ScanDispatcher(reducer, new Function1() {
        @Override
        public Object invoke(Object o) {
            ScanType type = ((ScanType) o);

            // The completed flag makes repeated finish calls report only once until start clears
            // it again.
            if (!completed) {
                completed = true;

                long duration = SystemClock.elapsedRealtime() - startTime;
                ScanCallback callback = listener;
                ResultListener2 treeListener = (callback instanceof ResultListener2) ? (ResultListener2) callback : null;
                if (treeListener != null) {
                    // A copy is passed, so a later reducer run that clears results does not change
                    // what the listener received.
                    treeListener.onResult(type, new ArrayList<ItemGroup>(results), stopRequested);
                }

                running = false;
                stopRequested = false;
            }

            return Unit.INSTANCE;
        }
    });
    public final ScanRunner callback = new ScanRunner() {
        @Override
        public void onFinished(ScanType type, app.clean.group.ScanType st, TypedScanResult result, Bundle metadata) {
            // The current listener and stop flag go with every finished result.
            throttler.dispatch(type, st, result, listener, stopRequested, metadata);
        }

        @Override
        public void onProgress(ScanType type, app.clean.group.ScanType stage, int code, String label, long value, Bundle metadata) {
            ScanCallback l = listener;
            if (l != null) {
                l.onEvent(type, label, value, metadata);
            }
        }
    };

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> list, media.cleanup.ScanListener observer) {
        // Scan requests are handed to ScanUtils with this controller as the session controller.
        ScanUtils.handleEvent(this, observer);
    }

    @Override
    public boolean isActive(ScanType type) {
        // The type is ignored; one running flag covers every scan type.
        return running;
    }

    @Override
    public void start(ScanType type, ScanCallback listener) {
        this.listener = listener;
        this.running = true;
        // Flags and the dispatcher are reset before the callback is registered, so any result that
        // arrives during registration sees the new session.
        stopRequested = false;
        completed = false;
        throttler.reset();
        startTime = SystemClock.elapsedRealtime();
        ((ScanEventListener) provider.getValue()).onEvent(type, callback);
    }

    @Override
    public void stop(ScanType type) {
        // Only the stop flag is set here; running stays true until the finish function clears it.
        stopRequested = true;
        ((ScanEventListener) provider.getValue()).onComplete(type);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }
}

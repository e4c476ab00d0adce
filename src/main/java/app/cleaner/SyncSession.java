/*
 * Runs a scan through a lazily obtained ScanEventListener, groups the returned items into
 * categories and hands them to the caller once. start resets the flags and the dispatcher, records
 * the start time and registers a ScanRunner. Finished results go to the ScanDispatcher, which
 * calls the aggregator to rebuild results and the finish function to deliver them. Progress events
 * pass straight to the current listener. The running, cancelled and delivered flags are shared
 * between start, stop and the finish function, which delivers only on its first call after each
 * start.
 */
package app.cleaner;

import app.scan.ScanItem;
import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.clean.group.ResultListener2;
import app.data.model2.ItemGroup;
import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.share.ScanEventListener;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.data.model2.PageState;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

public final class SyncSession implements SessionController {
   /**
    * True from start until the first delivery; isActive returns it for any type.
    */
   public boolean running;
   /**
    * Set by stop, passed with the delivered result, then cleared after delivery.
    */
   public boolean cancelled;
   public long startTime;
   /**
    * Replaced on every start; the ScanRunner and the finish function read it at call time, so
    * events go to the newest caller.
    */
   public ScanCallback listener;
   /**
    * Resolved through RepoSupplier on first use in start or stop.
    */
   public final Lazy<ScanEventListener> repo;
   /**
    * Rebuilt on each aggregator call; a copy is delivered, so later aggregation does not change a
    * list the caller already holds.
    */
   public ArrayList<ItemGroup> results = new ArrayList<>();
   /**
    * Guards the finish function so that each start yields at most one onResult.
    */
   public boolean delivered;
   public final ScanDispatcher worker;
   public final Function2<Integer, PageState, Unit> aggregator;
   public final ScanRunner callback;

    public SyncSession() {
        this.repo = LazyKt.lazy(RepoSupplier.INSTANCE);

        // Groups items by package name and merged level into ItemGroups, replacing results on each
        // call.
        Function2<Integer, PageState, Unit> aggregateFunction = new Function2<Integer, PageState, Unit>() {
            @Override
            public Unit invoke(Integer scanType, PageState result) {
                scanType.intValue();
                // Cleared first, so results reflect only the latest PageState rather than
                // accumulating across calls.
                results.clear();
                ArrayList<ItemGroup> resultList = results;
                // A TreeMap keeps groups sorted by key, so results come out in key order, e.g.
                // "a_0" before "a_3" before "b_0".
                TreeMap<String, ItemGroup> map = new TreeMap<>();
                ArrayList<DataItem> resultItems = result.getItems();

                for (DataItem resultItem : resultItems) {
                    String category = resultItem.getPackageName();
                    // Items without a package name have no group and are dropped.
                    if (TextUtils.isEmpty(category)) {
                        continue;
                    }
                    Intrinsics.checkNotNull(category);
                    int type = resultItem.getLevel();
                    // types 0, 1 and 2 share one group per category
                    if (type == 0 || type == 1 || type == 2) {
                        type = 0;
                    }
                    // An item of package "pkg" at level 1 gets key "pkg_0" and shares a group with
                    // levels 0 and 2, while level 3 gets "pkg_3".
                    String key = category + "_" + type;
                    ItemGroup itemCategory = map.get(key);
                    if (itemCategory == null) {
                        itemCategory = new ItemGroup();
                        // The group's limit is the level of the item that created it, so a merged
                        // group may carry 1 or 2 rather than 0.
                        itemCategory.setLimit(resultItem.getLevel());
                        itemCategory.setName(category);
                        itemCategory.setTitle(category);
                        itemCategory.setChildren(new ArrayList<DataItem>());
                        map.put(key, itemCategory);
                    }
                    // Sizes add up across all items merged into the group.
                    itemCategory.setTotalSize(itemCategory.getTotalSize() + resultItem.getTotalSize());
                    itemCategory.setFileSize(itemCategory.getFileSize() + resultItem.getFileSize());
                    // Children are appended; an item with null children contributes only its
                    // sizes.
                    if (resultItem.getChildren() != null) {
                        ArrayList<DataItem> childItems = itemCategory.getChildren();
                        Intrinsics.checkNotNull(childItems);
                        ArrayList<DataItem> newItems = resultItem.getChildren();
                        Intrinsics.checkNotNull(newItems);
                        childItems.addAll(newItems);
                    }
                }

                resultList.addAll(new ArrayList<>(map.values()));
                return Unit.INSTANCE;
            }
        };
        this.aggregator = aggregateFunction;

        Function1<ScanType, Unit> finishFunction = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType scanType) {
                ScanType scanTypeVar = scanType;
                // Only the first call after start delivers; later calls do nothing until start
                // resets delivered.
                if (!delivered) {
                    delivered = true;
                    long duration = SystemClock.elapsedRealtime() - startTime;
                    ScanCallback callback = listener;
                    ResultListener2 resultListener2 = null;
                    // A caller that is not a ResultListener2 gets no result, but the session still
                    // goes idle below.
                    if (callback instanceof ResultListener2) {
                        resultListener2 = (ResultListener2) callback;
                    }
                    if (resultListener2 != null) {
                        resultListener2.onResult(scanTypeVar, new ArrayList<>(results), cancelled);
                    }
                    // running stays true until this point, and cancelled is cleared here only
                    // after being reported.
                    running = false;
                    cancelled = false;
                }
                return Unit.INSTANCE;
            }
        };
        this.worker = new ScanDispatcher(aggregateFunction, finishFunction);

        this.callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType scanType, app.clean.group.ScanType group, TypedScanResult result, Bundle extras) {
                // Reads the session's current listener and cancelled flag at dispatch time, so a
                // stop() before this call is passed on.
                worker.dispatch(scanType, group, result, listener, cancelled, extras);
            }

            @Override
            public void onProgress(ScanType scanType, app.clean.group.ScanType group, int type, String key, long value, Bundle data) {
                ScanCallback callback = listener;
                if (callback != null) {
                    callback.onEvent(scanType, key, value, data);
                }
            }
        };
    }

    @Override
    public void start(ScanType scanType, ScanCallback scanCallback) {
        this.listener = scanCallback;
        this.running = true;
        this.cancelled = false;
        this.delivered = false;
        // Resets the dispatcher before the new scan is registered, so no state from a previous run
        // remains.
        this.worker.reset();
        this.startTime = SystemClock.elapsedRealtime();
        // Registers the ScanRunner; results and progress for this scan arrive through it.
        this.repo.getValue().onEvent(scanType, this.callback);
    }

    @Override
    public void stop(ScanType scanType) {
        this.cancelled = true;
        // Only sets cancelled and notifies the listener; running stays true until the finish
        // function delivers.
        this.repo.getValue().onComplete(scanType);
    }

    @Override
    public boolean isActive(ScanType scanType) {
        return this.running;
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> list, ScanListener event) {
        ScanUtils.handleEvent(this, event);
    }

    @Override
    public void removeCallback(ScanCallback scanCallback) {
    }
}

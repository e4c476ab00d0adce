/*
 * Runs a download scan whose results are regrouped by package and category before being reported.
 * start resets the session flags and the dispatcher, then hands the inner runner to the task
 * queue, which is resolved lazily through TaskQueueProvider. The runner forwards progress to the
 * listener, and it forwards finished results, with the listener and the cancelled flag, to the
 * ScanDispatcher built around ResultGrouper and CompletionHandler. ResultGrouper rebuilds the
 * shared items list, and CompletionHandler reports a copy of it once per session and clears
 * running and cancelled.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.clean.group.ResultListener2;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.TreeMap;

public final class DownloadController implements SessionController {
    public final ScanRunner runner;
    public final ScanDispatcher scheduler;
    /**
     * Resolved on the first start or stop call through TaskQueueProvider, then reused.
     */
    public final Lazy engine;
    public final Function2<Integer, PageState, Unit> resultGrouper;
    /**
     * Shared between ResultGrouper, which replaces its contents, and CompletionHandler, which
     * reports a copy.
     */
    public ArrayList<ItemGroup> items;
    public boolean running;
    /**
     * finished makes the completion report happen at most once per start; start clears it.
     */
    public boolean cancelled, finished;
    public ScanCallback listener;
    public long startTime;

    public DownloadController() {
        this.engine = LazyKt.lazy(TaskQueueProvider.INSTANCE);

        Function2 grouper = new ResultGrouper();
        this.resultGrouper = grouper;
        this.items = new ArrayList();
        CompletionHandler completion = new CompletionHandler();
        this.scheduler = new ScanDispatcher(grouper, completion);
        this.runner = new ScanRunner() {
            @Override
            public void onFinished(ScanType scanType, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) {
                // Reads listener and cancelled at call time, so a stop made before the scan
                // finishes is passed along as cancelled.
                scheduler.dispatch(scanType, type, result, listener, cancelled, bundle);
            }

            @Override
            public void onProgress(ScanType state, app.clean.group.ScanType scanType, int progress, String currentPath, long scanned, Bundle bundle) {
                ScanCallback listener = DownloadController.this.listener;
                if (listener != null) {
                    listener.onEvent(state, currentPath, scanned, bundle);
                }
            }
        };
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener results) {
        ScanUtils.handleEvent(this, results);
    }

    @Override
    public boolean isActive(ScanType state) {
        return this.running;
    }

    @Override
    public void start(ScanType state, ScanCallback listener) {
        // The listener is stored before the engine is called, so progress and results from the new
        // scan reach it.
        this.listener = listener;
        this.running = true;
        this.cancelled = false;
        // Clearing finished re-arms CompletionHandler for this session; otherwise a second scan
        // would not report.
        this.finished = false;
        this.scheduler.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEventListener) this.engine.getValue()).onEvent(state, this.runner);
    }

    @Override
    public void stop(ScanType state) {
        // Only sets the flag; running stays true until CompletionHandler runs.
        this.cancelled = true;
        ((ScanEventListener) this.engine.getValue()).onComplete(state);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }

    /** Groups the scanned entries by package name and category into {@link #items}. */
    private final class ResultGrouper extends Lambda implements Function2 {
        ResultGrouper() {
            super(2);
        }

        @Override
        public Object invoke(Object index, Object value) {
            PageState result = (PageState) value;
            // Clearing first makes each call replace the previous grouping instead of appending to
            // it.
            items.clear();
            ArrayList arrayList = items;
            // A TreeMap keyed by the group string keeps the groups ordered by that key.
            TreeMap map = new TreeMap();
            for (DataItem item : result.getItems()) {
                String packageName = item.getPackageName();
                if (!TextUtils.isEmpty(packageName)) {
                    Intrinsics.checkNotNull(packageName);
                    int category = item.getLevel();
                    // Levels 0, 1 and 2 share category 0, so for package "p" items of level 1 and
                    // level 2 both go to key "p_0", while level 5 gets "p_5".
                    if (category == 0 || category == 1 || category == 2) {
                        category = 0;
                    }
                    String groupKey = packageName + "_" + category;
                    ItemGroup scanGroup = (ItemGroup) map.get(groupKey);
                    if (scanGroup == null) {
                        scanGroup = new ItemGroup();
                        // The limit comes from the first item's own level, not the merged
                        // category, so group "p_0" keeps 2 if its first item had level 2.
                        scanGroup.setLimit(item.getLevel());
                        scanGroup.setKey(packageName);
                        scanGroup.setLabel(packageName);
                        scanGroup.setChildren(new ArrayList());
                        map.put(groupKey, scanGroup);
                    }
                    scanGroup.setTotalSize(scanGroup.getTotalSize() + item.getTotalSize());
                    scanGroup.setFileSize(scanGroup.getFileSize() + item.getFileSize());
                    // Only the item's children are added to the group; an item without children
                    // still adds its sizes.
                    if (item.getChildren() != null) {
                        ArrayList children = scanGroup.getChildren();
                        Intrinsics.checkNotNull(children);
                        ArrayList<DataItem> subItems = item.getChildren();
                        Intrinsics.checkNotNull(subItems);
                        children.addAll(subItems);
                    }
                }
            }
            // Values are copied out of the map in key order.
            arrayList.addAll(new ArrayList(map.values()));
            return Unit.INSTANCE;
        }
    }

    /** Reports the grouped result once per scan and resets the session flags. */
    private final class CompletionHandler extends Lambda implements Function1 {
        CompletionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            ScanType type = (ScanType) value;
            // Repeated completion calls in one session return without reporting again.
            if (!finished) {
                finished = true;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long startedAt = startTime;
                ScanCallback callback = listener;
                ResultListener2 resultListener;
                if (callback instanceof ResultListener2) {
                    resultListener = (ResultListener2) callback;
                } else {
                    resultListener = null;
                }
                // Listeners that are not a ResultListener2 get no final result, but the flags
                // are still reset.
                if (resultListener != null) {
                    // A copy is reported so that a later grouping, which clears items, does not
                    // change the list that listeners hold.
                    resultListener.onResult(type, new ArrayList<>(items), cancelled);
                }
                running = false;
                // Reset only after being reported, so the next session begins clear even before
                // start runs.
                cancelled = false;
            }
            return Unit.INSTANCE;
        }
    }
}

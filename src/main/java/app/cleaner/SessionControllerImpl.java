/*
 * Runs one scan session at a time and collects its results into package groups. start stores the
 * caller's callback, resets the flags and the dispatcher, notes the start time and hands the
 * ScanRunner callbacks to a lazily resolved ScanEventListener. Progress events go straight to the
 * stored callback. Finished results are passed to a ScanDispatcher built with the group merger and
 * the finish action. The finish action reports once per session. The flags, the callback and the
 * items list are shared state between these inner classes and the session methods.
 */
package app.cleaner;

import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ResultListener2;
import app.data.model2.ItemGroup;
import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.scan.ScanItem;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionControllerImpl implements SessionController {
    /**
     * Resolved on first getValue through ServiceProvider, so start and stop share the same
     * instance.
     */
    public final Lazy service;
    /**
     * Field initializers run before the constructor body, so this is already non-null when the
     * constructor passes it to ScanDispatcher.
     */
    public final Function2<Integer, PageState, Unit> resultMerger = new GroupMerger();
    public final ScanDispatcher controller;
    public final ScanRunner callbacks;
    /**
     * Null until start is called, which is why the progress callback checks it first.
     */
    public ScanCallback listener;
    public boolean loading;
    public boolean cancelled;
    /**
     * Guards FinishAction so results are reported once per start; start clears it again.
     */
    public boolean reported;
    public long startTime;
    /**
     * Rebuilt by GroupMerger and copied out by FinishAction.
     */
    public ArrayList<ItemGroup> items;

    @Override
    public void start(ScanType type, ScanCallback callback) {
        this.listener = callback;
        this.loading = true;
        this.cancelled = false;
        this.reported = false;
        // The reset comes before the coordinator is invoked, so it precedes any onFinished
        // callback for this session.
        this.controller.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ScanEventListener coordinator = (ScanEventListener) this.service.getValue();
        coordinator.onEvent(type, this.callbacks);
    }

    @Override
    public boolean isActive(ScanType type) {
        // Ignores the type, because one flag covers the whole controller.
        return loading;
    }

    @Override
    public void stop(ScanType type) {
        // Set before onComplete, so a result reported afterwards carries cancelled as true.
        this.cancelled = true;
        ScanEventListener coordinator = (ScanEventListener) this.service.getValue();
        coordinator.onComplete(type);
    }

    @Override
    public void removeCallback(ScanCallback callback) {
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> results, ScanListener listener) {
        ScanUtils.handleEvent(this, listener);
    }

    public final class FinishAction extends Lambda implements Function1 {

        FinishAction() {
            super(1);
        }

        public void finish(ScanType type) {
            if (!SessionControllerImpl.this.reported) {
                SessionControllerImpl.this.reported = true;
                long duration = SystemClock.elapsedRealtime() - SessionControllerImpl.this.startTime;
                ScanCallback current = SessionControllerImpl.this.listener;
                // Only a ResultListener2 callback receives the groups, but the flags below are
                // cleared either way.
                ResultListener2 handler = current instanceof ResultListener2 ? (ResultListener2) current
                        : null;
                if (handler != null) {
                    // Passes a copy, so a later merge that clears items does not change the list
                    // already handed out.
                    handler.onResult(type, new ArrayList<>(SessionControllerImpl.this.items), SessionControllerImpl.this.cancelled);
                }

                SessionControllerImpl.this.loading = false;
                SessionControllerImpl.this.cancelled = false;
            }

        }

        @Override
        public Object invoke(Object type) {
            this.finish((ScanType) type);
            return Unit.INSTANCE;
        }
    }

    public final class GroupMerger extends Lambda implements Function2 {

        GroupMerger() {
            super(2);
        }

        public void merge(int type, PageState page) {
            // Each merge replaces the previous groups rather than adding to them.
            SessionControllerImpl.this.items.clear();
            ArrayList<ItemGroup> target = SessionControllerImpl.this.items;
            // Keyed by string, so groups come out in key order, e.g. "a.b_0" before "a.b_3".
            TreeMap grouped = new TreeMap();

            for (DataItem item : page.getItems()) {
                String pkg = item.getPackageName();
                // Items with a null or empty package name are dropped.
                if (!TextUtils.isEmpty(pkg)) {
                    Intrinsics.checkNotNull(pkg);
                    int level = item.getLevel();
                    // levels 0, 1 and 2 of a package share one group
                    int groupLevel = level == 0 || level == 1 || level == 2 ? 0 : level;
                    // E.g. package "com.x" at level 1 gives key "com.x_0", and at level 5 gives
                    // "com.x_5".
                    String key = pkg + "_" + groupLevel;
                    ItemGroup entry;
                    if ((entry = (ItemGroup) grouped.get(key)) == null) {
                        ItemGroup e = new ItemGroup();
                        // The limit comes from the item that created the group, so a merged 0–2
                        // group takes whichever of those levels arrived first.
                        e.setLimit(item.getLevel());
                        e.setName(pkg);
                        e.setDescription(pkg);
                        e.setChildren(new ArrayList<>());
                        grouped.put(key, entry = e);
                    }

                    entry.setTotalSize(entry.getTotalSize() + item.getSize());
                    entry.setFileSize(entry.getFileSize() + item.getFileSize());
                    // Items without children add only their sizes to the group.
                    if (item.getChildren() != null) {
                        ArrayList children = entry.getChildren();
                        Intrinsics.checkNotNull(children);
                        ArrayList<DataItem> itemChildren = item.getChildren();
                        Intrinsics.checkNotNull(itemChildren);
                        children.addAll(itemChildren);
                    }
                }
            }

            target.addAll(new ArrayList(grouped.values()));
        }

        @Override
        public Object invoke(Object type, Object page) {
            // The type is unwrapped but merge does not use it.
            this.merge(((Number) type).intValue(), (PageState) page);
            return Unit.INSTANCE;
        }
    }

    public SessionControllerImpl() {
        super();
        Lazy lazyService = LazyKt.lazy(ServiceProvider.INSTANCE);
        this.service = lazyService;
        Function2<Integer, PageState, Unit> merger = this.resultMerger;
        Function1 finishAction = this.new FinishAction();
        this.controller = new ScanDispatcher(merger, finishAction);
        this.callbacks = new ScanRunner() {
            @Override
            public void onProgress(ScanType jobId, app.clean.group.ScanType groupType,
                                int event, String pkg, long size, Bundle meta) {
                ScanCallback cb = SessionControllerImpl.this.listener;
                if (cb != null) {
                    // The group type and event code are not forwarded. Only the job, package, size
                    // and metadata reach the callback.
                    cb.onEvent(jobId, pkg, size, meta);
                }

            }

            @Override
            public void onFinished(ScanType jobId, app.clean.group.ScanType groupType,
                                       TypedScanResult result, Bundle meta) {
                // Passes the listener and cancelled values as they are at the moment the scan
                // finishes.
                controller.dispatch(jobId, groupType, result, listener,
                        cancelled, meta);
            }
        };
        // Starts empty, so a finish before any merge reports an empty list.
        ArrayList<ItemGroup> entries = new ArrayList<>();
        this.items = entries;
    }
}

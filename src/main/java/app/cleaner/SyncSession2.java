/*
 * Runs a scan session like FetchSession but groups each page's items by package name and category.
 * The hub comes through a Lazy built on RunnerProvider, so it is looked up on the first start or
 * stop and then reused. start resets the flags, dispatcher and start time and registers the runner
 * callback. The dispatcher was built with resultBuilder and a completion handler. resultBuilder
 * rebuilds items from scratch on each page, and completeStop gives the listener a copy of items
 * once per run; stop sets the cancel flag before asking the hub to complete.
 */
package app.cleaner;

import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan2.ScanDispatcher;
import app.scan.core2.ScanUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class SyncSession2
   implements SessionController
{

    public final  Lazy lazyRunner = LazyKt.lazy( RunnerProvider.INSTANCE );
    public boolean  active;
    public boolean cancelled;
    public boolean completed;
    public final Function2<Integer, PageState, Unit> resultBuilder;
    public final ScanDispatcher dispatcher;
    public long startTime;
    public ScanCallback listener;
    /**
     * Not cleared by start; resultBuilder replaces its contents on every page, so only the last
     * page's groups remain at completion.
     */
    public ArrayList<ItemGroup> items = new ArrayList<>();

    public final ScanRunner callback =  new ScanRunner() {
        @Override
        public void onFinished(ScanType entryLevel, app.clean.group.ScanType parentType, TypedScanResult payload, Bundle extras) {
            // Unlike FetchSession, the payload is passed on without changing its level.
            dispatcher.dispatch(entryLevel, parentType, payload, listener,cancelled, extras);
        }

        @Override
        public void onProgress(ScanType level, app.clean.group.ScanType type, int code, String message, long now, Bundle payload) {
            ScanCallback cb = listener;
            if (cb != null) {
                cb.onEvent(level, message, now,  payload);
            }
        }
    };
    private void completeStop(ScanType type) {
        if (!completed) {
            completed = true;
            long dt = SystemClock.elapsedRealtime() - startTime;
            ScanCallback cb = listener;
            if (cb instanceof ResultListener2) {
                ((ResultListener2) cb).onResult(type, new ArrayList<>(items), cancelled);
            }
            active = false;
            cancelled = false;
        }
    }
    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> arrayList, ScanListener sizeListener) {
        ScanUtils.handleEvent(this,sizeListener);
    }
    public SyncSession2(){
        resultBuilder = new   Function2<Integer, PageState, Unit>() {
            @Override
            public Unit invoke(Integer integer, PageState pageState) {
                // Clearing first means each page replaces the groups from earlier pages instead of
                // adding to them.
                items.clear();
                ArrayList<ItemGroup> results = items;
                // The TreeMap keeps groups sorted by their key string, which fixes the order of
                // the final list.
                TreeMap<String, ItemGroup> grouped = new TreeMap<>();
                for (DataItem item : pageState.getItems()) {
                    String pkg = item.getPackageName();
                    // Items with a null or empty package name are skipped and counted in no group.
                    if (TextUtils.isEmpty(pkg)) {
                        continue;
                    }
                    checkNotNull(pkg);
                    int origin = item.getLevel();
                    // categories 0, 1 and 2 share one group per package
                    int key = origin == 0 || origin == 1 || origin == 2 ? 0 : origin;
                    String groupKey = pkg + "_" + key;
                    ItemGroup group = (ItemGroup) grouped.get(groupKey);
                    if (group == null) {
                        group = new ItemGroup();
                        // The limit takes the level of the first item that creates the group, so a
                        // merged group seen first at level 2 keeps limit 2.
                        group.setLimit(item.getLevel());
                        group.setSubtitle(pkg);
                        group.setTitle(pkg);
                        group.setChildren(new ArrayList());
                        grouped.put(groupKey, group);
                    }

                    // Sizes are summed over every item in the group, including items that have no
                    // children.
                    group.setTotalSize(group.getTotalSize() + item.getTotalSize());
                    group.setFileSize(group.getFileSize() + item.getFileSize());
                    if (item.getChildren() != null) {
                        ArrayList<DataItem> bucket = group.getChildren();
                        checkNotNull(bucket);
                        ArrayList<DataItem> childList = item.getChildren();
                        checkNotNull(childList);
                        bucket.addAll(childList);
                    }
                }
                // Values come out in key order.
                results.addAll(new ArrayList(grouped.values()));
                return Unit.INSTANCE;
            }

        };
        Function1<ScanType, Unit> completionHandler = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType scanType) {
                completeStop(scanType);
                return Unit.INSTANCE;
            }
        };
        dispatcher = new ScanDispatcher(resultBuilder, completionHandler);
    }
    @Override
    public boolean isActive(ScanType type) {
        return active;
    }
    @Override
    public void removeCallback(ScanCallback callback){

    }
    @Override
    public void start(ScanType entryLevel, ScanCallback callback) {
        listener = callback;
        active = true;
        cancelled = false;
        completed = false;
        // The item list is not cleared here; the first page clears it when it rebuilds the groups.
        dispatcher.reset();
        startTime = SystemClock.elapsedRealtime();
        ScanEventListener eventHub = (ScanEventListener) lazyRunner.getValue();
        eventHub.onEvent(entryLevel,this.callback);
    }

    @Override
    public void stop(ScanType entryLevel) {
        // The flag is set before onComplete so that the completion it triggers reports the run as
        // cancelled.
        cancelled=true;
        ScanEventListener eventHub = (ScanEventListener) lazyRunner.getValue();
        eventHub.onComplete(entryLevel);
    }

}

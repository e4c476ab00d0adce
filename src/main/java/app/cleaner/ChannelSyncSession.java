/*
 * Drives a channel scan through a lazily fetched grouping service and folds the page's items into
 * one group per package and level. start resets the per-run flags and the ScanDispatcher, then
 * hands the service a ScanRunner. Progress from that runner goes directly to the current listener,
 * while finished results go to the dispatcher built from the GroupMerger and ResultHandler
 * functions. The merger refills the shared results list, and the handler gives the listener a copy
 * once per run, then clears running and cancelled. stop just flags cancellation and asks the
 * service to complete.
 */
package app.cleaner;

import app.data.model2.ItemGroup;




import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.scan2.ScanDispatcher;
import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.scan.ScanItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelSyncSession implements SessionController {
    public final ScanDispatcher scheduler;
    public final ScanRunner callback;
    /**
     * Reused across runs. Each grouping pass clears it in place; the listener receives a copy, so
     * it does not change on the next pass.
     */
    public ArrayList<ItemGroup> results = new ArrayList<>();
    /**
     * Replaced by each start and read only when a callback fires; a null listener means progress
     * and results go nowhere.
     */
    public ScanCallback listener;
    public boolean running;
    /**
     * Raised by stop, lowered by start or after delivery; the dispatcher and listener see whatever
     * it holds when the scan finishes.
     */
    public boolean cancelled;
    /**
     * Lets ResultHandler deliver just once between two starts.
     */
    public boolean resultsDelivered;
    public long startTimeMs;
    /**
     * The provider runs a single time, on the first start or stop; later calls get the same
     * service object.
     */
    public final Lazy service = LazyKt.lazy(ChannelGrouperProvider.INSTANCE);
    public final Function2<Integer, PageState, Unit> grouper;

    public ChannelSyncSession() {
        final class GroupMerger extends Lambda implements Function2 {
            @Override public Object invoke(Object value, Object desktop) {
                ((Number)value).intValue();
                PageState page = (PageState)desktop;
                ChannelSyncSession.this.results.clear();
                ArrayList results = ChannelSyncSession.this.results;
                // Keys sort as text in the TreeMap, so for package "p" the group "p_10" is listed
                // before "p_5".
                Map groups = new TreeMap();
                Iterator iterator = page.getItems().iterator();

                while(iterator.hasNext()) {
                    DataItem record = (DataItem)iterator.next();
                    String packageName = record.getPackageName();
                    // Null and empty package names both fail this test, so such items are left out
                    // of every group.
                    if (!TextUtils.isEmpty(packageName)) {
                        // Levels 0, 1 and 2 share one group per package
                        int groupLevel;
                        int level = record.getLevel();
                        if (level != 0 && level != 1 && level != 2) {
                            groupLevel = level;
                        } else {
                            groupLevel = 0;
                        }

                        // For package "p": level 2 becomes key "p_0", level 7 stays "p_7".
                        StringBuilder key = new StringBuilder().append(packageName).append("_");
                        String groupKey = key.append(groupLevel).toString();
                        ItemGroup group = (ItemGroup)groups.get(groupKey);
                        if (group == null) {
                            group = new ItemGroup();
                            // Only the record that creates a group sets its limit, so a 0–2 group
                            // carries the level of the first such record.
                            group.setLimit(record.getLevel());
                            group.setTitle(packageName);
                            group.setSubtitle(packageName);
                            group.setChildren(new ArrayList());
                            groups.put(groupKey, group);
                        }
                        group.setTotalSize(group.getTotalSize() + record.getSize());
                        group.setFileSize(group.getFileSize() + record.getFileSize());
                        // Sizes above are added even when a record has no children list; child
                        // lists join in item order.
                        if (record.getChildren() != null) {
                            ArrayList children = group.getChildren();
                            ArrayList recordItems = record.getChildren();
                            children.addAll(recordItems);
                        }
                    }
                }

                results.addAll(new ArrayList(groups.values()));
                return Unit.INSTANCE;
            }

            public GroupMerger() {
                super(2);
            }
        }

        this.grouper = new GroupMerger();
        final class ResultHandler extends Lambda implements Function1 {
            @Override public Object invoke(Object type) {
                ScanType scanType = (ScanType)type;
                if (!ChannelSyncSession.this.resultsDelivered) {
                    ChannelSyncSession.this.resultsDelivered = true;
                    long elapsed = SystemClock.elapsedRealtime() - ChannelSyncSession.this.startTimeMs;
                    ScanCallback currentListener = ChannelSyncSession.this.listener;
                    // Results reach only a ResultListener2, yet running and cancelled are reset
                    // whatever the listener type.
                    ResultListener2 listener = currentListener instanceof ResultListener2 ? (ResultListener2)currentListener : null;
                    if (listener != null) {
                        listener.onResult(scanType, new ArrayList<>(ChannelSyncSession.this.results), ChannelSyncSession.this.cancelled);
                    }

                    ChannelSyncSession.this.running = false;
                    ChannelSyncSession.this.cancelled = false;
                }

                return Unit.INSTANCE;
            }

            public ResultHandler() {
                super(1);
            }
        }

        Function1 resultHandler = new ResultHandler();
        this.scheduler = new ScanDispatcher(this.grouper, resultHandler);
        this.callback = (ScanRunner)(new ScanRunner() {
            @Override
            public void onFinished(ScanType scanType, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) {
                // The cancelled value passed is the one current when the service reports the
                // finish.
                ChannelSyncSession.this.scheduler.dispatch(scanType, type, result, ChannelSyncSession.this.listener, ChannelSyncSession.this.cancelled, bundle);
            }

            @Override
            public void onProgress(ScanType scanType, app.clean.group.ScanType type, int event, String tag, long value, Bundle bundle) {
                // Only tag, value and bundle are forwarded; the int event and group type stop
                // here.
                ScanCallback currentListener = ChannelSyncSession.this.listener;
                if (currentListener != null) {
                    currentListener.onEvent(scanType, tag, value, bundle);
                }
            }
        });
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener listener) {
        ScanUtils.handleEvent(this, listener);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }

    @Override
    public boolean isActive(ScanType type) {
        // The type is not consulted: true from start until ResultHandler resets it.
        return this.running;
    }

    @Override
    public void start(ScanType type, ScanCallback listener) {
        // Flags and the dispatcher are reset before the service is handed the callback, so its
        // reports land on this run's listener.
        this.listener = listener;
        this.running = true;
        this.cancelled = false;
        this.resultsDelivered = false;
        this.scheduler.reset();
        this.startTimeMs = SystemClock.elapsedRealtime();
        ((ScanEventListener)this.service.getValue()).onEvent(type, this.callback);
    }

    @Override
    public void stop(ScanType type) {
        // Set ahead of onComplete so a finish reported afterwards carries cancelled as true;
        // ResultHandler still clears running.
        this.cancelled = true;
        ((ScanEventListener)this.service.getValue()).onComplete(type);
    }
}

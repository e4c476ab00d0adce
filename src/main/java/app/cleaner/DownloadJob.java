/*
 * Runs one scan session per start call and reports the grouped result once. start saves the
 * listener, resets the flags and the dispatcher, stamps the start time, and hands the runner
 * bridge to a lazily resolved ScanEventListener. stop marks the session cancelled and tells that
 * listener to complete. The bridge forwards finished results to the dispatcher and progress to the
 * listener. ItemsBuilder regroups a PageState into items, and CompletionHandler delivers a copy of
 * items and clears the session flags. All of these share the public mutable fields below, with no
 * locking.
 */
package app.cleaner;

import app.data.model2.DataItem;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.scan2.ScanDispatcher;
import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import app.scan.ScanItem;
import app.scan.core.ScanCallback;
import media.cleanup.ScanListener;
import app.scan.core.ScanType;

public final class DownloadJob implements SessionController {

    /**
     * Receives the grouping function and the completion handler at construction. start resets it,
     * and onFinished passes it each runner result with the current listener and cancelled flag.
     */
    public final ScanDispatcher scheduler;
    public final Function2<Integer, PageState, Unit> itemsBuilder = new ItemsBuilder();
    public final ScanRunner callback;

    /**
     * ItemsBuilder rebuilds this list in place. CompletionHandler hands out a copy, so a later
     * rebuild does not change a list already delivered.
     */
    public ArrayList<ItemGroup> items = new ArrayList<>();
    /**
     * active holds from start until completion runs. stop sets cancelled, and start and completion
     * clear it. reported limits completion to one report per start.
     */
    public boolean active, cancelled, reported;
    public ScanCallback listener;
    public long startedAt;

    /**
     * DownloadJobProvider creates this on the first getValue and later calls reuse it, so the
     * runner is resolved by whichever of start or stop runs first.
     */
    public final Lazy provider = LazyKt.lazy(DownloadJobProvider.INSTANCE);

    public DownloadJob() {
        scheduler = new ScanDispatcher(itemsBuilder, new CompletionHandler());
        // Bridge given to the runner in start. Finished results go to the dispatcher, and progress
        // goes straight to the listener.
        callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType runType, app.clean.group.ScanType groupType, TypedScanResult result, Bundle extra) {
                scheduler.dispatch(runType, groupType, result, listener, cancelled, extra);
            }

            @Override
            public void onProgress(ScanType runType, app.clean.group.ScanType groupType, int count, String message, long bytes, Bundle extra) {
                // The listener stays null until the first start, so progress that arrives before
                // then is dropped.
                if (listener != null) listener.onEvent(runType, message, bytes, extra);
            }
        };
    }

    @Override
    public void startScan(ArrayList<DataItem> containers, ScanListener exception) {
        ScanUtils.handleEvent(this, exception);
    }

    @Override
    public boolean isActive(ScanType type) {
        // The type argument is ignored, and one flag covers every scan type.
        return active;
    }

    @Override
    public void start(ScanType type, ScanCallback listener) {
        this.listener = listener;
        // State is reset before the runner is started, so callbacks see a fresh session. Clearing
        // reported lets the completion handler report again.
        active = true;
        cancelled = false;
        reported = false;
        scheduler.reset();
        startedAt = SystemClock.elapsedRealtime();
        ((ScanEventListener) provider.getValue()).onEvent(type, callback);
    }

    @Override
    public void stop(ScanType type) {
        // This is set before the runner is told to complete, so any finish forwarded afterwards
        // carries cancelled=true to the dispatcher and to the result.
        cancelled = true;
        ((ScanEventListener) provider.getValue()).onComplete(type);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }

    // Inner classes for callbacks
    private final class ItemsBuilder extends Lambda<Unit> implements Function2<Integer, PageState, Unit> {
        ItemsBuilder() {
            super(2);
        }

        @Override
        public Unit invoke(Integer son, PageState pageState) {
            // The list is emptied first, so it holds only groups from this PageState. An empty
            // page leaves it empty.
            items.clear();
            // A TreeMap orders groups by their key string; for example "a_7" comes before "b_0".
            TreeMap<String, ItemGroup> groups = new TreeMap<>();
            for (DataItem item : pageState.getItems()) {
                String name = item.getName();
                // Null or empty names are skipped, and their size and count are not added
                // anywhere.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                int type = item.getType();
                // Types 0 to 2 share one group per name
                if (type == 0 || type == 1 || type == 2) {
                    type = 0;
                }
                // For example, name "Music" with type 1 or 2 gives key "Music_0", while type 5
                // gives "Music_5", which is a separate group.
                String key = name + "_" + type;
                ItemGroup group = groups.get(key);
                if (group == null) {
                    group = new ItemGroup();
                    // The group keeps the unmerged type of the item that created it. Items of type
                    // 2 then type 0 give a group of type 2.
                    group.setType(item.getType());
                    group.setName(name);
                    group.setLabel(name);
                    group.setItems(new ArrayList<>());
                    groups.put(key, group);
                }
                // Sizes and counts add up across items with the same key; sizes 100 and 50 give
                // 150.
                group.setSize(group.getSize() + item.getSize());
                group.setCount(group.getCount() + item.getCount());
                // Items without children still add their size and count. Children are appended in
                // the order the items arrive.
                if (item.getChildren() != null) {
                    group.getItems().addAll(item.getChildren());
                }
            }
            items.addAll(new ArrayList<>(groups.values()));
            return Unit.INSTANCE;
        }
    }

    private final class CompletionHandler extends Lambda<Unit> implements Function1<ScanType, Unit> {
        CompletionHandler() {
            super(1);
        }

        @Override
        public Unit invoke(ScanType type) {
            // After the first report, later completions do nothing until start clears the flag.
            if (reported) return Unit.INSTANCE;
            reported = true;
            long dur = SystemClock.elapsedRealtime() - startedAt;
            ScanCallback cb = listener;
            // Only a ResultListener2 receives the result. Any other listener gets nothing, but the
            // flags below are still cleared.
            ResultListener2 callback = (cb instanceof ResultListener2) ? (ResultListener2) cb : null;
            if (callback != null) {
                // A copy is passed so a later rebuild of items cannot change it. cancelled is read
                // here, before it is reset below.
                callback.onResult(type, new ArrayList<>(items), cancelled);
            }
            // From here isActive returns false, and cancelled is clear for the next start.
            active = false;
            cancelled = false;
            return Unit.INSTANCE;
        }
    }
}

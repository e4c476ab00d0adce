/*
 * Runs an audio scan session against a service taken lazily from
 * ServiceLocator.legacyAudioProvider. start stores the callback, clears the flags and passes
 * loaderCallback to that service. Progress events go directly to the callback, and a finished
 * result goes through the ScanDispatcher, where resultBuilder regroups the items and finisher
 * delivers them once. stop sets cancelled and asks the service to complete, and the flag is
 * reported with the final result.
 */
package app.cleaner;

import app.data.model2.DataItem;
import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.clean.group.ResultListener2;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.scan.core2.ScanUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.FileItem;
import app.data.model2.PageState;

public final class LegacyAudioLoader implements SessionController {

    /**
     * Looked up from ServiceLocator only when start or stop first needs it.
     */
    public final Lazy provider;
    public final ScanDispatcher loader;

    public final ScanRunner loaderCallback;

    /**
     * resultBuilder empties and refills this same list on each build.
     */
    public ArrayList<ItemGroup> items;

    public ScanCallback callback;

    public long startTime;
    public boolean loading;
    public boolean cancelled;
    /**
     * Set by the first finisher run and cleared by start, which limits delivery to one result per
     * session.
     */
    public boolean completed;

    /**
     * Merges items sharing a path and a folded level into one group keyed path + '_' + level. With
     * '/x' at levels 0 and 2 both keys are '/x_0', so their sizes and counts add into one group;
     * '/x' at level 5 forms '/x_5'. Groups come out in TreeMap key order.
     */
    public final Function2<Integer, PageState, Unit> resultBuilder = (totalFiles, state) -> {
        items.clear();

        ArrayList<ItemGroup> collection = items;

        TreeMap<String, ItemGroup> map = new TreeMap<>();
        for (DataItem item : state.getItems()) {
            String path = item.getPath();

            if (TextUtils.isEmpty(path)) {
                continue;
            }

            // types 0, 1 and 2 share one group per path
            int type = item.getLevel();
            if (type == 0 || type == 1 || type == 2) {
                type = 0;
            }

            String tag = path + "_" + type;
            ItemGroup cat = map.get(tag);
            if (cat == null) {
                cat = new ItemGroup();
                // Only the creating item's level is stored, so a folded group may show level 0, 1
                // or 2.
                cat.setType(item.getLevel());
                cat.setName(path);
                cat.setTitle(path);
                cat.setChildren(new ArrayList<>());

                map.put(tag, cat);
            }
            cat.setTotalSize(cat.getTotalSize() + item.getSize());
            cat.setFileSize(cat.getFileSize() + item.getCount());

            if (item.getChildren() != null) {
                ArrayList<DataItem> items = cat.getChildren();
                ArrayList<DataItem> value = item.getChildren();
                items.addAll(value);
            }
        }

        collection.addAll(new ArrayList<>(map.values()));
        return Unit.INSTANCE;
    };

    private final Function1<ScanType, Unit> finisher = type -> {
        if (!completed) {
            completed = true;
            final long duration = SystemClock.elapsedRealtime() - startTime;

            // A new list holding the current groups is passed, so rebuilding items later leaves
            // the delivered list unchanged.
            ResultListener2 listener = callback instanceof ResultListener2 ?
                    (ResultListener2) callback : null;
            if (listener != null) {
                // Only callbacks that also implement ResultListener2 receive the final list.
                listener.onResult(type, new ArrayList<>(items), cancelled);
            }

            // Setting loading to false lets isActive report the session as over; cancelled is
            // cleared only after onResult has read it.
            loading = false;
            cancelled = false;
        }

        return Unit.INSTANCE;
    };

    public LegacyAudioLoader() {
        this.provider = LazyKt.lazy(LegacyAudioLoaderProvider.INSTANCE);
        this.items = new ArrayList<>();

        loader = new ScanDispatcher(resultBuilder, finisher);
        loaderCallback = new ScanRunner() {
            @Override
            public void onFinished(ScanType type, app.clean.group.ScanType request, TypedScanResult result, Bundle extras) {
                // Reads callback and cancelled when the service finishes, so a stop during the
                // scan shows in the result.
                loader.dispatch(type, request, result, callback, cancelled, extras);
            }

            @Override
            public void onProgress(ScanType type, app.clean.group.ScanType request, int progress, String message, long value,
                    Bundle extras) {
                ScanCallback current = callback;
                if (current != null) {
                    current.onEvent(type, message, value, extras);
                }
            }
        };
    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> testItems, ScanListener scan) {
        ScanUtils.handleEvent(this, scan);
    }

    @Override
    public void removeCallback(ScanCallback act) {

    }

    @Override
    public boolean isActive(ScanType type) {
        return loading;
    }

    @Override
    public void start(ScanType type, ScanCallback callback) {
        // State is prepared before the request reaches the service, because loaderCallback uses
        // callback and cancelled as soon as events come in.
        this.callback = callback;

        loading = true;
        cancelled = false;
        completed = false;

        loader.reset();
        startTime = SystemClock.elapsedRealtime();

        ScanEventListener value = (ScanEventListener) provider.getValue();
        value.onEvent(type, loaderCallback);
    }

    @Override
    public void stop(ScanType type) {
        // Does not clear loading; that waits for finisher.
        cancelled = true;

        ScanEventListener value = (ScanEventListener) provider.getValue();
        value.onComplete(type);
    }

}

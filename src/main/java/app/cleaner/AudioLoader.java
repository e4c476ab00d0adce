/*
 * Runs an audio scan session against a service taken lazily from ServiceLocator.audioProvider.
 * start records the callback, resets the flags and hands loaderCallback to the service. Progress
 * goes straight to the callback, while a finished result passes through the ScanDispatcher, which
 * uses resultBuilder to regroup items and finisher to deliver them. stop marks the session
 * cancelled and asks the service to complete, and that flag rides along with the final result.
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

public final class AudioLoader implements SessionController {

    /**
     * Resolved on the first start or stop rather than in the constructor.
     */
    public final Lazy provider;
    public final ScanDispatcher loader;

    public final ScanRunner loaderCallback;

    /**
     * Cleared and refilled in place by resultBuilder on each build.
     */
    public ArrayList<ItemGroup> items;

    public ScanCallback callback;

    public long startTime;
    public boolean loading;
    public boolean cancelled;
    /**
     * completed stays true after finisher's first run, so a second finish in the same session
     * delivers nothing; start clears it.
     */
    public boolean completed;

    /**
     * Groups items by path and level, keyed as path plus '_' plus level. Items at '/m' with levels
     * 1 and 2 both get the key '/m_0' and share one group with their sizes and counts summed,
     * while level 3 gets '/m_3'. The TreeMap orders the output by key string.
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
                // The group keeps the first item's raw level, so a '_0' group may carry level 1 or
                // 2.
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

            // The listener receives a new list, so a later rebuild of items does not change what
            // was delivered.
            ResultListener2 listener = callback instanceof ResultListener2 ?
                    (ResultListener2) callback : null;
            if (listener != null) {
                // The result is sent only when the callback also implements ResultListener2;
                // other callbacks get progress events but no final list.
                listener.onResult(type, new ArrayList<>(items), cancelled);
            }

            // Clearing loading makes isActive false; cancelled is reset only after being passed to
            // onResult.
            loading = false;
            cancelled = false;
        }

        return Unit.INSTANCE;
    };

    public AudioLoader() {
        this.provider = LazyKt.lazy(AudioLoaderProvider.INSTANCE);
        this.items = new ArrayList<>();

        loader = new ScanDispatcher(resultBuilder, finisher);
        loaderCallback = new ScanRunner() {
            @Override
            public void onFinished(ScanType type, app.clean.group.ScanType request, TypedScanResult result, Bundle extras) {
                // callback and cancelled are read at finish time, so a stop made during the scan
                // is reported.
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
        // Callback and flags are set before the service is asked to scan, since loaderCallback
        // reads them when events arrive.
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
        // loading stays true here; only finisher clears it.
        cancelled = true;

        ScanEventListener value = (ScanEventListener) provider.getValue();
        value.onComplete(type);
    }

}

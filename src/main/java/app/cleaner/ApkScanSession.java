/*
 * Runs an APK scan through a shared scan service and a ScanDispatcher. start resets the flags and
 * the dispatcher, then hands the service an inner ScanRunner. That runner forwards progress events
 * to the listener and routes finished results to the dispatcher, along with the listener and the
 * cancelled flag. The dispatcher is built with two lambdas. One regroups a PageState's entries by
 * package name into the shared results list, and the other delivers those results once per start.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import app.scan2.ScanDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class ApkScanSession implements SessionController {
    /**
     * The list is reused: each merge clears it, and delivery sends a copy.
     */
    public ArrayList<ItemGroup> results = new ArrayList<>();
    public long startTime;
    public final ScanRunner callback;
    public final Function2<Integer, PageState, Unit> groupMerger;
    public final ScanDispatcher scanner;
    /**
     * The service is resolved on the first start or stop and reused afterwards.
     */
    public final Lazy<ScanEventListener> serviceLazy = LazyKt.lazy(ApkScanSessionServiceSupplier.INSTANCE);
    public boolean scanning;
    public ScanCallback listener;
    public boolean cancelled;
    public boolean completed;

    /**
     * Groups the scan entries by package name and code into scan results.
     */
    private final class ApkGroupMerger extends Lambda implements Function2 {
        ApkGroupMerger() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            ((Number) o).intValue();
            PageState pageState = (PageState) o1;
            ApkScanSession session = ApkScanSession.this;
            // Clearing here means only the most recently merged PageState survives in results.
            session.results.clear();
            ArrayList<ItemGroup> mergedResults = session.results;
            TreeMap<String, ItemGroup> groupedMap = new TreeMap<>();
            Iterator<DataItem> iterator = pageState.getItems().iterator();
            while (iterator.hasNext()) {
                DataItem scanEntry = iterator.next();
                String packageName = scanEntry.getPackageName();
                // Entries without a package name are dropped entirely, sizes included.
                if (TextUtils.isEmpty(packageName)) continue;
                int entryCode = scanEntry.getCode();
                int groupCode = entryCode;
                // Codes 0, 1 and 2 share one group per package. For example, "com.a" with code 1
                // and "com.a" with code 2 both key "com.a_0", while code 5 keys "com.a_5".
                if (entryCode == 0 || entryCode == 1 || entryCode == 2) {
                    groupCode = 0;
                }
                String key = packageName + "_" + groupCode;
                ItemGroup scanResult = groupedMap.get(key);
                if (scanResult == null) {
                    scanResult = new ItemGroup();
                    // The limit comes from the first entry's own code, not groupCode, so a merged
                    // 0/1/2 group carries whichever of those codes came first.
                    scanResult.setLimit(scanEntry.getCode());
                    scanResult.setTitle(packageName);
                    scanResult.setSubtitle(packageName);
                    scanResult.setChildren(new ArrayList<>());
                    // A TreeMap keeps the groups ordered by key string, and that is the order the
                    // results are delivered in.
                    groupedMap.put(key, scanResult);
                }
                // The result's total size sums the entries' total sizes and its file size sums
                // their file (selected) sizes.
                scanResult.setTotalSize(scanResult.getTotalSize() + scanEntry.getTotalSize());
                scanResult.setFileSize(scanResult.getFileSize() + scanEntry.getFileSize());
                // Only the entry's children are appended; the entry itself is not added to the
                // group.
                if (scanEntry.getChildren() != null) {
                    ArrayList<DataItem> existingChildren = scanResult.getChildren();
                    ArrayList<DataItem> newChildren = scanEntry.getChildren();
                    existingChildren.addAll(newChildren);
                }
            }
            mergedResults.addAll(new ArrayList<>(groupedMap.values()));
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports the collected results once, together with the cancelled flag, when the dispatcher finishes.
     */
    private final class ApkScanCompletion extends Lambda implements Function1 {
        ApkScanCompletion() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ScanType scanType = (ScanType) obj;
            ApkScanSession session = ApkScanSession.this;
            // The completed flag stops a second delivery until the next start resets it.
            if (!session.completed) {
                session.completed = true;
                SystemClock.elapsedRealtime();
                long startTime = session.startTime;
                ResultListener2 resultListener = session.listener instanceof ResultListener2 ? (ResultListener2) session.listener : null;
                if (resultListener != null) {
                    // A copy is sent so that a later merge clearing results cannot change the list
                    // the listener holds.
                    resultListener.onResult(scanType, new ArrayList<>(session.results), session.cancelled);
                }
                session.scanning = false;
                // cancelled is reset after delivery so it cannot leak into the next run's result.
                session.cancelled = false;
            }
            return Unit.INSTANCE;
        }
    }

    public ApkScanSession() {
        this.groupMerger = new ApkGroupMerger();
        ApkScanCompletion scanCompletion = new ApkScanCompletion();
        this.scanner = new ScanDispatcher(groupMerger, scanCompletion);
        this.callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType scanType, app.clean.group.ScanType groupScanType, TypedScanResult typedResult, Bundle bundle) {
                ApkScanSession session = ApkScanSession.this;
                // The listener and cancelled flag are read at finish time, so a stop before this
                // point reaches the dispatcher as cancelled.
                session.scanner.dispatch(scanType, groupScanType, typedResult, session.listener, session.cancelled, bundle);
            }

            @Override
            public void onProgress(ScanType scanType, app.clean.group.ScanType groupScanType, int eventCode, String eventName, long eventValue, Bundle eventArgs) {
                ApkScanSession session = ApkScanSession.this;
                ScanCallback scanCallback = session.listener;
                if (scanCallback != null) {
                    scanCallback.onEvent(scanType, eventName, eventValue, eventArgs);
                }
            }
        };
    }

    @Override
    public boolean isActive(ScanType scanType) {
        return this.scanning;
    }

    @Override
    public void start(ScanType scanType, ScanCallback scanCallback) {
        this.listener = scanCallback;
        // All flags and the dispatcher are reset before the service is started, so any callback
        // fired during onEvent sees fresh state.
        this.scanning = true;
        this.cancelled = false;
        this.completed = false;
        this.scanner.reset();
        this.startTime = SystemClock.elapsedRealtime();
        // The inner ScanRunner is what the service reports progress and results to.
        this.serviceLazy.getValue().onEvent(scanType, this.callback);
    }

    @Override
    public void stop(ScanType scanType) {
        // cancelled is set before the service is told to finish, so a result delivered after this
        // carries the cancelled flag.
        this.cancelled = true;
        this.serviceLazy.getValue().onComplete(scanType);
    }

    @Override public void removeCallback(ScanCallback listener) { }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> list, ScanListener listener) { ScanUtils.handleEvent(this, listener); }
}

/*
 * Runs a scan session through the listener from ServiceLocator.listenerLazy and turns each
 * category page into one ItemGroup, which is reported at once and, when kept, added to results.
 * start resets the flags, results and the dispatcher, then registers the ScanRunner. The runner
 * raises each finished result's level to at least the configured scan file level, then passes it
 * to the dispatcher, and it sends progress events straight to the listener. The finish function
 * reports the collected results once per session to a listener that implements ResultListener2,
 * then clears the running and stop flags.
 */
package app.cleaner;

import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.res.keys.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Scan controller that forwards each category result directly, without aggregating entries.
 */
public final class DirectScanController implements SessionController {
    /**
     * Cleared only by start, so it collects every kept category across all pages of one session.
     */
    public final ArrayList<ItemGroup> results = new ArrayList<>();
    
    public ScanCallback listener;
    public boolean running;
    public boolean stopRequested;
    public boolean completed;
    public long startTime;
    
    /**
     * Turns one category page into a ItemGroup. Listed page sizes are skipped outright, and a
     * category with no surviving entries is reported to the listener as null and is not added to
     * results.
     */
    public final Function2<Integer, PageState, Unit> resultReducer = (code, state) -> {
        // The numeric code is converted to the ScanType that is passed with each category
        // callback.
        ScanType type = ScanUtils.typeFromCode(code);
        switch (state.getPageType()) {
            // These category codes produce no result.
            case 1008:
            case 1009:
            case 1010:
            case 1015:
            case 1018:
            case 1014:
            case 1011:
                return Unit.INSTANCE;
            default:
                ItemGroup result = new ItemGroup();
                // The page type becomes the limit, which then serves as the name lookup key and as
                // the category passed to the listener.
                result.setLimit(state.getPageType());
                result.ignoreIndex(101);
                // Total size is taken from the page's getEndTime value and file size from
                // getStartTime; the size check below reads the total.
                result.setTotalSize(state.getEndTime());
                result.setFileSize(state.getStartTime());
                result.setChildren(state.getItems());
                result.setName(StringKeys.instance.getStringKey(result.getLimit()));
                String title = result.getTitle();
                Intrinsics.checkNotNull(title);
                result.setSummary(title);
                if (result.getChildren() != null) {
                    ArrayList<DataItem> children = result.getChildren();
                    Intrinsics.checkNotNull(children);
                    // A group is kept only if it has entries and either a nonzero total size or
                    // page type 1024; for example, type 500 with total 0 is reported as null.
                    if (!children.isEmpty() && (result.getTotalSize() != 0L || result.getLimit() == 1024)) {
                        ArrayList<DataItem> entries = result.getChildren();
                        Intrinsics.checkNotNull(entries);
                        Iterator<DataItem> iterator = entries.iterator();
                        
                        // The outer loop runs only once, because the return below ends the lambda
                        // after the inner loop finishes.
                        while(true) {
                            while(iterator.hasNext()) {
                                DataItem child = iterator.next();
                                // Zero-size entries are removed unless their own level is 1024;
                                // the rest get this group as parent. The group is still added even
                                // if every entry is removed.
                                if (child.getSize() == 0L && child.getLevel() != 1024) {
                                    iterator.remove();
                                } else {
                                    child.setParent(result);
                                }
                            }

                            DirectScanController.this.results.add(result);
                            ScanCallback listener = DirectScanController.this.listener;
                            if (listener != null) {
                                listener.onCategoryResult(type, result.getLimit(), result);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
                
                // Reached when children are null or empty, or when the total is zero and the type
                // is not 1024.
                ScanCallback listener = DirectScanController.this.listener;
                if (listener != null) {
                    listener.onCategoryResult(type, result.getLimit(), null);
                }
                
                return Unit.INSTANCE;
        }
    };
    
    
    public final ScanDispatcher throttler;
    
    public final ScanRunner callback;
    
    public DirectScanController() {
        Function1 finishHandler = new Function1() {
            @Override
            public Object invoke(Object o) {
                ScanType type = ((ScanType) o);
                // The completed flag makes repeated finish calls report only once per session.
                if (!completed) {
                    completed = true;
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    ScanCallback l = listener;
                    ResultListener2 treeListener = null;
                    if (l instanceof ResultListener2) {
                        treeListener = (ResultListener2) l;
                    }
                    if (treeListener != null) {
                        // The live results list is passed, not a copy; the next start clears this
                        // same list.
                        treeListener.onResult(type, results, stopRequested);
                    }
                    running = false;
                    stopRequested = false;
                }

                return Unit.INSTANCE;
            }
        };
        // Field initialisers run before the constructor body, so resultReducer is already set when
        // the dispatcher is built here.
        throttler = new ScanDispatcher(resultReducer, finishHandler);
        this.callback = new ScanRunner() {
            @Override
            public void onFinished(ScanType type, app.clean.group.ScanType state, TypedScanResult result, Bundle metadata) {
                if (result != null) {
                    // Example: a result at level 1 with a configured level of 3 is raised to 3;
                    // higher levels and null results are left unchanged.
                    if (result.level < ScanSdk.helper.getScanConfig().getScanFileLevel()) {
                        result.level = ScanSdk.helper.getScanConfig().getScanFileLevel();
                    }
                }

                throttler.dispatch(type, state, result, listener, stopRequested, metadata);
            }
            
            @Override
            public void onProgress(ScanType type, app.clean.group.ScanType state, int level, String message, long value, Bundle metadata) {
                if (listener != null) {
                    listener.onEvent(type, message, value, metadata);
                }
            }
        };
    }
    
    @Override
    public boolean isActive(ScanType type) {
        // The type is ignored; a single running flag covers every scan type.
        return running;
    }
    
    @Override
    public void start(ScanType type, ScanCallback listener) {
        this.listener = listener;
        this.running = true;
        stopRequested = false;
        completed = false;
        // Results are cleared per session here rather than per page in the reducer, so they grow
        // as pages arrive.
        results.clear();
        throttler.reset();
        startTime = SystemClock.elapsedRealtime();
        // No AbstractMemoryPool class anywhere in the tree (H1 report): AbstractMemoryPool.requestQueue.cancel(type);
        ((ScanEventListener) app.clean.group.ServiceLocator.listenerLazy.getValue()).onEvent(type, callback);
    }
    
    @Override
    public void stop(ScanType type) {
        // Only the stop flag is set; running stays true until the finish function runs.
        stopRequested = true;
        ((ScanEventListener) app.clean.group.ServiceLocator.listenerLazy.getValue()).onComplete(type);
    }
    
    @Override
    public void removeCallback(ScanCallback listener) {

    }
    
    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> list, media.cleanup.ScanListener observer) {
        // Scan requests are handed to ScanUtils with this controller as the session controller.
        ScanUtils.handleEvent(this, observer);
    }
}

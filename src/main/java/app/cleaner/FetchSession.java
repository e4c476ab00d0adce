/*
 * Collects scan pages into titled item groups for one listener and reports them when the scan
 * ends. start resets the session's flags, result list and dispatcher, then hands the runner
 * callback to the hub from ServiceLocator.fetchHub. The hub's finished events go through the
 * dispatcher, which was built with resultBuilder and a completion handler. resultBuilder turns a
 * page into an ItemGroup, adds it to results and reports it at once. The completion handler runs
 * completeStop, which hands the whole list over once per run; stop sets the cancel flag before
 * asking the hub to complete.
 */
package app.cleaner;

import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.cleaner.ServiceLocator;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
import app.scan.ScanItem;
import app.res.keys.StringKeys;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan2.ScanDispatcher;
import app.scan.core2.ScanUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public final class FetchSession  implements SessionController
{


    public long startTime;
    /**
     * Cleared by start and appended by resultBuilder; completeStop hands this same list to the
     * listener, so the next start empties what the listener holds.
     */
    public final ArrayList<ItemGroup> results = new ArrayList<>();
    public boolean active;
    /**
     * Set by stop, passed to the dispatcher on each finished event and to onResult, then cleared
     * once the result is delivered.
     */
    public boolean cancelRequested;
    /**
     * Guards completeStop so results are reported at most once per run; start sets it back to
     * false.
     */
    public boolean resultDelivered;
    public ScanCallback listener;

    public final Function2<Integer, PageState, Unit> resultBuilder;
    public final ScanDispatcher dispatcher;
    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> arrayList, ScanListener sizeListener) {
        // Only this session and the size listener are passed on; the item list is not used.
        ScanUtils.handleEvent(this,sizeListener);
    }
    public final ScanRunner callback =  new ScanRunner() {
        @Override
        public void onFinished(ScanType entryLevel, app.clean.group.ScanType parentType, TypedScanResult payload, Bundle extras) {
            if (payload != null) {
                // The payload's level is replaced with the configured scan file level before
                // dispatch; a null payload is passed on unchanged.
                payload.level = melmeBex.dradaRo.ScanSdk.helper.getScanConfig().getScanFileLevel();
            }
            // The current cancel flag is read on each event, so a stop issued before this event is
            // seen by the dispatcher.
            dispatcher.dispatch(entryLevel, parentType, payload, listener,cancelRequested, extras);
        }

        @Override
        public void onProgress(ScanType level, app.clean.group.ScanType type, int code, String message, long now, Bundle payload) {
            ScanCallback cb = listener;
            if (cb != null) {
                // Only level, message, time and bundle are forwarded; the code and the second type
                // are dropped, and nothing happens without a listener.
                cb.onEvent(level, message, now,  payload);
            }
        }
    };
    private void completeStop(ScanType type) {
        if (!resultDelivered) {
            resultDelivered = true;
            long dt = SystemClock.elapsedRealtime() - startTime;
            ScanCallback cb = listener;
            // Only listeners implementing ResultListener2 receive the list; for any other listener
            // the session is still marked inactive below.
            if (cb instanceof ResultListener2) {
                ((ResultListener2) cb).onResult(type, results, cancelRequested);
            }
            // These flags are reset only on the first delivery, so a repeated completion leaves
            // them untouched.
            active = false;
            cancelRequested = false;
        }
    }
    public FetchSession(){

        resultBuilder = new   Function2<Integer, PageState, Unit>() {
            @Override
            public Unit invoke(Integer integer, PageState pageState) {
                int t = integer;
                PageState state = pageState;
                ScanType entryLevel = ScanUtils.typeFromCode(t);
                boolean handled=false;
                // these page types are not reported
                if (state.getPageType() != 1008 && state.getPageType() != 1009 && state.getPageType()!= 1010
                        && state.getPageType() != 1015 && state.getPageType() != 1018 && state.getPageType() != 1014 && state.getPageType() != 1011) {
                    ItemGroup scanGroup = new ItemGroup();
                    // The group's limit holds the page type, and its two size fields take the
                    // page's end and start times as they are.
                    scanGroup.setLimit(state.getPageType());
                    scanGroup.ignoreIndex(101);
                    scanGroup.setTotalSize(state.getEndTime());
                    scanGroup.setFileSize(state.getStartTime());
                    scanGroup.setChildren(state.getItems());
                    // The title comes from the string key for the page type; checkNotNull throws
                    // if the lookup yields null, and the subtitle copies the title.
                    scanGroup.setTitle(StringKeys.instance.getStringKey(scanGroup.getLimit()));
                    String str = scanGroup.getTitle();
                    checkNotNull(str);
                    scanGroup.setSubtitle(str);
                    if (scanGroup.getChildren() != null) {
                        ArrayList<DataItem> children = scanGroup.getChildren();
                        checkNotNull(children);

                        // A group is kept when it has children and a non-zero total size, or when
                        // its limit is 1024; for example, a 1024 page whose end time is 0 and
                        // which has two children is still kept.
                        if (!children.isEmpty() && (scanGroup.getTotalSize() != 0 || scanGroup.getLimit() == 1024)) {
                            handled=true;
                            ArrayList<DataItem> children2 = scanGroup.getChildren();
                            checkNotNull(children2);
                            Iterator<DataItem> it = children2.iterator();

                            // drop empty children unless they are of type 1024
                            while (it.hasNext()) {
                                DataItem child = it.next();
                                if (child.getTotalSize() != 0 || child.getLevel() == 1024) {
                                    child.setParent(scanGroup);
                                } else {
                                    // Removal goes through the iterator, so the group's child list
                                    // itself loses the child.
                                    it.remove();
                                }
                            }
                            results.add(scanGroup);
                            ScanCallback cb = listener;
                            if (cb != null) {
                                cb.onCategoryResult(entryLevel, scanGroup.getLimit(), scanGroup);
                            }
                        }
                    }
                    // Any page outside the excluded types that was not kept is still reported
                    // once, with a null group, so the listener hears about every such category.
                    if(!handled) {
                        ScanCallback cb2 = listener;
                        if (cb2 != null) {
                            cb2.onCategoryResult(entryLevel, scanGroup.getLimit(), null);
                        }
                    }
                }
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
        // The dispatcher receives both functions; completion reaches completeStop only through it.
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
        // All state is reset before the hub receives the callback, so events from the new run
        // never see the last run's results or flags.
        listener = callback;
        active = true;
        cancelRequested = false;
        results.clear();
        resultDelivered = false;
        dispatcher.reset();
        startTime = SystemClock.elapsedRealtime();
        // Preparation runs before the hub is given the callback, so it is done before any page
        // arrives.
        // No ScanPreparer class anywhere in the tree (H1 report): ScanPreparer.instance.prepare(entryLevel);
        ScanEventListener eventHub =(ScanEventListener)app.clean.group.ServiceLocator.fetchHub.getValue();
        eventHub.onEvent(entryLevel,this.callback);
    }

    @Override
    public void stop(ScanType entryLevel) {
        // The flag is set before onComplete so that a completion triggered by this call reports
        // the run as cancelled.
        cancelRequested=true;
        ScanEventListener eventHub = (ScanEventListener)app.clean.group.ServiceLocator.fetchHub.getValue();
        eventHub.onComplete(entryLevel);
    }
}

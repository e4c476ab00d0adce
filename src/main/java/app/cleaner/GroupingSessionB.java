/*
 * Runs a grouping scan for each start call, using the observer from
 * ServiceLocator.groupingObserverB. start registers the session's ScanRunner with that lazily
 * fetched ScanEventListener, and each finished result goes to a ScanDispatcher built with
 * MergeFunction and FinishCallback. MergeFunction rebuilds groups from each PageState by package
 * and level band. FinishCallback reports a copy of groups once to a ResultListener2 and marks the
 * session inactive. All four parts share public fields, so start must run before results arrive:
 * it sets the listener, clears the flags and resets the dispatcher.
 */
package app.cleaner;

import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
import app.scan.ScanItem;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// يستخدم app.clean.group.ServiceLocator.groupingObserverB
// ويربط onResult -> ResultListener2
public final class GroupingSessionB implements SessionController {

    /**
     * Taken from the elapsed-realtime clock in start, so wall-clock changes do not affect it;
     * FinishCallback reads the clock again and subtracts this value.
     */
    public long startTime;
    /**
     * Rebuilt in place on every page merge; listeners receive a copy, not this same list object.
     */
    public ArrayList<ItemGroup> groups = new ArrayList<>();

    /**
     * Callback for the current run. It is null until the first start and is replaced on every
     * start; the runner and FinishCallback read it at call time.
     */
    public ScanCallback listener;
    /**
     * A user stop sets this. It is sent with each dispatch and with onResult, and cleared at start
     * and after reporting.
     */
    public boolean stopped;
    public boolean active;
    public boolean reported;

    /**
     * Within this class, getValue is first called from start or stop, so the observer is not
     * fetched at construction.
     */
    public final Lazy lazyService =
            LazyKt.lazy(GroupingSessionB$Supplier.INSTANCE);

    /**
     * Declared before controller because field initializers run in text order; declared after it,
     * the dispatcher would receive null.
     */
    public final Function2<
            Integer, PageState, Unit
            > mergeFunction = new MergeFunction();

    // -------- الـ Controller العام اللي يجمع النتائج ويطلق onResult --------
    public final ScanDispatcher controller =
            new ScanDispatcher(mergeFunction, new FinishCallback());

    @Override
    public void startScan(
            ArrayList<app.data.model2.DataItem> items,
            ScanListener sizeListener) {
        // The items list stays here; only this session and the size listener are passed to
        // ScanUtils.handleEvent.
        ScanUtils.handleEvent(this, sizeListener);
    }

    @Override
    public boolean isActive(final ScanType type) {
        // One flag for all scan types; the type argument is ignored.
        return this.active;
    }

    @Override
    public void start(ScanType type, ScanCallback listener) {
        this.listener = listener;
        this.active = true;
        this.stopped = false;
        this.reported = false;

        // Reset and timing happen before the observer gets the runner, so a callback arriving
        // right away already sees this run's state.
        controller.reset();
        startTime = SystemClock.elapsedRealtime();

        ScanEventListener observer =
                (ScanEventListener) lazyService.getValue();
        // The observer calls back into callback for this type with results and progress.
        observer.onEvent(type, callback);
    }

    @Override
    public void removeCallback(ScanCallback listener) {
    }

    @Override
    public void stop(ScanType type) {
        // Setting the flag before onComplete means results delivered during or after that call
        // carry stopped true.
        stopped = true;
        ((ScanEventListener) lazyService.getValue())
                .onComplete(type);
    }

    // هذا هو اللي يمرّر إليه الـ Observer نتائج onEvent/onResult
    public final ScanRunner callback = new ScanRunner() {
        // Each result is dispatched with the listener and stopped values current at arrival; the
        // dispatcher's hooks are this session's mergeFunction and FinishCallback.
        @Override
        public void onFinished(ScanType type,
                             app.clean.group.ScanType actual,
                             TypedScanResult result,
                             Bundle payload) {
            // كل نتيجة تأتي من الـ observer ترميها للـ Dispatcher
            controller.dispatch(type, actual, result, listener, stopped, payload);
        }

        @Override
        public void onProgress(ScanType type,
                            app.clean.group.ScanType actual,
                            int event,
                            String uri,
                            long dirName,
                            Bundle payload) {
            // No listener means progress is dropped; the event code and the actual scan type never
            // reach the listener.
            if (listener != null) {
                listener.onEvent(type, uri, dirName, payload);
            }
        }
    };

    // --------- دمج الـ PageState -> قائمة ItemGroup (groups) ---------

    private final class MergeFunction
            extends Lambda<Unit> implements Function2<Integer, PageState, Unit> {

        /**
         * Arity 2 matches the Integer and PageState arguments that invoke takes.
         */
        MergeFunction() {
            super(2);
        }

        @Override
        public Unit invoke(Integer param1, PageState param2) {
            // كل مرة يصل PageState من الـ Dispatcher
            // نعيد بناء المجموعات من محتوى الصفحة
            groups.clear();

            // The TreeMap sorts keys as text, so groups come out in package order, and com.a_10
            // comes before com.a_5.
            TreeMap<String, ItemGroup> map = new TreeMap<>();

            for (DataItem item : param2.getItems()) {
                String pkg = item.getPackageName();
                // A null or empty package drops the item with its sizes and children.
                if (TextUtils.isEmpty(pkg)) continue;
                Intrinsics.checkNotNull(pkg);

                int limit = item.getLevel();

                // المستويات 0 و1 و2 تُدمج في مجموعة واحدة
                if (limit == 0 || limit == 1 || limit == 2) {
                    // Example: com.a at levels 0 and 2 share key com.a_0, while com.a at level 7
                    // gets key com.a_7.
                    limit = 0;
                }

                String key = pkg + "_" + limit;
                ItemGroup category = map.get(key);
                if (category == null) {
                    category = new ItemGroup();
                    // The limit comes from the raw level of whichever item creates the group, so a
                    // 0 to 2 band may store 0, 1 or 2.
                    category.setLimit(item.getLevel());
                    category.setTitle(pkg);
                    category.setSubtitle(pkg);
                    category.setChildren(new ArrayList<>());
                    map.put(key, category);
                }

                // Every item sharing a key adds to the same totals: file sizes of 30 and 20 under
                // one key give 50.
                category.setTotalSize(category.getTotalSize() + item.getTotalSize());
                category.setFileSize(category.getFileSize() + item.getFileSize());

                // Children are merged only when present, and in the order items appear in the
                // page.
                if (item.getChildren() != null) {
                    ArrayList<DataItem> list = category.getChildren();
                    Intrinsics.checkNotNull(list);
                    ArrayList<DataItem> tags = item.getChildren();
                    Intrinsics.checkNotNull(tags);
                    list.addAll(tags);
                }
            }

            // Copies the groups out in key order; if no item has a package, groups stays empty.
            groups.addAll(new ArrayList<>(map.values()));
            return Unit.INSTANCE;
        }

    }

    // --------- عند انتهاء الجلسة -> onResult على ResultListener2 ---------

    private final class FinishCallback
            extends Lambda<Unit> implements Function1<ScanType, Unit> {

        /**
         * Arity 1 for the single ScanType argument; this is the completion hook handed to the
         * dispatcher.
         */
        FinishCallback() {
            super(1);
        }

        @Override
        public Unit invoke(ScanType type) {
            // Only start sets reported back to false, so a repeated completion for the same run
            // returns here without reporting again.
            if (reported) {
                return Unit.INSTANCE;
            }
            reported = true;

            final long endTime = SystemClock.elapsedRealtime();
            final long elapsed = endTime - startTime;

            // نحاول نعتبر الـ listener مطابق لـ ResultListener2
            final ResultListener2 listener2 =
                    (listener instanceof ResultListener2)
                            ? (ResultListener2) listener
                            : null;

            // A listener that is not a ResultListener2, or no listener at all, receives nothing,
            // though active is still cleared below.
            if (listener2 != null) {
                // Passes stopped before clearing it, so the result says whether the run ended
                // through stop.
                listener2.onResult(type, new ArrayList<>(groups), stopped);
            }

            // isActive now returns false; listener and groups stay unchanged until the next start
            // or merge.
            active = false;
            stopped = false;

            return Unit.INSTANCE;

        }
    }
}

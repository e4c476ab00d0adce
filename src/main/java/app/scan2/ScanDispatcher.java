/*
 * Moves scan results off the caller's thread onto one background HandlerThread, turns the first
 * result for each type code into a PageState for its page, and reports pages and finished scans
 * through two callbacks. dispatch posts a single-result message. The handler caches that result,
 * marks its code in handledIds, converts it with a converter chosen from the result's shape, and
 * calls enqueuePageState once every id of the page has been handled. enqueuePageState always
 * forwards the page to resultCallback, but for some scan types it fires eventCallback only after
 * every id in deepScanIds or fastScanIds is handled. handledIds and pageStates live across
 * messages until reset clears them.
 */
package app.scan2;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;

import app.converter.ConverterRegistry;
import app.data.model2.BundleHelper;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.modules.StatsConverter;
import app.scan.ScanResultCache;
import app.scan.SingleScanFinishData;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ScanDispatcher {
    /**
     * Called on the worker thread with the scan type code taken from the message's arg1 and the
     * finished page state.
     */
    public final Function2<Integer, PageState, Unit> resultCallback;
    /**
     * Receives the ScanType mapped back from a code when enqueuePageState decides that scan is
     * complete.
     */
    public final Function1<ScanType, Unit> eventCallback;
    /**
     * Keyed by page type from DataItem.FACTORY.indexOfCode, so codes that map to the same page
     * overwrite one another; the last stored state is emitted when the page finishes.
     */
    public SparseArray<PageState> pageStates;
    /**
     * Membership is what counts: stored values are always 1, and an absent key is detected by
     * reading with the default -500.
     */
    public SparseIntArray handledIds;
    public HandlerThread workThread;
    public Handler handler;
    /**
     * dispatch posts the literal 16, which equals this value.
     */
    private static final int MSG_RESULT_SINGLE = 16;
    /**
     * Carries a complete PageState in obj and a scan type code in arg1.
     */
    private static final int MSG_RESULT_TOTAL = 17;
    /**
     * Every id here must be handled before deep clean, big file, duplicate file or APK completion
     * is reported.
     */
    public static final int[] deepScanIds = {101, 124, 102, 103, 125, 104, 105, 106, 107, 109, 110, 108, 111, 112, 113, 115,
            118, 119, 123, 126, 127};
    /**
     * Every id here must be handled before fast scan completion is reported.
     */
    public static final int[] fastScanIds = {102, 123, 104, 106, 107, 103, 124, 110, 109, 108, 125, 126};

    public ScanDispatcher(Function2<? super Integer, ? super PageState, Unit> onResult, Function1<? super ScanType, Unit> onComplete) {
        this.resultCallback = (Function2<Integer, PageState, Unit>) onResult;
        this.eventCallback = (Function1<ScanType, Unit>) onComplete;
        this.handledIds = new SparseIntArray();
        this.pageStates = new SparseArray<>();
        // Started before getLooper is called, because a HandlerThread has no looper until it runs;
        // every message is then handled one at a time on this thread.
        this.workThread = new HandlerThread("nonUi");
        this.workThread.start();
        this.handler = new Handler(this.workThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case ScanDispatcher.MSG_RESULT_SINGLE:
                        // Any other obj type is treated as null, and the message is dropped.
                        SingleScanFinishData data = msg.obj instanceof SingleScanFinishData ? (SingleScanFinishData) msg.obj : null;
                        if (data != null) {
                            TypedScanResult result = data.typedScanResult;
                            Bundle bundle = data.extras;
                            boolean isSummary = BundleHelper.factory.isFromCache(bundle);
                            // Set from the alreadyCleared flag passed to dispatch.
                            boolean alreadyCleared = msg.arg2 == 1;
                            if (result != null) {
                                int typeCode = result.type;
                                // Only fresh results that have not already been cleared are
                                // cached; results rebuilt from the cache are not written back.
                                if (!alreadyCleared && !isSummary) {
                                    ScanResultCache.instance.putResult(typeCode, result);
                                }
                                // -500 marks a type code that has not been handled yet
                                if (ScanDispatcher.this.handledIds.get(typeCode, -500) == -500) {
                                    // The first result for a code is converted and may complete
                                    // its page; a later result for the same code before reset is
                                    // still cached, but it is not converted or emitted again.
                                    ScanDispatcher.this.handledIds.put(typeCode, 1);
                                    int pageType = DataItem.FACTORY.indexOfCode(typeCode);
                                    StatsConverter statsConverter = null;
                                    // A result with an owner always takes the owner converter; one
                                    // with neither an owner nor items gets no converter, so any
                                    // earlier state for the page stays in place.
                                    if (result.owner != null) {
                                        statsConverter = ConverterRegistry.getInstance().ownerConverter();
                                    } else if (result.items.size() != 0) {
                                        // these type codes share the grouped converter, all others use the default one
                                        if (typeCode == 116 || typeCode == 117 || typeCode == 120 || typeCode == 121
                                                || (typeCode >= 128 && typeCode <= 132)
                                                || (typeCode >= 136 && typeCode <= 152)) {
                                            // For example, code 140 falls in 136 to 152 and takes
                                            // this converter, while 122 matches no range and takes
                                            // the default one.
                                            statsConverter = ConverterRegistry.getInstance().groupConverter();
                                        } else {
                                            statsConverter = ConverterRegistry.getInstance().defaultConverter();
                                        }
                                    }
                                    if (statsConverter != null) {
                                        PageState converted = statsConverter.convert(result);
                                        // A null conversion leaves any earlier state for the page
                                        // untouched.
                                        if (converted != null) {
                                            ScanDispatcher.this.pageStates.put(pageType, converted);
                                        }
                                    }
                                    int[] pageIds = DataItem.FACTORY.getIdsForCode(pageType);
                                    // The page is emitted only when all its ids are handled. If
                                    // its ids were {104, 106} and only 104 were done, nothing
                                    // happens; when 106 arrives, pendingIds returns an empty list
                                    // and the page goes out.
                                    if (pageIds != null && ScanDispatcher.this.pendingIds(pageIds).isEmpty()) {
                                        PageState lastState = ScanDispatcher.this.pageStates.get(pageType);
                                        // A placeholder with zero start and end times, so the
                                        // callback always receives a non-null state even when
                                        // nothing was converted.
                                        if (lastState == null) {
                                            lastState = new PageState();
                                            lastState.setPageType(pageType);
                                            lastState.setEndTime(0L);
                                            lastState.setStartTime(0L);
                                        }
                                        // arg1 is the scan type code from dispatch, not the page
                                        // type.
                                        ScanDispatcher.this.enqueuePageState(msg.arg1, lastState);
                                    }
                                }
                            }
                        }
                        return;
                    case ScanDispatcher.MSG_RESULT_TOTAL:
                        PageState state = msg.obj instanceof PageState ? (PageState) msg.obj : null;
                        if (state != null) {
                            int[] childIds = DataItem.FACTORY.getIdsForCode(state.getPageType());
                            if (childIds != null) {
                                for (int id : childIds) {
                                    // Marks every child id of the page as handled, so later single
                                    // results for those codes skip conversion and completion
                                    // checks count them as done.
                                    ScanDispatcher.this.handledIds.put(id, 1);
                                }
                            }
                            ScanDispatcher.this.enqueuePageState(msg.arg1, state);
                        }
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Clears all progress, so the next scan converts and reports every code again.
     */
    public final void reset() {
        this.handledIds.clear();
        this.pageStates.clear();
        // The null token removes every pending message of either kind; a message already being
        // handled still finishes, and the thread keeps running.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void dispatch(ScanType paymentType, app.clean.group.ScanType bossType, TypedScanResult result, ScanCallback callback, boolean alreadyCleared, Bundle bundle) {
        // Only the scan type's code, the alreadyCleared flag, the result and the bundle go into
        // the message; processing happens later on the worker thread, so this returns at once.
        Message.obtain(this.handler, 16, paymentType.getCode(), alreadyCleared ? 1 : 0, new SingleScanFinishData(result, bundle)).sendToTarget();
    }

    /**
     * Runs on the worker thread. The page always reaches resultCallback first, and only then is
     * completion checked for typeCode.
     */
    public final void enqueuePageState(int typeCode, PageState state) {
        this.resultCallback.invoke(typeCode, state);
        if (typeCode == ScanType.DEEP_CLEAN.getCode()) {
            // A deep clean counts as finished only once every id in deepScanIds is handled; until
            // then, pages are reported without a completion event.
            if (pendingIds(deepScanIds).isEmpty()) {
                this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
            }
        } else if (typeCode == ScanType.FAST_SCAN.getCode()) {
            // A fast scan checks only fastScanIds, so it can finish while deep-only ids such as
            // 101 are still pending.
            if (pendingIds(fastScanIds).isEmpty()) {
                this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
            }
        } else if (typeCode == ScanType.WECHAT.getCode()) {
            // This type, and each later branch without a pending check, reports completion every
            // time a page arrives.
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.QQ.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.WHATSAPP.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.RESIDUAL.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.BIG_FILE.getCode()) {
            // Big file completion waits on deepScanIds, not on its own ids.
            if (pendingIds(deepScanIds).isEmpty()) {
                this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
            }
        } else if (typeCode == ScanType.DUPLICATE_FILE.getCode()) {
            if (pendingIds(deepScanIds).isEmpty()) {
                this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
            }
        } else if (typeCode == ScanType.FACEBOOK.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.APK.getCode()) {
            if (pendingIds(deepScanIds).isEmpty()) {
                this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
            }
        } else if (typeCode == ScanType.LINE.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.KAKAO_TALK.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.TELEGRAM.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.VIBER.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.TIKTOK.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.YOUTUBE.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.INSTAGRAM.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.SNAPCHAT.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.MESSENGER.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.NETFLIX.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.SPOTIFY.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.PINTEREST.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.MICROSOFT_TEAMS.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.GOOGLE_MAPS.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.UBER.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.HULU.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.TWITTER.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.SKYPE.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.AIRBNB.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.LINKEDIN.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.DOUYIN.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        } else if (typeCode == ScanType.KUAISHOU.getCode()) {
            this.eventCallback.invoke(ScanUtils.typeFromCode(typeCode));
        }
    }

    // Returns the ids from the given list that have not been handled yet.
    public final ArrayList<Integer> pendingIds(int[] ids) {
        ArrayList<Integer> pending;
        // The result keeps the input order, a duplicated id appears twice, and an empty input
        // array gives an empty list, which callers read as complete.
        synchronized (this.handledIds) {
            pending = new ArrayList<>();
            for (int id : ids) {
                // The same -500 default used in the handler marks an id that has not been handled.
                if (this.handledIds.get(id, -500) == -500) {
                    pending.add(Integer.valueOf(id));
                }
            }
        }
        return pending;
    }
}

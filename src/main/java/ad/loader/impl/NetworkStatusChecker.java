/*
 * Works out whether the install's attribution is natural or unnatural, reports it and notifies
 * waiting callbacks. query records a start time and queues the callback. It then takes the state
 * stored in a SharedPreferences store, or else resolves one from ModuleInit or the AttributionApi
 * service. A known state is reported once, guarded by a stored flag, and drains the queued
 * listeners. An unresolved state posts message 100 to a main-thread handler, which runs query
 * again 500 ms later. Preference reads and writes share one ReentrantLock, and the listener list
 * is guarded by synchronizing on the list itself.
 */
package ad.loader.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import ad.loader.core.api.AttributionApi;
import app.core.base.settings.pref.IntValue;
import ad.loader.core.event.gate.check.ModuleInit;
import app.event.report.ConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.lifecycle.module.AttributionKind;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.corelab.fornax.Fornax;

import sdk.config.state.DefaultAttribution;
import sdk.core.AppContextHolder;

public final class NetworkStatusChecker implements NetworkStateApi {
    // Set when the first query starts, used to measure the time until a state is known
    public static Long startTime;
    /**
     * Name of the preference file, plus the keys for the one-time reported flag and for the stored
     * state code, all produced by StringDecoder.
     */
    public static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final NetworkStatusChecker INSTANCE;
    /**
     * Held around each preference access in requestState, markFlagSet, isFlagSet and getConfig,
     * but not across the whole of query.
     */
    public static final ReentrantLock lock;
    public static final Handler handler;
    public static final Lazy listeners;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new NetworkStatusChecker();
        lock = new ReentrantLock();
        // Bound to the main looper, so the delayed retries run query on the main thread.
        handler = new Handler(Looper.getMainLooper(), NetworkStatusChecker::handleMessage);
        // The list is only built, by PendingListFactory, the first time getListeners is called.
        listeners = LazyKt.lazy(PendingListFactory.INSTANCE);
    }

    // Message 100 repeats the query while no state is known yet
    public static final boolean handleMessage(Message message) {
        // Any other message code is ignored, but it is still reported as handled because true is
        // returned.
        if (message.what == 100) {
            // A null callback keeps a retry from queuing a listener a second time.
            INSTANCE.query(Utils.getApp(), null);
        }
        return true;
    }

    @Override
    public void requestState(Context context, AttributionKind state) {
        ReentrantLock lock = NetworkStatusChecker.lock;
        lock.lock();
        try {
            SPUtils.getInstance(storeName).put(stateKey, state.getValue());
            Unit s = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    public final AttributionKind checkNetwork(Context context) {
        // Gives only NATURAL or null, never UNNATURAL.
        boolean ok = ModuleInit.isNatural(context);
        return ok ? AttributionKind.NATURAL : null;
    }

    @SuppressLint("RestrictedApi")
    public final void reportStatusChange(AttributionKind state) {
        long now = currentTime();
        Long start = startTime;
        if (start == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
        }
        long diff = now - start.longValue();
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setMaxCount((int) diff);
        builder.setName(String.valueOf(state.getValue()));
        builder.build().report();
    }

    @Override
    public void saveState(Context context, AttributionKind state) {
        ReportBundleBuilder builder = new ReportBundleBuilder();
        builder.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setContent(String.valueOf(state.getValue()));
        AttributionKind current = readCachedStatus();
        String eventName = current == null ? null : Integer.valueOf(current.getValue()).toString();
        builder.setEventName(eventName);
        builder.setTag(String.valueOf(Fornax.oioymmD.miDnEuD()));
        builder.setSessionId(String.valueOf(ModuleInit.isNatural(context)));
        builder.setUserId(String.valueOf(isSdkReady()));
        builder.setSource(String.valueOf(DefaultAttribution.value()));
        builder.build().report();
    }

    @Override
    public void query(Context context, Function1<? super AttributionKind, Unit> callback) {
        // The start time is recorded once, and only while no state has been reported, so
        // reportStatusChange measures from the first query.
        if (!isFlagSet() && startTime == null) {
            startTime = currentTime();
        }
        // Locks on the list object itself, the same monitor that the draining loops and
        // removeListener use.
        synchronized (getListeners()) {
            if (callback != null) {
                INSTANCE.getListeners().add((Function1<AttributionKind, Unit>) callback);
            }
        }
        // A state saved through requestState takes priority over a fresh resolution.
        AttributionKind config = getConfig(context);
        Integer result = config == null ? null : Integer.valueOf(config.getValue());
        if (result == null) {
            result = resolveStatus(context);
        }
        // The Integer is unboxed for these comparisons; a -1 from resolveStatus, or any code other
        // than the two known values, takes the retry branch.
        if (result != AttributionKind.UNNATURAL.getValue()) {
            if (result == AttributionKind.NATURAL.getValue()) {
                // The persisted flag limits the report to once per preference store, even across
                // many query calls.
                if (!isFlagSet()) {
                    markFlagSet();
                    reportStatusChange(AttributionKind.NATURAL);
                }
                synchronized (getListeners()) {
                    Iterator<Function1<AttributionKind, Unit>> it = INSTANCE.getListeners().iterator();
                    while (it.hasNext()) {
                        it.next().invoke(AttributionKind.NATURAL);
                        // Each listener is removed right after it is invoked, so it fires once.
                        // Listeners must not call removeListener or query with a callback during
                        // invoke, because changing the ArrayList other than through it.remove()
                        // makes this iterator throw ConcurrentModificationException.
                        it.remove();
                    }
                }
            } else {
                // Queued listeners stay pending until a later retry resolves a state; each
                // unresolved call posts one more message.
                handler.sendEmptyMessageDelayed(100, 500L);
            }
        } else {
            if (!isFlagSet()) {
                markFlagSet();
                reportStatusChange(AttributionKind.UNNATURAL);
            }
            synchronized (getListeners()) {
                Iterator<Function1<AttributionKind, Unit>> it2 = INSTANCE.getListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().invoke(AttributionKind.UNNATURAL);
                    it2.remove();
                }
            }
        }
    }

    public final void markFlagSet() {
        ReentrantLock lock = NetworkStatusChecker.lock;
        lock.lock();
        try {
            SPUtils.getInstance(storeName).put(flagKey, true);
            Unit s = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    public final List<Function1<AttributionKind, Unit>> getListeners() {
        return (List) listeners.getValue();
    }

    // Maps the service's code to a state: 0 is natural, 1 is unnatural
    public final AttributionKind readCachedStatus() {
        AttributionApi service = AttributionApi.locator.findAll();
        // Any integer other than 0 or 1 in the service data yields null.
        IntValue intValue = (IntValue) AttributionApi.Defaults.findByKey(service, null, 1, null).getData();
        switch (intValue.getValue()) {
            case 0:
                return AttributionKind.NATURAL;
            case 1:
                return AttributionKind.UNNATURAL;
            default:
                return null;
        }
    }

    // Returns -1 while the state cannot be determined yet
    public final int resolveStatus(Context context) {
        // A natural result from ModuleInit wins outright.
        AttributionKind net = checkNetwork(context);
        Integer val = net == null ? null : Integer.valueOf(net.getValue());
        if (val != null) return val.intValue();
        // If the SDK is ready, only UNNATURAL from the service is passed through, and otherwise
        // the default attribution code is returned unchanged. For example, with no ModuleInit
        // result, a ready SDK and a cached NATURAL, the default value is returned, not NATURAL.
        if (isSdkReady()) {
            AttributionKind cached = readCachedStatus();
            if (cached == AttributionKind.UNNATURAL) {
                return AttributionKind.UNNATURAL.getValue();
            }
            return DefaultAttribution.value();
        }
        return -1;
    }

    @Override
    public void removeListener(Function1<? super AttributionKind, Unit> listener) {
        synchronized (getListeners()) {
            // Removes the callback by equality; callbacks that were already drained are no longer
            // in the list.
            INSTANCE.getListeners().remove(listener);
        }
    }

    public final boolean isFlagSet() {
        ReentrantLock lock = NetworkStatusChecker.lock;
        lock.lock();
        try {
            // Reads false when the key has never been written.
            return SPUtils.getInstance(storeName).getBoolean(flagKey, false);
        } finally {
            lock.unlock();
        }
    }

    public final boolean isSdkReady() {
        return AppContextHolder.isReady();
    }

    @Override
    public AttributionKind getConfig(Context context) {
        ReentrantLock lock = NetworkStatusChecker.lock;
        lock.lock();
        try {
            // A missing key reads as -1, and any code other than the NATURAL or UNNATURAL values
            // maps to null.
            int state = SPUtils.getInstance(storeName).getInt(stateKey, -1);
            AttributionKind s;
            if (state == AttributionKind.NATURAL.getValue()) {
                s = AttributionKind.NATURAL;
            } else if (state == AttributionKind.UNNATURAL.getValue()) {
                s = AttributionKind.UNNATURAL;
            } else {
                s = null;
            }
            return s;
        } finally {
            lock.unlock();
        }
    }
}

/*
 * Drives one ad request through a consent check, an optional timeout, a pool lookup and then the
 * subclass's own load, and sends each outcome as a telemetry event. requestAd rejects the request
 * when consent is denied. Otherwise it schedules a timer task that cancels the load and fails it
 * once the retry interval passes, then hands a LoadAction to createTask and keeps the returned
 * handle in subscription. The action delivers a pooled instance from obtain when there is one, and
 * calls loadImpl when there is not. The timer, subscription and cancelled flag are shared state:
 * cancel sets the flag and stops the other two, and both report methods stop the timer.
 * ActivityLoader also requires a top activity before it loads.
 */
package ads.MivaRex;

import android.app.Activity;

import androidx.annotation.CallSuper;

import ad.loader.impl.StringDecoder;
import ad.report.payload.TelemetryEvent;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import platform.sdk.meta.build.SdkInfo;

import bolts.Task;

import sdk.ads.core.loading.cache.CachedLoader;
import dradaRo.melmeBex.oioymmD.MivaRex.oia.PoolingFactory;
import ads.sdk.core.common.util.ActivityTracker;
import ads.sdk.core.common.util.Clock;
import ads.sdk.core.common.util.DeviceIds;
import ads.sdk.core.common.util.Logger;
import ads.sdk.core.common.util.Cancellable;

/**
 * Abstract base class for ad loading, supporting both activity-backed and activity-less loaders.
 * Manages the load timeout timer, cancellation, ad instance caching, and telemetry reporting.
 *
 * @param <C> the request configuration type (must extend {@link AdRequestInfo})
 * @param <T> the ad tracker type (must extend {@link AdEventTracker})
 */
public abstract class AdLoader<C extends AdRequestInfo, T extends AdEventTracker<?, C>>
        implements PoolingFactory<C, T>, CachedLoader<C,T>, LoadHandler<C,T> {

    /**
     * Volatile so that the unlocked null check in getTimer sees a timer written inside the
     * synchronized block. It is created lazily and set back to null by cancelTimer.
     */
    public volatile Timer timer;
    /**
     * Handle returned by createTask for the pending load; cancel calls it and then drops it.
     */
    public Cancellable subscription;
    /**
     * Only cancel writes this flag, and it only flips false to true, so once it is set every later
     * LoadAction returns without loading.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Double-checked creation. The outer check skips locking once a timer exists, and the inner
     * check stops two threads from each creating a Timer. The identity hash in the thread name
     * tells each loader's timer thread apart.
     */
    public final Timer getTimer() {
        if (timer == null) {
            synchronized (this) {
                if (timer == null) {
                    timer = new Timer(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), System.identityHashCode(this)));
                }
            }
        }
        // Reads the field once into a local; checkNotNull throws if the field is null at this
        // read.
        Timer t = timer;
        Intrinsics.checkNotNull(t);
        return t;
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared and the next
     * getTimer builds a fresh one. cancel drops queued tasks and purge removes them from the
     * queue.
     */
    public final void cancelTimer() {
        synchronized (this) {
            Timer t = timer;
            if (t != null) {
                t.cancel();
                t.purge();
            }
            timer = null;
        }
    }

    /**
     * Returns a finished instance to the pool through PoolingFactory's default behaviour.
     */
    public final void cacheItem(C request, T result) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PoolingFactory.Defaults.recycle(this, request, result);
    }

    @Override
    public final void store(Object caller, T instance) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stores the instance in CacheOps keyed by caller, where isLoaded and peek look it up.
        CacheOps.putInstance(this, caller, instance);
    }

    @Override
    public final boolean isLoaded(Object caller) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return CacheOps.contains(this, caller);
    }

    /**
     * Cancels the loader, stops timers, and cancels any pending subscription.
     * Safe to call multiple times (idempotent).
     */
    @CallSuper
    public void cancel() {
        // A fast exit for repeat calls. If two threads pass this check together, compareAndSet
        // still flips the flag only once, though both run the cleanup below.
        if (isCancelled()) return;

        lock.lock();
        try {
            cancelled.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        Logger.INSTANCE.log(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stopping the timer first keeps a pending timeout from firing after the load was
        // cancelled.
        cancelTimer();
        Cancellable sub = subscription;
        if (sub != null) {
            sub.cancel();
        }
        // Cleared so that cancel on a later call finds no stale handle.
        subscription = null;
    }

    public boolean isCancelled() {
        lock.lock();
        try {
            return cancelled.get();
        } finally {
            lock.unlock();
        }
    }

    public abstract String getLogTag();
    public abstract String getAdType();

    /**
     * The subclass decides where and when the action runs. requestAd stores the returned handle in
     * subscription.
     */
    public abstract Cancellable createTask(Function0<Unit> action);

    public final Cancellable subscribe(Object caller, Function0<? extends C> request, boolean cache, LoadListener<T> listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Passes the cache flag and the listener straight to CacheOps.acquire.
        return CacheOps.acquire(this, caller, request, cache, listener);
    }

    @Override
    public final void load(Object caller, Function0<? extends C> request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CacheOps.resolve(this, caller, request);
    }

    /**
     * Reached only when the loader is not cancelled and obtain found no pooled instance. The
     * implementation must report its result to the listener.
     */
    public abstract void loadImpl(C request, LoadListener<T> listener);

    @Override
    public final T obtain(C request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null result means there is no pooled instance, and requestAd then falls through to
        // loadImpl.
        return PoolingFactory.Defaults.obtain(this, request);
    }

    @Override
    public final T peek(Object caller) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return CacheOps.take(this, caller);
    }

    /**
     * Populate telemetry event with common fields from the request configuration
     */
    public final void populateRequest(TelemetryEvent event, C request) {
        event.setId(request.getPlacement());
        event.setVersion(request.getFormat());
        String adUnitId = request.getAdUnitId();
        // Falls back to the network name when the request has no ad unit id.
        event.setCategory(adUnitId == null ? request.getNetwork() : adUnitId);
        event.setTimestamp(Clock.INSTANCE.elapsedSince(request.getTimeoutMillis()));
        event.setRegion(DeviceIds.getProviderId());
        event.setPlatform(DeviceIds.getOaid());
    }

    public final void reportError(C request, AdEvent event) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Stopping the timer first means a reported error ends any pending timeout, which would
        // otherwise send a second LOAD_FAILED.
        cancelTimer();
        // The error source's code and the event's extra become the two strings of the telemetry
        // event.
        TelemetryEvent e = TelemetryEvent.Companion.create(String.valueOf(event.getSource().getCode()), String.valueOf(event.getExtra()));
        populateRequest(e, request);
        e.setLanguage(request.getNetwork());
        e.send();
    }

    /**
     * result is a format string and value a latency; success picks one of two event names.
     */
    public final void reportResult(C request, String result, Double value, boolean success) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cancelTimer();
        TelemetryEvent e = TelemetryEvent.Companion.createEmpty();
        populateRequest(e, request);
        e.setEventName(success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        e.setDuration(value);
        // Falls back to the network name when no result string is given.
        e.setLanguage(result != null ? result : request.getNetwork());
        e.send();
    }

    public String describeRequest(C request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joins placement, ad unit id, format and network between fixed separators and closes with
        // a bracket. Every log line in this class uses it as a prefix.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + request.getPlacement()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + request.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getFormat() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + request.getNetwork() + "]";
    }

    @Override
    public final void requestAd(C request, LoadListener<T> listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Checked before any timer or task exists, so a denied request never starts loading. The
        // listener hears CONSENT_DENIED before telemetry is sent.
        boolean denied = Intrinsics.areEqual(ConsentGate.resolveStatus(), ConsentGate.ConsentState.DENIED);
        if (denied) {
            Logger.logWithDefaults(Logger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describeRequest(request), StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
            AdEvent error = new AdEvent(AdErrorType.CONSENT_DENIED, null);
            listener.onEvent(error);
            reportError(request, error);
            return;
        }

        Long interval = request.getRetryIntervalMillis();
        // A null or negative interval turns the timeout off. For example, -1 becomes null and no
        // timer is set, which also avoids Timer.schedule throwing on a negative delay. An interval
        // of 0 fires at once.
        boolean validInterval = interval != null && interval >= 0L;
        if (!validInterval) interval = null;

        if (interval != null) {
            Logger.INSTANCE.log(getLogTag(), describeRequest(request) + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Fails the load if it has not finished within the interval.
            getTimer().schedule(new TimerTask() {
                @Override
                public void run() {
                    AdLoader<C, T> loader = AdLoader.this;
                    // The failure handling runs on the bolts background executor rather than on
                    // the timer thread.
                    Task.call(() -> {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.logWithDefaults(Logger.INSTANCE, loader.getLogTag(), Intrinsics.stringPlus(loader.describeRequest(request), StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
                        // Cancelling first sets the flag, so a LoadAction that has not run yet
                        // skips loading. It also stops the timer and the subscription before the
                        // listener hears LOAD_FAILED.
                        loader.cancel();
                        AdEvent error = new AdEvent(AdErrorType.LOAD_FAILED, null);
                        listener.onEvent(error);
                        loader.reportError(request, error);
                        return Unit.INSTANCE;
                    }, Task.BACKGROUND_EXECUTOR);
                }
            }, interval);
        } else {
            Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(describeRequest(request), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // Wraps the load steps as a zero-argument Kotlin function so createTask can run them
        // later; super(0) sets the Lambda's arity.
        final class LoadAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeLoad();
                return Unit.INSTANCE;
            }

            public final void invokeLoad() {
                Logger.INSTANCE.log(getLogTag(), describeRequest(request) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoader.this.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkInfo.getVersion() + ".");

                // The flag is checked when the action runs, not when it is created, because
                // createTask may defer it. A cancel or timeout in between makes it log and return
                // without calling the listener.
                if (AdLoader.this.isCancelled()) {
                    Logger.logWithDefaults(Logger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describeRequest(request), StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
                } else {
                    // A pool hit is reported as a success with the instance's format and latency
                    // before it is delivered. That report also stops the timeout timer.
                    T loaded = obtain(request);
                    if (loaded != null) {
                        String format = loaded.getAdFormat();
                        Double value = loaded.getLatency();
                        Logger.INSTANCE.log(getLogTag(), describeRequest(request) + StringDecoder.decode(new byte[]{}, new byte[]{}) + format + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportResult(request, format, value, true);
                        listener.onLoaded(loaded);
                    } else {
                        loadImpl(request, listener);
                    }
                }
            }

            public LoadAction() {
                super(0);
            }
        }

        // Stores the handle so that cancel can stop the scheduled load.
        subscription = createTask(new LoadAction());
    }

    /**
     * Abstract loader that requires an activity context to execute loading.
     * Delegates to {@link #loadWithActivity} once a valid activity is retrieved.
     */
    public static abstract class ActivityLoader<C extends AdRequestInfo, T extends AdEventTracker<?, C>> extends AdLoader<C,T> {

        @Override
        public final void loadImpl(C request, LoadListener<T> listener) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // A null result means no activity is on top, and the load fails with NO_ACTIVITY.
            Activity activity = ActivityTracker.INSTANCE.getTopActivity(false);
            if (activity == null) {
                Logger.logWithDefaults(Logger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describeRequest(request), StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
                // On this path telemetry is sent before the listener is told, the reverse of the
                // consent path.
                AdEvent error = new AdEvent(AdErrorType.NO_ACTIVITY, null, 2, null);
                reportError(request, error);
                listener.onEvent(error);
                return;
            }
            loadWithActivity(activity, request, listener);
        }

        /**
         * Called once a valid activity is available to begin loading.
         */
        public abstract void loadWithActivity(Activity activity, C request, LoadListener<T> listener);
    }
}

/*
 * Keeps a process-wide cache of ad trackers, grouped by the loader's runtime class and then by a
 * caller key, along with a per-key "load in flight" flag and at most one waiting listener per key.
 * acquire returns a cached tracker at once, attaches to a load already in flight, starts a load
 * when preLoad is set, or reports NOT_LOADED. resolve starts a request only when the key is
 * neither loaded nor flagged, and sets the flag while it runs. When the request finishes, resolve
 * clears the flag and either hands the result to the waiting listener or stores it. The tracker
 * maps are guarded by one ReentrantReadWriteLock, while flags and listeners are guarded by
 * synchronizing on their own maps.
 */
package sdk.ads.core.loading.cache;

import ad.loader.impl.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ads.MivaRex.AdErrorType;
import ads.MivaRex.AdEvent;
import ads.MivaRex.AdEventTracker;
import ads.MivaRex.AdRequestInfo;
import ads.MivaRex.KeyValuePair;
import ads.MivaRex.LoadHandler;
import ads.MivaRex.LoadListener;
import ads.sdk.core.common.util.Cancellable;
import ads.sdk.core.common.util.Logger;

/**
 * Contract for a LoadHandler whose results are kept per key. acquire checks peek first, and a
 * non-null result goes straight to the caller's listener. In the preLoad path, acquire calls load,
 * and resolve calls store when a finished load has no one waiting.
 */
public interface CachedLoader<C extends AdRequestInfo, T extends AdEventTracker<?, C>> extends LoadHandler<C, T> {
    /**
     * The single CacheState object that CacheOps passes to the static accessors; every entry in
     * every map lives in this one shared state.
     */
    CacheState STATE = CacheState.INSTANCE;

    void load(Object key, Function0<? extends C> requestFactory);

    void store(Object key, T instance);

    boolean isLoaded(Object key);

    T peek(Object key);

    /**
     * Holds the static maps shared by all CachedLoader implementations. Each outer map is keyed by
     * loader class, so two objects of the same class read and write the same entries.
     */
    final class CacheState {
        public static final CacheState INSTANCE;
        /**
         * Loader class to key to stored tracker; read under the read lock and changed only under
         * the write lock.
         */
        public static final Lazy<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, AdEventTracker<?, ?>>>> instances;
        /**
         * Guards only the tracker maps; the flag and listener maps are guarded by synchronized
         * blocks on the map objects instead.
         */
        public static final ReentrantReadWriteLock lock;
        /**
         * True while a request started by resolve is running for that key; a missing entry counts
         * as false.
         */
        public static final Lazy<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Boolean>>> flags;
        /**
         * One listener per key; addListener replaces any listener already registered for the same
         * key.
         */
        public static final Lazy<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, LoadListener<AdEventTracker<?, ?>>>>> listeners;

        static {
            // property references of the lazily created maps
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CachedLoader.CacheState.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CachedLoader.CacheState.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CachedLoader.CacheState.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            INSTANCE = new CachedLoader.CacheState();
            // Each map is built on first getValue; Kotlin's default lazy is synchronized, so
            // concurrent first access still yields a single map per field.
            instances = LazyKt.lazy(() -> new LinkedHashMap<>());
            lock = new ReentrantReadWriteLock();
            flags = LazyKt.lazy(() -> new LinkedHashMap<>());
            listeners = LazyKt.lazy(() -> new LinkedHashMap<>());
        }

        /**
         * The state argument only serves as the receiver; every caller here passes STATE.
         */
        public static final Map flagsOf(CachedLoader.CacheState state) {
            return state.flags();
        }

        public static final Map instancesOf(CachedLoader.CacheState state) {
            return state.instances();
        }

        public static final ReentrantReadWriteLock getLock() {
            return lock;
        }

        public static final Map listenersOf(CachedLoader.CacheState state) {
            return state.listeners();
        }

        public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Boolean>> flags() {
            return flags.getValue();
        }

        public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, AdEventTracker<?, ?>>> instances() {
            return instances.getValue();
        }

        public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, LoadListener<AdEventTracker<?, ?>>>> listeners() {
            return listeners.getValue();
        }
    }

    final class CacheOps {
        /**
         * evictStale runs first so that an entry it drops is not returned. The removal happens
         * under the write lock, so the caller takes ownership and the key counts as empty
         * afterwards; returns null when the class or the key has no entry.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> T take(CachedLoader<C, T> loader, Object key) {
            evictStale(loader, key);
            ReentrantReadWriteLock.WriteLock writeLock = CacheState.getLock().writeLock();
            writeLock.lock();
            try {
                Map map = (Map) CacheState.instancesOf(CachedLoader.STATE).get(classOf(loader));
                AdEventTracker none = null;
                AdEventTracker removed;
                if (map == null) {
                    removed = null;
                } else {
                    removed = (AdEventTracker) map.remove(key);
                }
                // A null from remove fails the instanceof test, so absence gives null.
                return removed instanceof AdEventTracker ? (T) removed : (T) none;
            } finally {
                writeLock.unlock();
            }
        }

        /**
         * Registers the single waiter for this key, replacing any earlier listener. Creating the
         * per-class map happens inside the same monitor, so two threads cannot each install a
         * separate map for one class.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void addListener(CachedLoader<C, T> loader, Object key,
                LoadListener<T> listener) {
            synchronized (CacheState.listenersOf(CachedLoader.STATE)) {
                Class loaderClass = classOf(loader);
                Map listeners = CacheState.listenersOf(CachedLoader.STATE);
                Object entries = listeners.get(loaderClass);
                if (entries == null) {
                    entries = new LinkedHashMap<>();
                    listeners.put(loaderClass, entries);
                }
                Map keyListeners = (Map) entries;
                keyListeners.put(key, listener);
            }
        }

        /**
         * Cancel action returned by acquire's preLoad path. It drops only the listener; the
         * request keeps running, and when it succeeds onLoaded finds no waiter and stores the
         * tracker in the cache.
         */
        public static void dispose(Object key, CachedLoader loader) {
            Logger logger = Logger.INSTANCE;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Logger.logWithDefaults(logger,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), message, null,
                    4, null);
            removeListener(loader, key);
        }

        /**
         * Starts at most one request per key. Returns early if the loader reports the key as
         * loaded or if a request is already flagged. Otherwise it sets the flag and calls
         * requestAd, and the callback routes the outcome to the waiting listener, if any.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void resolve(CachedLoader<C, T> loader, Object key,
                Function0<? extends C> requestFactory) {
            Logger logger = Logger.INSTANCE;
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + ".";
            logger.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
            if (loader.isLoaded(key)) {
                Logger logger2 = Logger.INSTANCE;
                String message2 = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.logWithDefaults(logger2,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        message2, null, 4, null);
                return;
            }
            if (isFlagged(loader, key)) {
                Logger logger2 = Logger.INSTANCE;
                String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Logger.logWithDefaults(logger2,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), message2, null, 4, null);
                return;
            }
            // The flag is set before requestAd so that acquire and later resolve calls see the key
            // as in flight and wait instead of starting a second request.
            storeFlag(loader, key, true);
            Logger logger2 = Logger.INSTANCE;
            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    message2);
            // requestFactory is invoked only here, so no request info is built when the method
            // returns early.
            loader.requestAd(requestFactory.invoke(), new LoadListener<T>() {
                @Override
                public void onLoaded(T instance) {
                    Logger logger3 = Logger.INSTANCE;
                    String message3 = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + String.valueOf((Object) key) + ".";
                    logger3.log(StringDecoder.decode(new byte[]{},
                            new byte[]{}), message3);
                    int relocked = 0;
                    // The flag is cleared before the listener is detached, so the key is no longer
                    // reported as in flight by the time the result is handed on.
                    CacheOps.setFlag(loader, key, false);
                    LoadListener pending = CacheOps.detachListener(loader, key);
                    // With no waiter, the tracker goes into the cache through store. With a
                    // waiter, it goes to that listener only and is not cached.
                    if (pending == null) {
                        ReentrantReadWriteLock lock = CacheState.getLock();
                        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                        // read holds are given up before taking the write lock and restored afterwards
                        int readHoldCount;
                        // A read lock cannot be upgraded, so a thread holding read holds would
                        // block forever on the write lock. For example, with 2 read holds and no
                        // write hold, the code releases both, takes the write lock, stores the
                        // tracker and then re-takes both. If the thread already holds the write
                        // lock, re-entry is allowed, so nothing is released.
                        if (lock.getWriteHoldCount() == 0) {
                            readHoldCount = lock.getReadHoldCount();
                        } else {
                            readHoldCount = 0;
                        }
                        for (int released = 0; released < readHoldCount; released++) {
                            readLock.unlock();
                        }
                        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                        writeLock.lock();
                        try {
                            loader.store(key, instance);
                        } finally {
                            // Read holds are restored while the write lock is still held, which is
                            // a permitted downgrade, so the caller's hold counts end up as they
                            // were.
                            for (; relocked < readHoldCount; relocked++) {
                                readLock.lock();
                            }
                            writeLock.unlock();
                        }
                    } else {
                        pending.onLoaded(instance);
                    }
                }

                @Override
                public void onEvent(AdEvent error) {
                    Logger logger3 = Logger.INSTANCE;
                    String message3 = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + String.valueOf((Object) key) + ".";
                    logger3.log(StringDecoder.decode(new byte[]{},
                            new byte[]{}), message3);
                    CacheOps.setFlag(loader, key, false);
                    LoadListener pending = CacheOps.detachListener(loader,
                            key);
                    if (pending != null) {
                        pending.onEvent(error);
                    }
                }
            });
        }

        public static final void setFlag(CachedLoader loader, Object key, boolean value) {
            storeFlag(loader, key, value);
        }

        /**
         * Returns a cancel action whose effect depends on the path taken. A cached tracker gets an
         * immediate onLoaded. An in-flight load gets the listener queued. With preLoad true, a new
         * load is started with the listener queued. Otherwise onEvent receives a NOT_LOADED error
         * at once.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> Cancellable acquire(CachedLoader<C, T> loader,
                Object key, Function0<? extends C> requestFactory, boolean preLoad,
                LoadListener<T> listener) {
            Logger logger = Logger.INSTANCE;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + preLoad
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    message);
            // A cache hit is delivered synchronously on the calling thread, and nothing remains
            // pending to cancel.
            T instance = loader.peek(key);
            if (instance != null) {
                Logger logger2 = Logger.INSTANCE;
                String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + preLoad + StringDecoder.decode(new byte[]{}, new byte[]{});
                logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        message2);
                listener.onLoaded(instance);
                return Cancellable.NO_OP.getCancelAction();
            }
            Logger logger2 = Logger.INSTANCE;
            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + preLoad
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            logger2.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message2);
            // Another load is already running for this key, so the listener waits for it and no
            // new request is made. Cancelling only removes the listener.
            if (isFlagged(loader, key)) {
                Logger logger3 = Logger.INSTANCE;
                String message3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + preLoad
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                logger3.log(StringDecoder.decode(new byte[]{},
                        new byte[]{}), message3);
                addListener(loader, key, listener);
                return () -> cancel(key, preLoad, loader);
            }
            Logger logger3 = Logger.INSTANCE;
            String message3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + preLoad + StringDecoder.decode(new byte[]{}, new byte[]{});
            logger3.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message3);
            // The listener is registered before load is called, so a completion that arrives
            // during load already finds its waiter.
            if (preLoad) {
                Logger logger4 = Logger.INSTANCE;
                String message4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        message4);
                addListener(loader, key, listener);
                loader.load(key, requestFactory);
                return () -> dispose(key, loader);
            }
            // Reached only when there is no cached tracker, no load in flight and preLoad is
            // false; the caller is told synchronously through onEvent and no request is started.
            AdEvent error = new AdEvent(AdErrorType.NOT_LOADED,
                    new KeyValuePair(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            Logger logger4 = Logger.INSTANCE;
            String message4 = error.toString();
            Logger.logWithDefaults(logger4,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), message4, null,
                    4, null);
            listener.onEvent(error);
            return Cancellable.NO_OP.getCancelAction();
        }

        /**
         * Writes the flag for this loader class and key, creating the per-class map on first use.
         * All writes go through here, under the flag map's monitor.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void storeFlag(CachedLoader<C, T> loader, Object key,
                boolean value) {
            synchronized (CacheState.flagsOf(CachedLoader.STATE)) {
                Map flags = CacheState.flagsOf(CachedLoader.STATE);
                Class loaderClass = classOf(loader);
                Object entries = flags.get(loaderClass);
                if (entries == null) {
                    entries = new LinkedHashMap<>();
                    flags.put(loaderClass, entries);
                }
                ((Map) entries).put(key, value);
            }
        }

        /**
         * Only a stored Boolean.TRUE counts. A missing class map or key gives null, which is not
         * equal to TRUE, so the result is false; a stored false also gives false.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> boolean isFlagged(CachedLoader<C, T> loader, Object key) {
            boolean flagged;
            synchronized (CacheState.flagsOf(CachedLoader.STATE)) {
                Map map = (Map) CacheState.flagsOf(CachedLoader.STATE).get(classOf(loader));
                flagged = Intrinsics.areEqual(map == null ? null : (Boolean) map.get(key), Boolean.TRUE);
            }
            return flagged;
        }

        /**
         * Removes and returns the waiter for the key, or null when the class or the key has none,
         * so a callback fires on at most one completion.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> LoadListener<T> removeListener(CachedLoader<C, T> loader,
                Object key) {
            LoadListener listener;
            synchronized (CacheState.listenersOf(CachedLoader.STATE)) {
                Map map = (Map) CacheState.listenersOf(CachedLoader.STATE).get(classOf(loader));
                listener = null;
                LoadListener removed;
                if (map == null) {
                    removed = null;
                } else {
                    removed = (LoadListener) map.remove(key);
                }
                if (removed instanceof LoadListener) {
                    listener = removed;
                }
            }
            return listener;
        }

        /**
         * Used by resolve's callbacks to claim the waiter.
         */
        public static final LoadListener detachListener(CachedLoader loader, Object key) {
            return removeListener(loader, key);
        }

        /**
         * Cancel action returned when acquire attached to a load already in flight. It removes
         * whatever listener is now registered for the key but leaves the flag and the running
         * request untouched.
         */
        public static void cancel(Object key, boolean preLoad, CachedLoader loader) {
            Logger logger = Logger.INSTANCE;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + preLoad
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Logger.logWithDefaults(logger,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), message, null,
                    4, null);
            removeListener(loader, key);
        }

        /**
         * Uses the runtime class, so each subclass gets its own entries, while all objects of one
         * class share them.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> Class<? extends LoadHandler<C, T>> classOf(CachedLoader<C, T> loader) {
            return (Class<? extends LoadHandler<C, T>>) loader.getClass();
        }

        /**
         * Removes the cached tracker for the key when its isTest() returns false; an entry whose
         * isTest() is true, or an absent entry, is left alone. The lookup runs under the read
         * lock, which is released before the write lock is taken for the removal.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void evictStale(CachedLoader<C, T> loader, Object key) {
            Class loaderClass = classOf(loader);
            ReentrantReadWriteLock.ReadLock readLock = CacheState.getLock().readLock();
            readLock.lock();
            AdEventTracker instance;
            try {
                Map map = (Map) CacheState.instancesOf(CachedLoader.STATE).get(loaderClass);
                if (map == null) {
                    instance = null;
                } else {
                    instance = (AdEventTracker) map.get(key);
                }
            } finally {
                readLock.unlock();
            }
            if (instance != null && !instance.isTest()) {
                ReentrantReadWriteLock lock = CacheState.getLock();
                ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
                // Same read-hold release as in onLoaded: a thread holding read holds and no write
                // hold releases them before locking for write, then restores them before
                // unlocking.
                int writeHoldCount = lock.getWriteHoldCount();
                int relocked = 0;
                // read holds are given up before taking the write lock and restored afterwards
                int readHoldCount;
                if (writeHoldCount == 0) {
                    readHoldCount = lock.getReadHoldCount();
                } else {
                    readHoldCount = 0;
                }
                for (int released = 0; released < readHoldCount; released++) {
                    heldReadLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();
                try {
                    Map map = (Map) CacheState.instancesOf(CachedLoader.STATE).get(loaderClass);
                    if (map != null) {
                        map.remove(key);
                    }
                } finally {
                    for (; relocked < readHoldCount; relocked++) {
                        heldReadLock.lock();
                    }
                    writeLock.unlock();
                }
            }
        }

        /**
         * Applies evictStale first, then reports whether an entry is still present. For example, a
         * missing class map gives null, which is not TRUE, so the result is false.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> boolean contains(CachedLoader<C, T> loader, Object key) {
            evictStale(loader, key);
            ReentrantReadWriteLock.ReadLock readLock = CacheState.getLock().readLock();
            readLock.lock();
            try {
                Map map = (Map) CacheState.instancesOf(CachedLoader.STATE).get(classOf(loader));
                return Intrinsics.areEqual(map == null ? null : Boolean.valueOf(map.containsKey(key)), Boolean.TRUE);
            } finally {
                readLock.unlock();
            }
        }

        /**
         * Stores or replaces the tracker for the key under the write lock, creating the per-class
         * map if needed. The calling thread's read holds are released first and restored
         * afterwards, as in onLoaded.
         */
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void putInstance(CachedLoader<C, T> loader, Object key, T instance) {
            evictStale(loader, key);
            ReentrantReadWriteLock lock = CacheState.getLock();
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int writeHoldCount = lock.getWriteHoldCount();
            int relocked = 0;
            // read holds are given up before taking the write lock and restored afterwards
            int readHoldCount;
            if (writeHoldCount == 0) {
                readHoldCount = lock.getReadHoldCount();
            } else {
                readHoldCount = 0;
            }
            for (int released = 0; released < readHoldCount; released++) {
                readLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            try {
                Map instances = CacheState.instancesOf(CachedLoader.STATE);
                Class loaderClass = classOf(loader);
                Object entries = instances.get(loaderClass);
                if (entries == null) {
                    entries = new LinkedHashMap<>();
                    instances.put(loaderClass, entries);
                }
                ((Map) entries).put(key, instance);
            } finally {
                for (; relocked < readHoldCount; relocked++) {
                    readLock.lock();
                }
                writeLock.unlock();
            }
        }
    }
}

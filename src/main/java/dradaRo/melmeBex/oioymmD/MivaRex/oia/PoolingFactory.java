/*
 * A load handler that reuses trackers: a finished tracker is put back into a shared pool and later
 * taken out for a matching request. The companion keeps one lazily built map from factory class to
 * network to a pool of up to ten trackers. Both recycle and obtain lock that map, so the two-level
 * lookup and creation are atomic; only recycle creates entries.
 */
package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import androidx.core.util.Pools;

import ad.loader.impl.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ads.MivaRex.AdEventTracker;
import ads.MivaRex.AdRequestInfo;
import ads.MivaRex.LoadHandler;

public interface PoolingFactory<C extends AdRequestInfo, T extends AdEventTracker<?, C>> extends LoadHandler<C, T> {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Instance-level builder; the static obtain calls it only after discarding a pooled tracker
     * that fails isTest().
     */
    T obtain(C info);

    final class Companion {
        public static final PoolingFactory.Companion INSTANCE;
        public static final Lazy<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Pools.SimplePool<AdEventTracker<?, ?>>>>> pools;

        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PoolingFactory.Companion.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            INSTANCE = new PoolingFactory.Companion();
            // PoolMapFactory builds the map on the first getValue; Kotlin's default lazy does this
            // under its own lock, so every caller gets the same map.
            pools = LazyKt.lazy(PoolMapFactory.INSTANCE);
        }

        public static final Map poolsOf(PoolingFactory.Companion companion) {
            return companion.getPools();
        }

        public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Pools.SimplePool<AdEventTracker<?, ?>>>> getPools() {
            return pools.getValue();
        }
    }

    final class Defaults {
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> void recycle(PoolingFactory<C, T> factory,
                C info, T tracker) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Locking on the map itself works because getPools always returns the one lazy value,
            // so recycle and obtain exclude each other.
            synchronized (Companion.poolsOf(PoolingFactory.COMPANION)) {
                Class poolClass = poolClassOf(factory);
                Map pools = Companion.poolsOf(PoolingFactory.COMPANION);
                Object byKey = pools.get(poolClass);
                if (byKey == null) {
                    byKey = new LinkedHashMap<>();
                    pools.put(poolClass, byKey);
                }
                Map poolsByKey = (Map) byKey;
                Object key = keyOf(factory, info);
                Object pool = poolsByKey.get(key);
                if (pool == null) {
                    // Each pool holds at most 10 trackers; SimplePool.release returns false and
                    // drops the tracker when full, and throws IllegalStateException if that
                    // instance is already pooled.
                    pool = new Pools.SimplePool<>(10);
                    poolsByKey.put(key, pool);
                }
                ((Pools.SimplePool) pool).release(tracker);
            }
        }

        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> Object keyOf(PoolingFactory<C, T> factory,
                C info) {
            // Pools are split by network, so a tracker recycled for one network is handed back
            // only for requests on that same network; a null network is still a usable map key.
            return info.getNetwork();
        }

        // Returns null when nothing is pooled; a pooled instance that fails isTest() is destroyed and the next pooled one is tried.
        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> T obtain(PoolingFactory<C, T> factory,
                C info) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            AdEventTracker tracker;
            synchronized (Companion.poolsOf(PoolingFactory.COMPANION)) {
                Class poolClass = poolClassOf(factory);
                Object key = keyOf(factory, info);
                Map poolsByKey = (Map) Companion.poolsOf(PoolingFactory.COMPANION).get(poolClass);
                tracker = null;
                Pools.SimplePool pool;
                AdEventTracker pooled;
                // If either level is missing, nothing was ever recycled for this class and
                // network, so pooled stays null and the method returns null without calling
                // factory.obtain.
                if (poolsByKey != null && (pool = (Pools.SimplePool) poolsByKey.get(key)) != null) {
                    pooled = (AdEventTracker) pool.acquire();
                } else {
                    pooled = null;
                }
                if (pooled != null) {
                    if (pooled.isTest()) {
                        tracker = pooled;
                    } else {
                        // The failing tracker is destroyed rather than returned to the pool, and
                        // factory.obtain(info) is called while the lock is still held.
                        pooled.destroy();
                        tracker = factory.obtain(info);
                    }
                }
            }
            return (T) tracker;
        }

        public static <C extends AdRequestInfo, T extends AdEventTracker<?, C>> Class<? extends LoadHandler<C, T>> poolClassOf(
                PoolingFactory<C, T> factory) {
            // The runtime class is used, so instances of one factory class share pools while
            // subclasses get their own.
            return (Class<? extends LoadHandler<C, T>>) factory.getClass();
        }
    }
}

/*
 * Holds an encoded key and resolves it to a decoded string on demand, caching the result in an
 * AtomicReference that is itself created lazily on first access. getResolvedKey reads that
 * reference without locking and takes the mutex only while it is still null.
 */
package app.ads.adapter;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import java.nio.charset.StandardCharsets;

import ad.loader.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAdapter {
    public final String key;
    public final Lazy<AtomicReference<String>> lazyValue;
    public final ReentrantLock mutex;

    public BaseAdapter(String str) {
        this.key = str;
        // SYNCHRONIZED mode makes concurrent first calls to getLazyValue share one
        // AtomicReference, so the cached value and the mutex always guard the same reference.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyValueInitializer.INSTANCE);
        this.mutex = new ReentrantLock();
    }

    public BaseAdapter(String str, DefaultConstructorMarker marker) {
        this(str);
    }

    public final AtomicReference<String> getLazyValue() {
        return this.lazyValue.getValue();
    }

    // Decodes the key once under the lock; an empty result is stored and returned as null
    public final String getResolvedKey() {
        Object obj = getLazyValue().get();
        if (obj == null) {
            Lock lock = this.mutex;
            lock.lock();
            try {
                // Re-read under the lock so a thread that waited while another decoded reuses that
                // result instead of decoding again.
                obj = getLazyValue().get();
                if (obj == null) {
                    String decoded = StringDecoder.decode(this.key.getBytes(StandardCharsets.UTF_8), new byte[]{});
                    // When the decode is empty, null is written, so the next call still finds null
                    // and decodes again.
                    obj = decoded.length() > 0 ? decoded : null;
                    getLazyValue().set((String) obj);
                }
            } finally {
                lock.unlock();
            }
        }
        return (String) obj;
    }
}

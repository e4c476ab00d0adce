/*
 * Lets only the first runOnce call in the process run its attribution action; later calls return
 * without running theirs.
 */
package app.lifecycle.module;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [AttributionKind]只接受一次。
 *
 */
public final class AttributionOnceRunner {
    public final static AttributionOnceRunner instance = new AttributionOnceRunner();

    /**
     * Static, so the flag is shared by all callers and never reset.
     */
    public final static AtomicBoolean started = new AtomicBoolean(false);
    public final static ReentrantLock reentrantLock = new ReentrantLock();


    public final void runOnce(AttributionKind atx, Function1<? super AttributionKind, Unit> atrun) {
        reentrantLock.lock();
        try {

            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);

        } finally {

            reentrantLock.unlock();

        }
        // Runs after unlocking, so the action doesn't hold the lock.
        atrun.invoke(atx);
    }
}

/*
 * Runs a closure only for the first runOnce call in the process; the flag is static and shared by
 * every caller, so any later closure, whatever it does, is dropped.
 */
package app.lifecycle.module;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 闭包跑一次。
 *
 */
public final class LifecycleOnceRunner {
    public final static LifecycleOnceRunner instance = new LifecycleOnceRunner();
    public final static AtomicBoolean started = new AtomicBoolean(false);
    public final static ReentrantLock reentrantLock = new ReentrantLock();

    /**
     * 闭包只跑一次。
     */
    public final void runOnce(Function0<Unit> atrun) {
        reentrantLock.lock();
        try {

            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);

        } finally {

            reentrantLock.unlock();

        }
        // Called after unlocking, so the closure runs without the lock held.
        atrun.invoke();
    }
}

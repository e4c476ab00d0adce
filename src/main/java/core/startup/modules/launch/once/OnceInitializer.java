/*
 * Base for modules whose setup must run once per instance. Subclasses put their work in onInit,
 * and callers invoke init. init claims the initialized flag under a lock, runs onInit, and wraps
 * the outcome (Unit or the thrown Throwable) as a Kotlin Result value handed to ResultChecker.
 */
package core.startup.modules.launch.once;

import android.app.Application;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import Log2.ResultChecker;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class OnceInitializer {
    /**
     * Set to true before onInit runs rather than after it ends, so a second init returns at once
     * even if the first is still running or failed.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Monitor for the check-and-set in init, held only for that step and never while onInit runs.
     */
    public final Object lock = new Object();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs onInit at most once per instance; failures are caught.
     */
    public final void init(Application application) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Thread-safe once-init
        synchronized (this.lock) {
            // A second caller that finds the flag set returns here without running onInit.
            if (this.initialized.get()) return;
            this.initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            onInit(application);
            result = Unit.INSTANCE;
            ResultChecker.wrap(result);
        } catch (Throwable e) {
            // The Throwable is wrapped with ResultKt.createFailure instead of being rethrown at
            // this point.
            result = ResultKt.createFailure(e);
            ResultChecker.wrap(result);
        }

        ResultChecker.check(result);
        if (ResultChecker.isSuccess(result)) {
            Unit unit = (Unit) result;
        }
    }

    /**
     * Override to perform module-specific initialization.
     * Called once during init().
     */
    public abstract void onInit(Application application);
}

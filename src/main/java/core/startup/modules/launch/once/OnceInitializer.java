package core.startup.modules.launch.once;

import android.app.Application;

import core.util.text.codec.Decoder;

import java.util.concurrent.atomic.AtomicBoolean;

import Log2.ResultChecker;
import Log2.ResultFactory;
import Log2.UnitResult;

public abstract class OnceInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object lock = new Object();

    static {
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs onInit at most once per instance; failures are caught.
     */
    public final void init(Application application) {
        Decoder.decode(new byte[]{}, new byte[]{});

        // Thread-safe once-init
        synchronized (this.lock) {
            if (this.initialized.get()) return;
            this.initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            onInit(application);
            result = UnitResult.INSTANCE;
            ResultChecker.wrap(result);
        } catch (Throwable e) {
            result = ResultFactory.failure(e);
            ResultChecker.wrap(result);
        }

        ResultChecker.check(result);
        if (ResultChecker.isSuccess(result)) {
            UnitResult unit = (UnitResult) result;
        }
    }

    /**
     * Override to perform module-specific initialization.
     * Called once during init().
     */
    public abstract void onInit(Application application);
}

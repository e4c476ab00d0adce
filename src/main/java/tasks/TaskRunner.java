package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work off the calling thread on a shared background pool; {@link #delayed(long)} gives a
 * task that completes after a delay, on which {@link #runOn} continues with a callback.
 */
public final class TaskRunner<T> {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final long delayMillis;

    private TaskRunner(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void execute(java.util.concurrent.Callable<?> task) {
        executor.submit(task);
    }

    /** A task that completes {@code millis} ms from now. */
    public static TaskRunner<Void> delayed(long millis) {
        return new TaskRunner<>(millis);
    }

    /** When this task completes, calls {@code callback} on {@code runner}. */
    public void runOn(final TaskCallback<T> callback, final Executor runner) {
        final TaskRunner<T> self = this;
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                runner.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.call(self);
                        } catch (Exception e) {
                            // the continuation's failure ends it
                        }
                    }
                });
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}

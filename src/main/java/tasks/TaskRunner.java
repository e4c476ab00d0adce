package tasks;

import java.util.concurrent.Callable;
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
    // The form the user-tag SDK names the shared pool in.
    public static final ExecutorService DEFAULT_EXECUTOR = executor;
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final long delayMillis;

    private TaskRunner(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs {@code task} on the shared pool; its result and failure are not kept. */
    public static <V> void execute(final Callable<V> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.call();
                } catch (Exception e) {
                    // the task's failure ends it
                }
            }
        });
    }

    /** A task that completes {@code millis} ms from now. */
    public static TaskRunner<Void> delayed(long millis) {
        return new TaskRunner<>(millis);
    }

    // The forms the user-tag SDK calls delayed(long) and runOn in.
    public static TaskRunner<Void> delay(long millis) {
        return delayed(millis);
    }

    public <R> void continueWith(TaskCallback<T, R> callback, Executor runner) {
        runOn(callback, runner);
    }

    /** When this task completes, calls {@code callback} on the shared pool. */
    public <R> void then(TaskCallback<T, R> callback) {
        runOn(callback, executor);
    }

    /** When this task completes, calls {@code callback} on {@code runner}. */
    public <R> void runOn(final TaskCallback<T, R> callback, final Executor runner) {
        final TaskRunner<T> self = this;
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                runner.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onComplete(self);
                        } catch (Exception e) {
                            // the continuation's failure ends it
                        }
                    }
                });
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}

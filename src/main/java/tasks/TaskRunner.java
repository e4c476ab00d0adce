package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the calling thread on a shared background pool.
 */
public final class TaskRunner {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void execute(java.util.concurrent.Callable<?> task) {
        executor.submit(task);
    }
}

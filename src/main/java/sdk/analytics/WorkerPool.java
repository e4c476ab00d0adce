package sdk.analytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.factory.ThreadFactories;

/**
 * The analytics SDK's worker queue: events are handed to it from the caller's thread (the
 * dispatcher drops an event when more than 1023 wait), uploads and store clean-ups run on it.
 */
public final class WorkerPool {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), ThreadFactories.newThreadFactory("stats-worker", true));

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    private WorkerPool() {
    }
}

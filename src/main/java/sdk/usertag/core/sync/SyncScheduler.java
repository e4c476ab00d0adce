package sdk.usertag.core.sync;

import androidx.work.Data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.usertag.core.DefaultTaskConfig;
import sdk.usertag.core.TaskConfig;

/**
 * The user-tag SDK's scheduler: it keeps the SDK's settings (the registered {@link TaskConfig},
 * {@link DefaultTaskConfig} until one is registered) and runs each sync that is asked for
 * ({@link SyncCallable} with the request's data) on its executor, one after another.
 */
public final class SyncScheduler {
    private static final SyncScheduler INSTANCE = new SyncScheduler();

    private volatile TaskConfig config = new DefaultTaskConfig();
    private volatile ExecutorService executor = Executors.newSingleThreadExecutor();

    private SyncScheduler() {
    }

    public static SyncScheduler getInstance() {
        return INSTANCE;
    }

    public void register(TaskConfig config) {
        this.config = config;
    }

    public TaskConfig getConfig() {
        return config;
    }

    public void setExecutor(ExecutorService service) {
        executor = service;
    }

    /** Runs the sync named {@code action} with {@code data} on the executor. */
    public void enqueue(String action, Data data) {
        executor.submit(new SyncCallable(data));
    }
}

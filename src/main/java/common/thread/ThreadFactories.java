package common.thread;

import java.util.concurrent.ThreadFactory;

/** Thread factories for the app's executors: threads carry the given name and daemon flag. */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }
}

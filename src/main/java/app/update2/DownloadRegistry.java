package app.update2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.thread.ThreadFactories;

/** The running file downloads, keyed by file name, and the threads they run on. */
public final class DownloadRegistry {
    public static final Object LOCK = new Object();
    public static final Provider PROVIDER = new Provider();

    public final ConcurrentHashMap<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(2, ThreadFactories.threadFactory("update_download", true));

    private DownloadRegistry() {
    }

    public static final class Provider {
        private volatile DownloadRegistry registry;

        public DownloadRegistry get() {
            if (registry == null) {
                synchronized (LOCK) {
                    if (registry == null) {
                        registry = new DownloadRegistry();
                    }
                }
            }
            return registry;
        }
    }
}

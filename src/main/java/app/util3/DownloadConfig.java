package app.util3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import tasks.TaskRunner;

public class DownloadConfig {
    static {
        ExecutorService executor = TaskRunner.executor;
    }

    public static void runInBackground(final Runnable task) {
        if (task == null) return;
        TaskRunner.executor.submit(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (task != null) task.run();
                return null;
            }
        });
    }
}

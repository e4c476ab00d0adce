package app.cleaner.main.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.model2.FileItem;

/**
 * Deletes the given files of the download cleaning off the main thread, then calls
 * {@link #onLoaded()} on the main thread.
 */
public abstract class BatchTask {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void onLoaded();

    public BatchTask(ArrayList<FileItem> items) {
        ArrayList<FileItem> files = new ArrayList<>(items);
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            for (FileItem file : files) {
                file.delete();
            }
            main.post(this::onLoaded);
        });
    }
}

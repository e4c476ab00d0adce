package media.cleanup;

import app.cache.load.LoadSource;

import java.util.List;

/**
 * Follows one clean task: onFinished when it (re)starts, each removed file, batched path lists,
 * the running total, and onItemDone when the task has completed.
 */
public interface ScanListener {

    void onFinished();

    void onFileAdded(String path, long size);

    void record(List<String> files, long size);

    void onSizeUpdated(long totalSize, boolean finished);

    void onItemDone(LoadSource source, long duration, boolean hasExtra);
}

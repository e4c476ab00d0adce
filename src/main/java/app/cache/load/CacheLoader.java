package app.cache.load;

import android.content.Context;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.data.model2.DataItem;
import kotlinx.coroutines.Job;
import media.cleanup.ScanListener;
import scanner.record.TaskRecord;

/**
 * Cleans the items of a task: deletes each item's file (a folder with everything under it, an item
 * with children through its children) and reports every deleted path with its size, then the
 * total, to the task's listener.
 */
public final class CacheLoader {

    public volatile boolean started;
    /** True when the last load got through all its items without being cancelled. */
    public boolean fullLoad;
    public SoftReference<ScanListener> listenerRef;

    public final void load(TaskRecord record) {
        ScanListener listener = record.options;
        listenerRef = new SoftReference<>(listener);
        // Resets the listener's batch and starts its duration clock.
        listener.onFinished();
        long total = 0L;
        boolean complete = true;
        for (DataItem item : record.items) {
            Job job = record.job;
            if (job != null && !job.isActive()) {
                complete = false;
                break;
            }
            total += clean(item, listener);
        }
        fullLoad = complete;
        started = false;
        listener.onItemDone(LoadSource.FILE, total, fullLoad);
        listener.onSizeUpdated(total, true);
    }

    /**
     * Cache load: deletes the given entries' files and returns the bytes freed.
     */
    public final long load(Context context, ArrayList<DataItem> entries) {
        long total = 0L;
        ScanListener listener = listenerRef != null ? listenerRef.get() : null;
        if (entries != null) {
            for (DataItem entry : entries) {
                String path = entry.getFileOrDataPath();
                if (path == null || path.length() == 0) continue;
                long size = delete(new File(path));
                total += size;
                if (listener != null) listener.onFileAdded(path, size);
            }
        }
        fullLoad = true;
        return total;
    }

    private long clean(DataItem item, ScanListener listener) {
        List<DataItem> children = item.getChildren();
        if (children != null && !children.isEmpty()) {
            long sum = 0L;
            for (DataItem child : children) {
                sum += clean(child, listener);
            }
            return sum;
        }
        String path = item.getFileOrDataPath();
        if (path == null || path.length() == 0) return 0L;
        long size = delete(new File(path));
        listener.onFileAdded(path, size);
        return size;
    }

    /** Deletes a file or a folder tree and returns the bytes of the files removed. */
    private static long delete(File file) {
        long freed = 0L;
        if (file.isDirectory()) {
            File[] list = file.listFiles();
            if (list != null) {
                for (File child : list) {
                    freed += delete(child);
                }
            }
            file.delete();
            return freed;
        }
        long length = file.length();
        if (file.delete()) freed = length;
        return freed;
    }
}

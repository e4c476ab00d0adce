package app.media;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the finders that split their items over worker threads: one partition per thread.
 */
public class MediaAnalyzer {
    public final int threadCount = Math.max(Runtime.getRuntime().availableProcessors(), 2);

    /**
     * Splits items into exactly count consecutive slices (later ones may be empty).
     */
    public final <T> List<List<T>> partition(int count, List<? extends T> items) {
        List<List<T>> partitions = new ArrayList<>();
        int size = count <= 0 ? 0 : (items.size() + count - 1) / count;
        for (int i = 0; i < count; i++) {
            int from = Math.min(i * size, items.size());
            int to = Math.min(from + size, items.size());
            partitions.add(new ArrayList<T>(items.subList(from, to)));
        }
        return partitions;
    }

    /**
     * Largest power of two that keeps the decoded image at least reqWidth x reqHeight.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

/*
 * Runs as the body of one worker thread started by SimilarImageFinder.findGroups: it analyzes the
 * files of partition index, stores each non-null item under its path in the shared map, and counts
 * the latch down once.
 */
package app.similar;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import app.media.MediaFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimilarityTask extends Lambda implements Function0 {
    public final List<List<MediaFile>> items;
    public final int index;
    public final SimilarImageFinder finder;
    public final CountDownLatch latch;
    public final ConcurrentHashMap<String, SimilarImageItem> map;

    public SimilarityTask(List<? extends List<? extends MediaFile>> items, int index, SimilarImageFinder finder, CountDownLatch latch,
                          ConcurrentHashMap<String, SimilarImageItem> map) {
        super(0);
        this.items = (List<List<MediaFile>>) (List) items;
        this.index = index;
        this.finder = finder;
        this.latch = latch;
        this.map = map;
    }

    @Override
    public Object invoke() {
        try {

            for (MediaFile item : this.items.get(this.index)) {
                // Checked before each file, so a cancel stops the task between images, not in the
                // middle of one.
                if (SimilarImageFinder.cancelled) {
                    break;
                }
                try {
                    final SimilarImageItem object  =  SimilarImageFinder.createItem(finder,item);
                    if(object==null)
                        continue;

                    // ConcurrentHashMap accepts puts from all workers at once; a repeated path
                    // replaces the earlier item.
                    this.map.put(object.filePath,object);
                } catch (Throwable e) {
                    // Skip only this image; the rest of the partition is still processed.
                }

            }
        } catch (Throwable e) {
        }
        // Reached even when the loop throws, because the outer catch swallows the error, so
        // findGroups is never left waiting on a finished task.
        this.latch.countDown();
        return Unit.INSTANCE;
    }
}

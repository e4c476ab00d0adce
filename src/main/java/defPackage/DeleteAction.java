/*
 * Zero-argument callback handed to RecycleManager.moveToRecycleAsync; each invoke builds a
 * DeleteDoneCallback from the deleted FileItem, the list given to the recycle call, and the player
 * activity.
 */
package defPackage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.model2.FileItem;

public final class DeleteAction extends Lambda implements Function0 {
    public final FileItem mediaItem;
    public final ArrayList<FileItem> mediaItems;
    public final VideoPlayerActivity2 activity;

    public DeleteAction(FileItem mediaItem, ArrayList<FileItem> mediaItems, VideoPlayerActivity2 activity) {
        super(0);
        this.mediaItem = mediaItem;
        this.mediaItems = mediaItems;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        createDoneCallback();
        // Returning Unit.INSTANCE lets Kotlin callers treat this as a Function0 that yields Unit.
        return Unit.INSTANCE;
    }

    public final void createDoneCallback() {
        // The selection holds only mediaItem, while mediaItems is the list passed to the recycle
        // call; the callback receives both.
        ArrayList<FileItem> selection = CollectionsKt.arrayListOf(new FileItem[]{this.mediaItem});
        // Only constructs the callback; the instance is not kept
        new DeleteDoneCallback(this.mediaItems, this.activity, this.mediaItem, selection);
    }
}

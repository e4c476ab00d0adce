/*
 * A Kotlin zero-argument function that holds the items to delete, the adapter's selected set and
 * the owning screen. When invoked, it hands all three to a new DeleteItemsTask and returns Unit.
 */
package defPackage;

import app.data.model2.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DeleteConfirmLambda extends Lambda implements Function0 {
    public final ArrayList<FileItem> items;
    public final LinkedHashSet<FileItem> selected;
    public final ImageSelectionActivity activity;

    public DeleteConfirmLambda(ArrayList<FileItem> items, LinkedHashSet<FileItem> selected,
            ImageSelectionActivity activity) {
        super(0);
        this.items = items;
        this.selected = selected;
        this.activity = activity;
    }

    /**
     * The new task is not stored here; the reference is dropped once it is constructed.
     */
    public final void startDelete() {
        new DeleteItemsTask(this.items, this.selected, this.activity);
    }

    @Override
    public Object invoke() {
        startDelete();
        return Unit.INSTANCE;
    }
}

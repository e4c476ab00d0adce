/*
 * Serves as the completion action that ListViewModel.load passes to RecycleManager, and it carries
 * the unwrapped entries, the view model and the optional onDone callback.
 */
package app.cleanup.core.files.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.model2.FileItem;

public final class ListLoadAction extends Lambda implements Function0 {

    public final ArrayList<FileItem> entries;
    public final ListViewModel viewModel;
    public final Function0<Unit> onDone;

    public final void loadEntries() {
        // Hands those three values to a ListRemoveCallback, whose onSelected prunes the entries
        // from the view model's list; the instance is not stored here.
        new ListRemoveCallback(this.viewModel, this.entries, this.onDone);
    }

    public ListLoadAction(ArrayList<FileItem> entries, ListViewModel viewModel, Function0<Unit> onDone) {
        super(0);
        this.entries = entries;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        loadEntries();
        return Unit.INSTANCE;
    }
}

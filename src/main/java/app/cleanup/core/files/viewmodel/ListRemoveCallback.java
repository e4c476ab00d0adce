/*
 * Removes moved entries from ListViewModel's item list when onSelected is called with a size. It
 * then posts the pruned list, runs the optional onDone callback and shows a short toast.
 */
package app.cleanup.core.files.viewmodel;

import ad.loader.impl.StringDecoder;
import app.files.model.CheckedItem;
import app.base.core.util.common.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cleaner.app.core.ui.selection.SelectionSizeWatcher;
import app.data.model2.FileItem;
import sdk.core.AppContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListRemoveCallback extends SelectionSizeWatcher {

    public final ArrayList<FileItem> entries;
    public final ListViewModel viewModel;
    public final Function0<Unit> onDone;

    public ListRemoveCallback(ListViewModel viewModel, ArrayList<FileItem> entries, Function0<Unit> onDone) {
        super(entries);
        this.viewModel = viewModel;
        this.entries = entries;
        this.onDone = onDone;
    }

    @Override
    public void onSelected(long sizeBytes) {
        // Reads through the synthetic accessor. A null list skips filtering, but null is still
        // posted below.
        ArrayList items = (ArrayList) ListViewModel.access$getItems$p(this.viewModel).getValue();
        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                CheckedItem element = (CheckedItem) iterator.next();
                Iterable<FileItem> iterable = this.entries;
                for (FileItem entry : iterable) {
                    // Intrinsics.areEqual is a null-safe equals. For example, the list [A, B, C]
                    // with entries [B] leaves [A, C], and the same list instance is edited in
                    // place.
                    if (Intrinsics.areEqual(element.getItem(), entry)) {
                        iterator.remove();
                    }
                }
            }
        }

        // postValue, unlike setValue, may be called off the main thread.
        ListViewModel.access$getItems$p(this.viewModel).postValue(items);
        Function0<Unit> callback = this.onDone;
        // onDone is optional because load$default can leave it null.
        if (callback != null) {
            callback.invoke();
        }

        String message = StringDecoder.decode(new byte[]{}, new byte[]{});

        ToastHelper.show$default(AppContextHolder.getContext(), message, 0, 4, null);
    }

    /**
     * Path reports are ignored; only the size callback drives removal.
     */
    public void onPathsReported(List<String> paths, long totalBytes) {
    }
}

package app.cleanup.core.files.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lib.files.MediaScanner;
import lib.files.model.FileEntry;

public final class ListLoadAction extends Lambda implements Function0 {

    public final ArrayList<FileEntry> entries;
    public final ListViewModel viewModel;
    public final Function0<Unit> onDone;

    public final void loadEntries() {
        MediaScanner.SdkHelper helper = MediaScanner.helper;
        helper.scanMedia(this.entries, new ListRemoveCallback(this.viewModel, this.entries, this.onDone));
    }

    public ListLoadAction(ArrayList<FileEntry> entries, ListViewModel viewModel, Function0<Unit> onDone) {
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

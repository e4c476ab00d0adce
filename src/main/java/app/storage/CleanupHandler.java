/*
 * Starts a clean of the given items as soon as it is constructed and reports each size update to
 * the subclass through onCleanupChanged, dropping the new size and selection flag.
 */
package app.storage;

import app.data.model2.DataItem;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanupHandler {

    public abstract void onCleanupChanged();

    public CleanupHandler(ArrayList<DataItem> items) {
        ScanSdk.helper.cleanItems(
                items,
                new ScanListener() {
                    @Override
                    public void onSizeUpdated(long size, boolean has_selected_file) {
                        CleanupHandler.this.onCleanupChanged();
                    }

                    // Lists of found files are not used by this handler.
                    @Override
                    public void onFilesFound(List<String> list, long size) {
                    }
                }
        );
    }
}

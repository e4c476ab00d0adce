package app.storage;

import app.data.model2.CleanItem;
import app.scan.CleanEngine;
import app.scan.core.CleanListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanupHandler {

    public abstract void onCleanupChanged();

    public CleanupHandler(ArrayList<CleanItem> items) {
        CleanEngine.helper.registerCleanup(
                items,
                new CleanListener() {
                    @Override
                    public void onSizeUpdated(long size, boolean has_selected_file) {
                        CleanupHandler.this.onCleanupChanged();
                    }

                    @Override
                    public void onFilesFound(List<String> list, long size) {
                    }
                }
        );
    }
}

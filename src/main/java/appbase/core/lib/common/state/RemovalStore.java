package appbase.core.lib.common.state;

import app.data.model2.FileItem;

/**
 * Holds the media item that a player screen may remove; the player clears it when it closes.
 */
public final class RemovalStore {
    public static final RemovalStore remover = new RemovalStore();

    private volatile FileItem item;

    public FileItem getItem() {
        return item;
    }

    public void setItem(FileItem item) {
        this.item = item;
    }
}

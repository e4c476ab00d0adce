package app.clean.api;

import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;

/**
 * Builds one group item out of a list of scanned image items (albums, similar or dim images);
 * cancel stops a build in progress.
 */
public interface ItemFinder {
    void cancel();

    ScanItem scan(CopyOnWriteArrayList<ScanItem> list);
}

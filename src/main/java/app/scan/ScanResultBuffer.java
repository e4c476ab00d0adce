/*
 * Accumulates found paths and a running byte total for one scan. Only path appends are
 * synchronized, on the list itself, while addBytes updates the total without a lock.
 */
package app.scan;

import java.util.ArrayList;

public final class ScanResultBuffer {
    public long totalBytes;
    public boolean finished;
    public final ArrayList<String> paths = new ArrayList<>();

    public final void addPath(String path) {
        synchronized(this.paths) {
            this.paths.add(path);
        }
    }

    public final void addBytes(long size) {
        this.totalBytes += size;
    }
}

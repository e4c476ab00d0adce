package media.cleanup;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paths a clean has already deleted and paths a scan has already taken, so that later scans
 * and result lists leave them out.
 */
public final class ProcessedRecords {
    public static final ProcessedRecords instance = new ProcessedRecords();

    public final Set<String> deletedPaths = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set<String> scannedPaths = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final boolean isDeleted(String path) {
        return path != null && deletedPaths.contains(path);
    }

    public final boolean isScanned(String path) {
        return path != null && scannedPaths.contains(path);
    }
}

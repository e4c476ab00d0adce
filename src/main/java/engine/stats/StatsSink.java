package engine.stats;

import app.cache.load.LoadSource;
import app.scan.core.ScanType;

/**
 * Receives scan and clean statistics from the scan SDK: the start of each scan or clean, the
 * outcome of a finished scan, and each finished clean batch.
 */
public interface StatsSink {

    void onScanStart(ScanType type);

    void onCleanStart(ScanType type);

    /**
     * A finished scan: duration in ms since its start, the size found and the free bytes of the
     * external volume.
     */
    void recordScan(ScanType type, boolean success, long duration, long fileSize, long externalFree);

    /**
     * A finished clean: where the items were loaded from, duration in ms, the size cleaned and the
     * free bytes of the external volume afterwards.
     */
    void recordItem(ScanType type, boolean initialized, LoadSource source, long duration, long size,
            long externalFree);
}

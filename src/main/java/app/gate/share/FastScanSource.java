/*
 * Fast scan session: a ScanSession whose getScanSettings() reports ScanType.FAST_SCAN, shared as
 * INSTANCE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class FastScanSource extends ScanSession {

    public static final FastScanSource INSTANCE = new FastScanSource();

    public FastScanSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.FAST_SCAN;
    }

}

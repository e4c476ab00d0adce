package app.gate.share;

import app.scan.core.ScanType;

public final class FastScanSource extends ScanSource {

    public static final FastScanSource INSTANCE = new FastScanSource();

    public FastScanSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.FAST_SCAN;
    }

}

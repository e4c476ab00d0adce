/*
 * BaseScanner variant whose getScanType() reports ScanType.AUDIO.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class AudioTypeSource extends BaseScanner {

    @Override
    public ScanType getScanType() {
        return ScanType.AUDIO;
    }

}

/*
 * BaseScanner variant whose getScanType() reports ScanType.IMAGE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class ImageSource extends BaseScanner {

    @Override
    public ScanType getScanType() {
        return ScanType.IMAGE;
    }

}

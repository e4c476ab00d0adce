/*
 * BaseScanner variant whose getScanType() reports ScanType.DOCUMENT.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class DocumentTypeSource extends BaseScanner {

    @Override
    public ScanType getScanType() {
        return ScanType.DOCUMENT;
    }

}
